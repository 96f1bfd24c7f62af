/*
 * Sets up the main content screen, which has bottom navigation and a child fragment container.
 * onViewCreated looks up both required views, builds the binding only when both exist, and
 * otherwise throws NullPointerException naming the missing one. After binding, it installs the
 * navigation listener, shows loading status from planState, refreshes content and observes the
 * items. It also starts a lifecycle-scoped coroutine, listens for the diet paywall result and
 * schedules reminders.
 */
package com.dalnetix.fitnessapp.ui.content

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.activity.AppUtils.observeLoadingStatus
import analytics.logScreenView
import app.binding.MultiLayoutBinding
import app.menu.MenuEventTracker
import nutrition.events.NutritionTracker
import app.reminders.RemindersManager
import app.ui.content.ContentListener
import app.ui.content.ItemsObserver
import app.ui.content.NutritionSubscribeCoroutine
import views.ViewFinder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.customer.ItemPayload
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContentFragment : Hilt_ContentFragment(R.layout.fragment_content) {

    lateinit var binding: MultiLayoutBinding

    val viewModel by activityViewModels<ContentViewModel>()

    var payload: ItemPayload? = null

    @Inject
    lateinit var remindersManager: RemindersManager

    @Inject
    lateinit var tracker: MenuEventTracker

    @Inject
    lateinit var imageLoader: NutritionTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenView()

        // missingId records which lookup failed. It starts as the navigation view and switches to
        // the container once navigation is found, so the thrown message names the exact view that
        // is absent.
        var missingId = R.id.bottom_navigation
        val bottomNavigation = ViewFinder.findChildView(view, R.id.bottom_navigation) as BottomNavigationView?
        if (bottomNavigation != null) {
            missingId = R.id.content_container
            val contentContainer = ViewFinder.findChildView(view, R.id.content_container) as FragmentContainerView?
            if (contentContainer != null) {
                binding = MultiLayoutBinding(
                    view as ConstraintLayout,
                    bottomNavigation,
                    contentContainer
                )

                with(binding.bottomNavigation) {
                    setOnNavigationItemSelectedListener(ContentListener(this@ContentFragment, 0))
                }

                observeLoadingStatus(viewModel.planState)

                with(viewModel.itemsLiveData) {
                    // The refresh is started before the observer attaches. Any value already
                    // posted is still delivered once the observer becomes active.
                    viewModel.refreshContent()
                    observe(viewLifecycleOwner, ItemsObserver(this@ContentFragment))
                }

                lifecycleScope.launch {
                    NutritionSubscribeCoroutine(this@ContentFragment).run()
                }

                with(parentFragmentManager) {

                    // The listener is tied to viewLifecycleOwner, so it is dropped when the view
                    // is destroyed and registered again on the next onViewCreated.
                    setFragmentResultListener(
                        "DIET_PAYWALL_RESULT",
                        viewLifecycleOwner,
                        ContentListener(this@ContentFragment, 1)
                    )
                }

                remindersManager.scheduleAll(false)
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
