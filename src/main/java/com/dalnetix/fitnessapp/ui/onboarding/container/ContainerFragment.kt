/*
 * Hosts the onboarding flow: a child fragment area for the current step, a Next button and two
 * alternative top bars with back arrows and progress, all driven by a Moxy presenter that decides
 * which step tag to show. The Next button runs the current step's nextCallback and then asks the
 * presenter to advance, while the back arrows and the system back key ask it to retreat. The
 * presenter calls the view methods here to swap child fragments, update progress and titles, and
 * finally to leave onboarding or hand back to the activity. Step fragments reach this host through
 * nextCallback, setNextEnabled and the title methods.
 */
package com.dalnetix.fitnessapp.ui.onboarding.container

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.MainActivity
import app.activity.AppUtils.getFragmentLanguage
import app.binding.AltPayWallBinding
import app.binding.ListScreenBinding
import app.fragments.FragmentHelper
import host.OnBoardingHost
import app.onboarding.OnBoardingView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.MoxyKtxDelegate

@AndroidEntryPoint
class ContainerFragment : Hilt_ContainerFragment(), OnBoardingView, OnBoardingHost {
    /**
     * Built in onCreateView, and topBar and topBar2 are bound from the same root, so every view
     * method here must run after onCreateView.
     */
    private lateinit var binding: AltPayWallBinding
    private lateinit var topBar: AltPayWallBinding
    private lateinit var topBar2: ListScreenBinding
    private lateinit var backPressedCallback: OnBackPressedCallback

    @Inject
    lateinit var presenterProvider: Provider<OnBoardingPresenter>

    /**
     * The presenter is created lazily from the injected provider under a tag made from the
     * presenter class name, and is read only through the presenter property at the end of the
     * class.
     */
    private val presenterDelegate: MoxyKtxDelegate<OnBoardingPresenter> = MoxyKtxDelegate(
        mvpDelegate,
        "${OnBoardingPresenter::class.java.name}.presenter"
    ) { presenterProvider.get() }

    /**
     * Mirrors the Next button's enabled state; the click listener checks it because next() reaches
     * the listener through performClick.
     */
    private var nextEnabled = true

    /** The shown step's save-on-Next hook; each step sets its own when its view is created. */
    override var nextCallback: () -> Unit = {}

    /**
     * Both top bars are updated because only one of them is shown, chosen by progressStyle in
     * onViewCreated.
     */
    override fun setBackButtonVisibility(visibility: Int) {
        with(topBar) { (backButton as ImageView).visibility = visibility }
        with(binding.topBar2 as ListScreenBinding) { (backButton as ImageView).visibility = visibility }
    }

    override fun exitOnboarding() {
        (requireActivity() as? MainActivity ?: return).finishOnboarding()
    }

    private var onBackPressedAction: () -> Unit = {}

    override fun setOnBackPressedAction(callback: () -> Unit) {
        this.onBackPressedAction = callback
    }

    override fun setTitleAndButtonText(title: String, buttonText: String) {
        (topBar.topBar2 as TextView).text = title
        (binding.topBar2 as ListScreenBinding).titleText.text = title
        (binding.buttonNext as MaterialButton).text = buttonText
    }

    override fun setTopBarVisible(visible: Boolean) {
        (topBar.topView as ConstraintLayout).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Besides disabling the button, this greys it out so that a blocked Next is visible to the
     * user.
     */
    override fun setNextEnabled(enabled: Boolean) {
        nextEnabled = enabled
        if (enabled) {
            (binding.buttonNext as MaterialButton).isEnabled = true
            (binding.buttonNext as MaterialButton).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.main_blue))
        } else {
            (binding.buttonNext as MaterialButton).isEnabled = false
            (binding.buttonNext as MaterialButton).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.light_grey))
        }
    }

    /**
     * Resetting nextCallback first means a step that sets no hook saves nothing on Next, instead
     * of running the previous step's hook. The presenter shows its first step without a back stack
     * entry, so popStep never removes it.
     */
    override fun showStep(tag: String, addToBackStack: Boolean) {
        nextCallback = {}
        val transaction = childFragmentManager.beginTransaction()
        FragmentHelper.replaceFragment(tag, transaction, allowFallback = true)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Re-enables Next because the step returned to may not set it again, and drops the hook of the
     * step being left.
     */
    override fun popStep() {
        setNextEnabled(true)
        nextCallback = {}
        childFragmentManager.popBackStack()
    }

    override fun setStepCount(count: Int) {
        (topBar.buttonNext as ProgressBar).max = count
        ((binding.topBar2 as ListScreenBinding).content as ProgressBar).max = count
        (topBar.topBar1 as TextView).text = getString(R.string.onboard_step_count, count)
    }

    /**
     * The callback is removed first; otherwise onBackPressed would dispatch back into it and call
     * previousStep again instead of leaving.
     */
    override fun goBack() {
        backPressedCallback.remove()
        requireActivity().onBackPressed()
    }

    override fun applyToNextButton(action: TextView.() -> Unit) {
        action(binding.buttonNext as MaterialButton)
    }

    /**
     * Animated setProgress exists only from API 24 (N), so older devices set the value directly.
     * Both bars get the value, and the step label shows it, for example 2 once the second step is
     * shown.
     */
    override fun setProgress2(progress: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            (topBar.buttonNext as ProgressBar).setProgress(progress, true)
            ((binding.topBar2 as ListScreenBinding).content as ProgressBar).setProgress(progress, true)
        } else {
            (topBar.buttonNext as ProgressBar).progress = progress
            ((binding.topBar2 as ListScreenBinding).content as ProgressBar).progress = progress
        }
        (topBar.stepCurrentText as TextView).text = getString(R.string.onboard_step_current, progress)
    }

    override fun setProgressVisible(visibility: Int) {
        (topBar.buttonNext as ProgressBar).visibility = visibility
        ((binding.topBar2 as ListScreenBinding).content as ProgressBar).visibility = visibility
    }

    /**
     * Goes through the same click path as a user tap, so nextEnabled and nextCallback both apply.
     */
    override fun next() {
        (binding.buttonNext as MaterialButton).performClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.onboarding_container, null, false);
        // missingId tracks the view currently being looked up, so the thrown error names the first
        // one that is absent; for example, with the barrier present but button_next absent, the
        // message names button_next.
        var missingId = R.id.barrier
        val barrier = ViewBindings.findChildViewById<Barrier>(root, R.id.barrier)
        if (barrier != null) {
            missingId = R.id.button_next
            val buttonNext = ViewBindings.findChildViewById<MaterialButton>(root, R.id.button_next)
            if (buttonNext != null) {
                val constraintLayout = root as ConstraintLayout
                missingId = R.id.onboarding_container
                val onboardingContainer =
                    ViewBindings.findChildViewById<FragmentContainerView>(root, R.id.onboarding_container)
                if (onboardingContainer != null) {
                    missingId = R.id.top_bar_1
                    val topBar1 = ViewBindings.findChildViewById<View>(root, R.id.top_bar_1)
                    if (topBar1 != null) {
                        val bind1 = AltPayWallBinding.bind(topBar1)

                        missingId = R.id.top_bar_2
                        val topBar2 = ViewBindings.findChildViewById<View>(root, R.id.top_bar_2)
                        if (topBar2 != null) {
                            binding = AltPayWallBinding(
                                constraintLayout,
                                barrier,
                                buttonNext,
                                constraintLayout,
                                onboardingContainer,
                                bind1,
                                ListScreenBinding.bindWithProgress(topBar2)
                            )
                            this.topBar = AltPayWallBinding.bind(binding.root)
                            this.topBar2 = ListScreenBinding.bindWithProgress(binding.root)
                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null, since the fragment cannot work
        // without any of these views.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The back callback lives only while the fragment is resumed, so the system back key reaches
     * the presenter only while this fragment is in front; onResume registers a fresh one each
     * time.
     */
    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // Clears any stored onBackPressedAction, then lets the presenter step back.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback {
            setOnBackPressedAction {}
            presenter.previousStep()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.buttonNext as MaterialButton).setOnClickListener {
            // The save hook runs before the presenter moves on, so the step can store its input
            // while its view still exists.
            if(nextEnabled) { nextCallback(); presenter.nextStep() }
        }
        (topBar.backButton as ImageView).setOnClickListener {
            presenter.previousStep()

        }
        ((binding.topBar2 as ListScreenBinding).backButton as ImageView).setOnClickListener {
            presenter.previousStep()
        }
        // Mirror the back arrows for the right-to-left Arabic layout
        if (this.getFragmentLanguage() == "ar") {
            (topBar.backButton as ImageView).scaleX = -1f
            (topBar2.backButton as ImageView).scaleX = -1f
        }
        // Style 1 shows the first top bar; every other value shows the second one.
        if ( presenter.progressStyle == 1) {
            (binding.topBar1 as AltPayWallBinding).root.visibility = View.VISIBLE
        } else {
            (binding.topBar2 as ListScreenBinding).rootLayout.visibility = View.VISIBLE
        }
    }


    /**
     * Only usable once Hilt has injected presenterProvider, because the first read creates the
     * presenter from it.
     */
    private val presenter by presenterDelegate
}
