/*
 * When an exercise's view is clicked, stores that exercise on the view model and reports it with
 * the current type name as exercisecategory. It then opens the exercise screen.
 */
package exercise.visitors

import android.view.View
import app.analytics.trackEvent
import app.model2.Exercise
import app.util.showFragment
import com.dalnetix.fitnessapp.ui.content.exercises.ExerciseFragment
import com.dalnetix.fitnessapp.ui.content.exercises.ExerciseListFragment

class ExerciseSelectAction(val listFragment: ExerciseListFragment, val exercise: Exercise) : (View) -> Unit {
    override fun invoke(view: View) {
        // Assigned before ExerciseFragment is created and shown.
        listFragment.viewModel.selectedExercise = exercise

        val eventTracker = listFragment.viewModel.eventTracker
        val category = listFragment.viewModel.selectedType.name()
        val event = eventTracker.exerciseListEvents.exerciseSelected
        event.addCallbackParameter("exercisecategory", category)
        trackEvent(event)
        listFragment.showFragment(ExerciseFragment(), "ExerciseFragment")
    }
}
