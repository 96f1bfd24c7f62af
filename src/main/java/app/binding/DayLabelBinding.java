/*
 * Binds a day label row: a ConstraintLayout root holding the R.id.img_dumbell image and the
 * R.id.tv_day_label text. bind fetches the image first, then the text, and returns a binding only
 * when both are non-null. b() hands back the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetix.fitnessapp.R;

import s1.a_2;

public final class DayLabelBinding implements a_2 {
    public final ConstraintLayout rootLayout;

    public final ImageView imageDumbbell;

    public final TextView textDayLabel;

    public DayLabelBinding(ConstraintLayout rootLayout, ConstraintLayout layoutSpare1,
            ImageView imageDumbbell, TextView textDayLabel) {
        this.rootLayout = rootLayout;
        this.imageDumbbell = imageDumbbell;
        this.textDayLabel = textDayLabel;
    }

    @Override
    public View b() {
        return this.rootLayout;
    }

    public static DayLabelBinding bind(View rootView) {
        int id;
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // even when both children exist.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        ImageView imageDumbbell = (ImageView) i.e_2.c(rootView, R.id.img_dumbell);
        if (imageDumbbell == null) {
            id = R.id.img_dumbell;
        } else {
            TextView textDayLabel = (TextView) i.e_2.c(rootView, R.id.tv_day_label);
            if (textDayLabel != null) {
                return new DayLabelBinding(constraintLayout, constraintLayout, imageDumbbell, textDayLabel);
            }
            id = R.id.tv_day_label;
        }
        // This is reached only when a child is null. id holds the first one found missing, so with
        // both absent the message names img_dumbell.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
