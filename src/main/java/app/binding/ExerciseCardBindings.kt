package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout

/** The exercise list builds its card binding under these names (the Java constructor takes no named arguments; inventory_8 is the text slot). */
fun ExerciseCardBinding(
    rootLayout: ConstraintLayout, cardView: CardView, imageExerciseType: AppCompatImageView,
    inventory1: ImageView, inventory2: ImageView, inventory3: ImageView, inventory4: ImageView,
    inventory5: ImageView, inventory6: ImageView, inventory7: ImageView, inventory8: View,
    inventory9: ImageView, inventoryFlow: Flow, workoutCardRoot: ConstraintLayout, textLabel: TextView,
) = ExerciseCardBinding(
    rootLayout, cardView, imageExerciseType, inventory1, inventory2, inventory3, inventory4, inventory5,
    inventory6, inventory7, inventory8 as TextView, inventory9, inventoryFlow, workoutCardRoot, textLabel,
)
