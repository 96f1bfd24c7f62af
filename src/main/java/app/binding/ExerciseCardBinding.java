/*
 * Keeps three views of an exercise card layout: its ConstraintLayout root, an exercise type image
 * and a label text. The class has no bind or inflate method, so instances come only from the
 * constructor. b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import s1.a_2;

public final class ExerciseCardBinding implements a_2 {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView imageExerciseType;

    public final TextView textLabel;

    /**
     * Of the fifteen arguments, only rootLayout, imageExerciseType and textLabel are stored; the
     * others, null or not, leave the binding unchanged.
     */
    public ExerciseCardBinding(ConstraintLayout rootLayout, CardView cardSpare1,
            AppCompatImageView imageExerciseType, ImageView imageSpare2, ImageView imageSpare3,
            ImageView imageSpare4, ImageView imageSpare5, ImageView imageSpare6,
            ImageView imageSpare7, ImageView imageSpare8, TextView textSpare9,
            ImageView imageSpare10, Flow flowSpare18, ConstraintLayout layoutSpare19,
            TextView textLabel) {
        this.rootLayout = rootLayout;
        this.imageExerciseType = imageExerciseType;
        this.textLabel = textLabel;
    }

    @Override
    public View b() {
        return this.rootLayout;
    }
}
