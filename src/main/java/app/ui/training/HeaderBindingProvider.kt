/*
 * Inflates the workout header row layout and wraps it in an ItemWorkoutHeaderBinding, so it can be
 * passed wherever a function from Context to that binding is expected. The only child it checks
 * for is the title view.
 */
package app.ui.training

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings.findChildViewById
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.databinding.ItemWorkoutHeaderBinding
import com.dalnetix.fitnessapp.ui.content.training.WorkoutExercisesFragment

class HeaderBindingProvider(private val fragment: WorkoutExercisesFragment) :
    Function1<Context, ItemWorkoutHeaderBinding> {
    override fun invoke(context: Context) : ItemWorkoutHeaderBinding {

        val layoutInflater = LayoutInflater.from(context)
        // Inflating with a null parent and attachToRoot false leaves the view detached, so whoever
        // receives the binding attaches it.
        val rootView: View = layoutInflater.inflate(
            R.layout.item_workout_header, null, false
        )

        val title = findChildViewById(rootView, R.id.title) as TextView?

        return if (title == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.title))
            )
        } else {
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout,
            // so that root type must stay in the XML.
            ItemWorkoutHeaderBinding(
                rootView as ConstraintLayout,
                title
            )
        }

    }
}
