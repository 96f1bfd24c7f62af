/*
 * Shows an onboarding screen where the user picks one of up to three training goals, configured by
 * `json`. inflateBinding chooses the layout from "listType". setupViews then collects the three
 * element, text and image views from that binding. bindChoices wraps the elements in a
 * ViewWrapper, hides the ones missing from "visibleItems" and fills in labels, images and click
 * handling. onIndexSelected turns the chosen index into a Goal on the view model and sends
 * tracking events. binding must be assigned before setupViews runs, and the lists must be filled
 * before bindChoices reads them.
 */
package com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.bundle.GradientConfig
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.databinding.FragmentTrainingGoals2Binding
import com.dalnetix.fitnessapp.databinding.FragmentTrainingGoalsBinding
import com.dalnetix.fitnessapp.ui.onboarding.list.SingleChoiceFragment
import app.valvonor.ValvoNorManager
import dagger.hilt.android.AndroidEntryPoint
import app.activity.AppUtils.getFragmentLanguage
import host.OnBoardingHost
import javax.inject.Inject
import model.Goal
import app.viewmodel.ViewWrapper

@AndroidEntryPoint
open class TrainingGoalFragment : Hilt_TrainingGoalFragment<View>() {

    @Inject
    lateinit var customer: ValvoNorManager

    open lateinit var binding: ViewBinding

    lateinit var textViews: ArrayList<TextView>
    lateinit var imageViews: ArrayList<ImageView>

    /**
     * Returns the same list object as textViews, so changes through either name are shared.
     */
    val textViewsList: ArrayList<TextView> get() = textViews

    lateinit var jsonArray: GradientConfig
    lateinit var jsonImages: GradientConfig

    override fun setupViews() {
        with(binding) {
            views = arrayListOf(root.findViewById(R.id.element1), root.findViewById(R.id.element2), root.findViewById(R.id.element3))
            textViews = arrayListOf(root.findViewById(R.id.text1), root.findViewById(R.id.text2), root.findViewById(R.id.text3))
            imageViews = arrayListOf(root.findViewById(R.id.imageView1), root.findViewById(R.id.imageView2), root.findViewById(R.id.imageView3))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // A missing or non-numeric "listType" falls back to 2, and only the values 1 and 2 assign
        // binding.
        when (json["listType"].toIntOrNull() ?: 2) {
            1 -> {
                binding = FragmentTrainingGoalsBinding.inflate(inflater)
            }
            2 -> {
                binding = FragmentTrainingGoals2Binding.inflate(inflater)
            }
        }

        return binding
    }

    override fun bindChoices() {
        viewWrapper = ViewWrapper(
            selector = ::selectView,
            deselector = ::deselectView,
            array = views
        )
        jsonArray = json.getArray("list")
        jsonImages = json.getArray("images")

        // Indices of the items that are shown; all others are hidden
        val visibleItems = json.getArray("visibleItems")
        // Turns each string in "visibleItems" into an Int, so ["0","2"] gives [0, 2] and element2
        // is hidden; a non-numeric entry throws NumberFormatException.
        val jsonIntArray = Array(visibleItems.length()) { visibleItems }.mapIndexed { index, _ ->
            visibleItems.getString(index).toInt()
        }

        views.forEachIndexed { index, it ->
            if (index !in jsonIntArray) {
                it.visibility = View.GONE
            } else {
                // The label and the image use the same index as the view, so "list" and a
                // non-empty "images" need an entry at every visible index.
                textViews[index].text = jsonArray.getString(index)
                bindImage(index)
                it.setOnClickListener {
                    selectIndex(index)
                    onIndexSelected(selectedIndex)
                    // A tap stores the goal and also moves viewState to the next screen.
                    viewState.showNext()
                }
            }
        }
        when (val fragment = parentFragment) {
            is OnBoardingHost -> fragment.setOnNextAction {
                onIndexSelected(selectedIndex)
                remoteDataSyncModule.fetchAll()
            }
        }
    }

    fun bindImage(index: Int) {

        val language = getFragmentLanguage()

        // Mirror the images for the right-to-left Arabic layout
        if(language == "ar")
        {
            imageViews[index].scaleType = ImageView.ScaleType.FIT_START
            imageViews[index].scaleX = -1f
        }

        if (jsonImages.length() == 0)
            return

        val url = jsonImages.getString(index)
        if (url.isEmpty())
            return

        com.bumptech.glide.Glide.with(requireContext()).load(url).into(imageViews[index])
    }

    override fun getInitialIndex(): Int {
        // Index and Goal ordinal are offset by one, so ordinal 1 maps to index 0 and ordinal 2 to
        // index 1.
        return viewModel.enumPreference4.ordinal - 1
    }

    override fun onIndexSelected(index: Int?) {
        // A null index keeps the stored goal, but events are still sent for it.
        index?.let { viewModel.enumPreference4 = Goal.values()[(index + 1)] }
        val tracker = viewModel.userDataEventsTracker
        val goalName = when (viewModel.enumPreference4) {
            Goal.WEIGHT_LOSS -> "Weight loss"
            Goal.TONE_SUPPORT -> "Keep fit"
            else -> "Muscle build"
        }
        tracker.adjustEvents?.trainingGoal?.let { event ->
            tracker.trackEventWithParam(event, "traininggoal", goalName)
        }

        customer.sendEvent(when (viewModel.enumPreference4) {
            Goal.WEIGHT_LOSS -> "goal_lose_weight"
            Goal.TONE_SUPPORT -> "goal_keep_fit"
            Goal.BUILD_MUSCLE -> "goal_muscle_build"
            else -> ""
        })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
