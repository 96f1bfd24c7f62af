package app.ui.workouts

import android.graphics.Typeface
import androidx.lifecycle.lifecycleScope
import app.binding.RecipeItemBinding
import app.ui.content.BindingAdapter
import com.dalnetix.fitnessapp.data.rest.models.workouts.WorkoutMuscleType
import com.dalnetix.fitnessapp.databinding.ItemExerciseTypeBinding
import com.dalnetix.fitnessapp.ui.content.workouts.WorkoutMuscleFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import kotlinx.coroutines.launch

/**
 * The home / gym toggle of WorkoutMuscleFragment (home first, gym second): the checked button is
 * set bold and the muscle groups are loaded again for the chosen place. Written from its caller.
 */
class MuscleToggleListener(
    private val fragment: WorkoutMuscleFragment,
    private val binding: RecipeItemBinding,
    private val adapter: BindingAdapter<WorkoutMuscleType, ItemExerciseTypeBinding>
) : MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        val button = group.findViewById<MaterialButton>(checkedId)
        // Made from the button's font in the new style: setTypeface(typeface, NORMAL) keeps a bold one bold.
        button.setTypeface(Typeface.create(button.typeface, if (isChecked) Typeface.BOLD else Typeface.NORMAL))
        if (!isChecked) return
        fragment.isGymWorkout = group.indexOfChild(button) == 1
        fragment.lifecycleScope.launch { SetWorkoutsCoroutine(fragment, adapter, false)() }
    }
}
