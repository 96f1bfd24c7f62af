/*
 * Shows the target body type choices from the fragment's JSON config and stores the chosen one in
 * the view model's preferences. Inflation picks a layout from "listType", bindChoices fills each
 * row's text and image by position and wires clicks, and the host's Next action re-saves the
 * choice and reports it to the tracker.
 */
package com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.binding.ContentBinding
import app.binding.ScrollContentBinding
import host.OnBoardingHost
import model.Experience

/**
 * The fragment that represents the choice of target body type for the user.
 */
internal class TargetBodyTypeFragment : TrainingGoalFragment() {
    override lateinit var binding:ViewBinding

    override fun bindChoices() {
        jsonArray = json.getArray("list")
        jsonImages = json.getArray("images")

        for ((index, elem) in viewWrapper.withIndex()) {
            elem as ViewGroup

            (textViews[index] as TextView).text = jsonArray[index]
            bindImage(index)
            elem.setOnClickListener {
                onIndexSelected(index)
            }
        }

        (parentFragment as? OnBoardingHost)?.setOnNextAction {
            // Reapplies the stored choice when Next is pressed.
            currentIndex?.let {
                onIndexSelected(it)
            }

            val userDataEventsTracker = viewModel.userDataEventsTracker
            val prefs = viewModel.preferences
            val targetBodyType = prefs.targetBodyType
            // The event is only sent when the tracker provides one
            userDataEventsTracker.eventProvider?.bodyTypeEvent()?.let {
                userDataEventsTracker.trackEvent(it, "bodytype", targetBodyType.toString())
            }
        }
    }

    /**
     * List positions are one less than enum ordinals, so the first Experience constant is never
     * offered: ordinal 3 gives index 2, and the first constant gives -1.
     */
    override fun getSelectedIndex() = viewModel.preferences.targetBodyType.ordinal - 1

    override fun onIndexSelected(index: Int?) {
        index?.let {
            // This is the inverse of getSelectedIndex: index 2 stores Experience.values()[3], and
            // a null index leaves the preference unchanged.
            viewModel.preferences.targetBodyType = Experience.values()[it + 1]
        }
    }

    override fun inflateBinding(inflater: LayoutInflater) : ViewBinding {
        // A non-numeric value falls back to 2, the scroll layout.
        val layoutType = this.json.getString("listType").toIntOrNull() ?: 2
        if (layoutType==1) {
            binding = ContentBinding.inflate(inflater)
        } else if (layoutType==2) {
            binding = ScrollContentBinding.inflate(inflater)
        }
        return binding
    }
}
