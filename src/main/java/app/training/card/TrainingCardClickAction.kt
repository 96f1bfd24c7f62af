/*
 * Forwards a card tap to the adapter's callback with the position and workout captured at bind. It
 * does nothing when the callback is null.
 */
package app.training.card

import android.view.View
import app.model2.Workout
import com.dalnetix.fitnessapp.data.room.entities.TrainingCard

class TrainingCardClickAction(
    private val onClick: ((index: Int, workout: Workout) -> Unit)?,
    private val position: Int,
    private val card: TrainingCard
) : (View) -> Unit {
    override fun invoke(view: View) {
        onClick?.invoke(
            position,
            card.workout
        )
    }
}
