/*
 * Binds a row whose ConstraintLayout root holds the R.id.iv_dumbell image and the R.id.text_day
 * text. bind requires both children, checking the image first, and throws NullPointerException
 * naming the first one it finds missing. b() returns the root, and getIvDumbell returns the image
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetix.fitnessapp.R;

import s1.a_2;

public final class DumbbellDayBinding implements a_2 {
    public final ConstraintLayout rootLayout;

    public final ImageView imageDumbbell;

    public final TextView textDay;

    /**
     * The second ConstraintLayout argument is not kept; bind passes the root there too.
     */
    public DumbbellDayBinding(ConstraintLayout rootLayout, ConstraintLayout layoutSpare1,
            ImageView imageDumbbell, TextView textDay) {
        this.rootLayout = rootLayout;
        this.imageDumbbell = imageDumbbell;
        this.textDay = textDay;
    }

    @Override
    public View b() {
        return this.rootLayout;
    }

    /** The dumbbell (iv_dumbell), under its view-binding name. */
    public ImageView getIvDumbell() {
        return imageDumbbell;
    }

    public static DumbbellDayBinding bind(View rootView) {
        int id;
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        ImageView imageDumbbell = (ImageView) i.e_2.c(rootView, R.id.iv_dumbell);
        if (imageDumbbell == null) {
            id = R.id.iv_dumbell;
        } else {
            TextView textDay = (TextView) i.e_2.c(rootView, R.id.text_day);
            if (textDay != null) {
                return new DumbbellDayBinding(constraintLayout, constraintLayout, imageDumbbell, textDay);
            }
            id = R.id.text_day;
        }
        // With iv_dumbell present but text_day absent, id was set to text_day, so that name
        // appears in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
