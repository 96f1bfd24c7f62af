/*
 * Opens the exercise list for the type named in a payload and, when the payload also names an
 * exercise, opens that exercise as well. Both selections are read from the repository and stored
 * on the fragment's view model.
 */
package exercise.visitors

import app.activity.AppUtils
import app.util.showFragment
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.customer.ItemPayload
import com.dalnetix.fitnessapp.ui.content.exercises.ExerciseFragment
import com.dalnetix.fitnessapp.ui.content.exercises.ExerciseListFragment
import com.dalnetix.fitnessapp.ui.content.exercises.ExerciseTypesFragment
import com.dalnetix.fitnessapp.ui.content.exercises.ExercisesContainer

suspend fun checkArgs(fragment: ExerciseTypesFragment, payload: ItemPayload) {
    val activity = fragment.viewModel

    val type = fragment.viewModel.repository.getExerciseType(payload.typeId)
    activity.selectedType = type

    val newFragment = ExerciseListFragment()
    val fm = fragment.parentFragmentManager
    val transaction = fm.beginTransaction()
    AppUtils.setSlideHorizontal(transaction)
    transaction.p(fragment)
    // The list goes into exercises_container under the tag ExerciseListFragment, and the same name
    // labels the back-stack entry, so Back undoes this transaction.
    transaction.add(
        R.id.exercises_container,
        newFragment,
        "ExerciseListFragment"
    )
    transaction.addToBackStack("ExerciseListFragment")
    transaction.d()

    // An id of -1 means the payload names only a type, so no lookup runs and only the list opens.
    // Any other id is looked up under the same typeId, and a null result also stops here.
    val exercise = if (payload.id != -1) fragment.viewModel.repository.getExercise(payload.typeId, payload.id) else null
    if (exercise != null) {
        activity.selectedExercise = exercise
        val parent = fragment.parentFragment
        // The exercise screen opens only when the parent is an ExercisesContainer. Otherwise the
        // exercise is stored but nothing more is shown.
        if (parent is ExercisesContainer) {
            parent.showFragment(
                ExerciseFragment(),
                "ExerciseFragment"
            )
        }
    }
}
