/*
 * Inflates the workout exercise row and builds its ItemWorkoutExerciseBinding by looking up each
 * required child in a fixed order: barrier, card, image, nine inventory slots, flow, time text and
 * workout text. Each lookup is nested inside the previous one's null check. Before each lookup, i
 * is set to the ID about to be searched. When any lookup returns null, control falls out of the
 * nesting to the final throw, and the message names that first missing view. The binding is
 * returned only when all fifteen views are found.
 */
package app.ui.training

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings.findChildViewById
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.databinding.ItemWorkoutExerciseBinding
import com.dalnetix.fitnessapp.ui.content.training.WorkoutExercisesFragment

class ItemBindingProvider(
    private val fragment: WorkoutExercisesFragment
) : Function1<Context, ItemWorkoutExerciseBinding> {
    override fun invoke(context: Context): ItemWorkoutExerciseBinding {

        val layoutInflater = LayoutInflater.from(context)
        // With a null parent and attachToRoot false, the row view stays detached until the caller
        // adds it to a parent.
        val rootView: View = layoutInflater.inflate(
            R.layout.item_workout_exercise, null, false
        )
        // Holds the barrier ID before the first lookup, so a missing barrier is reported by name
        // as well.
        var i = R.id.barrier

        // If a view here or in any lookup below has the wrong class, the cast throws
        // ClassCastException instead of the missing-view exception.
        val barrier = findChildViewById(rootView, R.id.barrier) as Barrier?

        if (barrier != null) {
            i = R.id.card_view
            val cardView = findChildViewById(rootView, R.id.card_view) as CardView?
            if (cardView != null) {
                i = R.id.img_workout
                val imageIcon = findChildViewById(rootView, R.id.img_workout) as AppCompatImageView?
                if (imageIcon != null) {
                    i = R.id.inventory_1
                    val icon1 = findChildViewById(rootView, R.id.inventory_1) as ImageView?
                    if (icon1 != null) {
                        i = R.id.inventory_2
                        val icon2 = findChildViewById(rootView, R.id.inventory_2) as ImageView?
                        if (icon2 != null) {
                            i = R.id.inventory_3
                            val icon3 = findChildViewById(rootView, R.id.inventory_3) as ImageView?
                            if (icon3 != null) {
                                i = R.id.inventory_4
                                val icon4 = findChildViewById(rootView, R.id.inventory_4) as ImageView?
                                if (icon4 != null) {
                                    i = R.id.inventory_5
                                    val icon5 = findChildViewById(rootView, R.id.inventory_5) as ImageView?
                                    if (icon5 != null) {
                                        i = R.id.inventory_6
                                        val icon6 = findChildViewById(rootView, R.id.inventory_6) as ImageView?
                                        if (icon6 != null) {
                                            i = R.id.inventory_7
                                            val icon7 = findChildViewById(rootView, R.id.inventory_7) as ImageView?
                                            if (icon7 != null) {
                                                i = R.id.inventory_8
                                                // Unlike the other eight inventory slots,
                                                // inventory_8 is looked up as a TextView, so the
                                                // binding's eighth slot holds a text view.
                                                val icon8 = findChildViewById(rootView, R.id.inventory_8) as TextView?
                                                if (icon8 != null) {
                                                    i = R.id.inventory_9
                                                    val icon9 = findChildViewById(rootView, R.id.inventory_9) as ImageView?
                                                    if (icon9 != null) {
                                                        i = R.id.inventory_flow
                                                        val flowInventory = findChildViewById(rootView, R.id.inventory_flow) as Flow?
                                                        if (flowInventory != null) {
                                                            // The cast throws ClassCastException if the layout's
                                                            // root is not a ConstraintLayout. The same root is
                                                            // passed to the binding twice, once as its root and
                                                            // once as the exercise layout.
                                                            val layoutExercise = rootView as ConstraintLayout
                                                            i = R.id.tv_time
                                                            val timeText: TextView?  = findChildViewById(rootView, R.id.tv_time) as TextView?
                                                            if (timeText != null) {
                                                                i = R.id.tv_workout
                                                                val workoutText = findChildViewById(rootView, R.id.tv_workout) as TextView?
                                                                if (workoutText != null) {
                                                                    // Arguments are positional and must follow the
                                                                    // binding constructor's order. Swapping two views of
                                                                    // the same type would still compile but would bind
                                                                    // the wrong view.
                                                                    return ItemWorkoutExerciseBinding(
                                                                        layoutExercise,
                                                                        barrier,
                                                                        cardView,
                                                                        imageIcon,
                                                                        icon1,
                                                                        icon2,
                                                                        icon3,
                                                                        icon4,
                                                                        icon5,
                                                                        icon6,
                                                                        icon7,
                                                                        icon8,
                                                                        icon9,
                                                                        flowInventory,
                                                                        layoutExercise,
                                                                        timeText,
                                                                        workoutText
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if inventory_5 is absent, i equals R.id.inventory_5 when control gets here, so
        // the message ends with that ID's full resource name.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(i)))
    }

}
