/*
 * Keeps the root, an icon and two texts, a label and a value, of an exercise summary layout. There
 * is no bind method, so the constructor is the only way to build one. b() returns the root
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import s1.a_2;

public final class ExerciseSummaryBinding implements a_2 {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView imageIcon;

    public final TextView textLabel;

    public final TextView textValue;

    /**
     * Only four of the seventeen arguments are stored: rootLayout, imageIcon, textLabel and
     * textValue. Passing null for the rest changes nothing.
     */
    public ExerciseSummaryBinding(ConstraintLayout rootLayout, Barrier barrier1,
            CardView cardSpare2, AppCompatImageView imageIcon, ImageView imageSpare3,
            ImageView imageSpare4, ImageView imageSpare5, ImageView imageSpare6,
            ImageView imageSpare7, ImageView imageSpare8, ImageView imageSpare9,
            TextView textSpare10, ImageView imageSpare11, Flow flowSpare20,
            ConstraintLayout layoutSpare21, TextView textLabel, TextView textValue) {
        this.rootLayout = rootLayout;
        this.imageIcon = imageIcon;
        this.textLabel = textLabel;
        this.textValue = textValue;
    }

    @Override
    public View b() {
        return this.rootLayout;
    }
}
