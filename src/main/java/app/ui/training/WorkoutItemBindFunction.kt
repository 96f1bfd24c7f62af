/*
 * Fills one row from one list item. A HeaderItem sets the header title. A WorkoutExercise fills
 * the name, the image, the seconds text and the inventory icons. Items of any other type leave the
 * row unchanged.
 */
package app.ui.training

import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.databinding.ItemWorkoutExerciseBinding
import com.dalnetix.fitnessapp.databinding.ItemWorkoutHeaderBinding
import com.dalnetix.fitnessapp.ui.content.GenericHeaderAdapter.HeaderItem
import com.dalnetix.fitnessapp.ui.content.training.WorkoutExercisesFragment
import app.model2.WorkoutExercise
import app.activity.AppUtils.getFragmentLanguage

class WorkoutItemBindFunction(private val fragment: WorkoutExercisesFragment) :
    Function2<Any, ViewBinding, Unit> {
    override fun invoke(item: Any, uncastBinding: ViewBinding) {

        with(fragment) {
            when (item) {
                is HeaderItem -> {
                    // The binding must match the item's type; a header item paired with an
                    // exercise binding, or the reverse, throws ClassCastException.
                    val binding = uncastBinding as ItemWorkoutHeaderBinding
                    binding.title.text = item.title
                }
                is WorkoutExercise -> {
                    val binding = uncastBinding as ItemWorkoutExerciseBinding
                    binding.tvWorkout.text = item.name(getFragmentLanguage(fragment))

                    Glide.with(binding.imgWorkout).load(item.imgUri)
                        .transform(w2.h_2())
                        .into(binding.imgWorkout)


                    // typeValue is shown as a number of seconds through the seconds_format string.
                    val timer = resources.getString(R.string.seconds_format, item.typeValue)
                    binding.tvTime.text = timer

                    // uncastBinding is the same object as binding, so this updates the row's own
                    // icons rather than the screen's.
                    updateInventoryIcons(item.equipment, uncastBinding)

                }
            }
        }
    }
}
