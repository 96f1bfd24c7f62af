/*
 * Fragment that inflates fragment_exercises_container and shares one activity-scoped
 * ExercisesViewModel with other fragments of the same activity.
 */
package com.dalnetix.fitnessapp.ui.content.exercises

import androidx.fragment.app.activityViewModels
import com.dalnetix.fitnessapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExercisesContainer : Hilt_ExercisesContainer(R.layout.fragment_exercises_container) {
    val viewModel by activityViewModels<ExercisesViewModel>()
}
