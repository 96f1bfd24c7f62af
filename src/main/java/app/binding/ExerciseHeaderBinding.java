/*
 * Keeps the root, the icon image and the label text of an exercise header layout. It has no bind
 * or inflate method, so it is built only through the constructor, and b() returns the root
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

public final class ExerciseHeaderBinding implements a_2 {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView imageIcon;

    public final TextView textLabel;

    /**
     * Sixteen arguments are accepted, but only rootLayout, imageIcon and textLabel reach fields,
     * so the others may be null.
     */
    public ExerciseHeaderBinding(ConstraintLayout rootLayout, Barrier barrier2,
            CardView cardSpare1, AppCompatImageView imageIcon, ImageView imageSpare2,
            ImageView imageSpare3, ImageView imageSpare4, ImageView imageSpare5,
            ImageView imageSpare6, ImageView imageSpare7, ImageView imageSpare8,
            TextView textSpare9, ImageView imageSpare10, Flow flowSpare18,
            ConstraintLayout layoutSpare19, TextView textLabel) {
        this.rootLayout = rootLayout;
        this.imageIcon = imageIcon;
        this.textLabel = textLabel;
    }

    @Override
    public View b() {
        return this.rootLayout;
    }
}
