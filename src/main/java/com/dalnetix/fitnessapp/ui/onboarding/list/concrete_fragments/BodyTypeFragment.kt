/*
 * Shows the body-type onboarding step in one of two layouts, fills each option with localized text
 * and an image, and routes clicks through a per-index listener. The chosen index sits one below
 * the Body ordinal, and the host's Next action stores it, syncs, then reports the type to
 * analytics.
 */
package com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.ContentBinding
import app.binding.ScrollContentBinding
import app.ui.clicks.ViewClickListener
import com.dalnetix.fitnessapp.R
import host.OnBoardingHost
import model.Body

class BodyTypeFragment : TrainingGoalFragment() {
    override lateinit var binding: ViewBinding

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // A listType that does not parse as an integer falls back to 2, the scrolling layout.
        when (localizedJson.getString("listType").toIntOrNull() ?: 2) {
            1 -> binding = ContentBinding.bind(
                inflater.inflate(
                    R.layout.fragment_body_type,
                    null,
                    false
                )
            )

            2 -> binding = ScrollContentBinding.bind(
                inflater.inflate(
                    R.layout.fragment_body_type_2,
                    null,
                    false
                )
            )
        }
        return binding
    }


    override fun bindChoices() {
        jsonArray = localizedJson.getList("list")
        jsonImages = localizedJson.getList("images")
        viewsList.forEachIndexed { index, view ->
            view as ViewGroup
            textViewsList[index].text = jsonArray[index]
            bindImage(index)
            view.setOnClickListener(ViewClickListener(this, index, view))
        }
        (parentFragment as? OnBoardingHost)?.setOnNextAction {
            selectedIndex?.let { onIndexSelected(it) }
            getRemoteDataSyncModule().pushChanges()
            // Report the chosen body type to analytics
            val eventsTracker = viewModel.getUserDataEventsTracker()
            // Any Body value other than the two named, including the first constant, is reported
            // as Endomorph.
            val bodyTypeName = when (viewModel.bodyType) {
                Body.ECTOMORPH -> "Ectomorph"
                Body.MESOMORPH -> "Mesomorph"
                else -> "Endomorph"
            }
            // If the factory or its event is null, nothing is tracked.
            eventsTracker.getFactory()?.bodyTypeEvent()?.let {
                eventsTracker.trackEventWithParam(it, "bodytype", bodyTypeName)
            }
        }
    }


    override fun getSelectedIndex(): Int = viewModel.bodyType.ordinal - 1

    override fun onIndexSelected(index: Int?) {
        index?.let {
            // Adds one back, so index 0 maps to the second Body constant and the first constant is
            // never chosen here.
            viewModel.preferences.setBodyType(Body.values()[index + 1])
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
