/*
 * Binds a layout whose ConstraintLayout root holds two required TextViews, R.id.textDay and
 * R.id.textDayOfWeek. bind casts the root and fetches both children in that order, then builds the
 * binding with variant 1. If either child comes back null, it throws instead. b() returns the root
 * through getRootLayout, and the result is the same for every variant value.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetix.fitnessapp.R;

import s1.a_2;

public final class DayHeaderBinding implements a_2 {
    // Which layout this binding was created for.
    public final int variant;

    public final ConstraintLayout rootLayout;

    public final TextView textDay;

    public final TextView textDayOfWeek;

    /**
     * layoutSpare1 is not stored; bind passes the root for it.
     */
    public DayHeaderBinding(ConstraintLayout rootLayout, ConstraintLayout layoutSpare1,
            TextView textDay, TextView textDayOfWeek, int variant) {
        this.variant = variant;
        if (variant == 1) {
            this.rootLayout = rootLayout;
            this.textDay = textDay;
            this.textDayOfWeek = textDayOfWeek;
        } else {
            this.rootLayout = rootLayout;
            this.textDay = textDay;
            this.textDayOfWeek = textDayOfWeek;
        }
    }

    @Override
    public View b() {
        switch (this.variant) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    public ConstraintLayout getRootLayout() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    public static DayHeaderBinding bind(View rootView) {
        int id;
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // The checks stop at the first null: when textDay is missing, textDayOfWeek is never
        // fetched and the message names textDay.
        TextView textDay = (TextView) i.e_2.c(rootView, R.id.textDay);
        if (textDay == null) {
            id = R.id.textDay;
        } else {
            TextView textDayOfWeek = (TextView) i.e_2.c(rootView, R.id.textDayOfWeek);
            if (textDayOfWeek != null) {
                return new DayHeaderBinding(constraintLayout, constraintLayout, textDay, textDayOfWeek, 1);
            }
            id = R.id.textDayOfWeek;
        }
        // The message carries the full resource name of the missing id, for example one ending in
        // id/textDayOfWeek when only the second view is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
