/*
 * Builds the NavDirections for the two actions that leave the training schedule settings screen.
 * Each one pairs an action id with a tag string, and the destination gets that string as its only
 * argument.
 */
package com.dalnetix.fitnessapp.ui.content.account.training_schedule

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalnetix.fitnessapp.R

/** The actions of the training schedule settings screen (as navigation safe-args makes them). */
class TrainingScheduleSettingsFragmentDirections private constructor() {

    private data class Action(private val actionId: Int, val tag: String) : NavDirections {
        override fun getActionId(): Int = actionId

        /**
         * A new Bundle is made on each call, so one caller changing it does not affect another.
         */
        override fun getArguments(): Bundle = Bundle().apply { putString("tag", tag) }
    }

    companion object {
        fun actionSettingsToTrainingDurationFragment(tag: String): NavDirections =
            Action(R.id.action_settings_to_trainingDurationFragment, tag)

        fun actionSettingsToExerciseTypeFragment(tag: String): NavDirections =
            Action(R.id.action_settings_to_exerciseTypeFragment, tag)
    }
}
