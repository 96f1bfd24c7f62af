/*
 * Lists the exercise categories from the shared ExercisesViewModel and, on a click, stores the
 * chosen ExerciseType, logs a typeSelected event and opens ExerciseListFragment. setupContent also
 * reads an "item" payload from the parent fragment's arguments and, when its typeId is not -1,
 * hands it to checkArgs.
 */
package com.dalnetix.fitnessapp.ui.content.exercises

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.trackEvent
import app.model2.ExerciseType
import app.model2.WorkoutTypeBase
import app.util.replaceFragment
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.customer.ItemPayload
import com.dalnetix.fitnessapp.ui.content.TypesFragment
import exercise.visitors.checkArgs
import kotlinx.coroutines.launch

class ExerciseTypesFragment : TypesFragment<WorkoutTypeBase>() {

    val viewModel: ExercisesViewModel by activityViewModels()

    override fun getTitleResId() = R.string.exercises

    override fun setupContent() {
        lifecycleScope.launch {
        adapter.setItems(viewModel.loadTypes())
        val args = requireParentFragment().arguments
        // The arguments are cleared right after the inner coroutine is launched, not after
        // checkArgs finishes, so the payload is acted on only once.
        if (args != null && !args.isEmpty) {
            (args.getSerializable("item") as ItemPayload).let {
                if (it.typeId != -1) {
                    lifecycleScope.launch {
                        checkArgs(
                            this@ExerciseTypesFragment,
                            it,
                        )
                    }.let { args.clear() }
                }
            }
        }
        }
    }

    override fun onItemClick(item: WorkoutTypeBase) {
        val exerciseType = item as ExerciseType
        // Must be set before replaceFragment, because ExerciseListFragment reads it in
        // onViewCreated.
        viewModel.selectedType = exerciseType

        val tracker = viewModel.eventTracker
        val category = exerciseType.name()
        // Throws if the fragment is no longer attached
        requireContext()

        val event = tracker.exerciseEvents.typeSelected
        event.addCallbackParameter("exercisecategory", category)
        trackEvent(event)
        replaceFragment(ExerciseListFragment())
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
