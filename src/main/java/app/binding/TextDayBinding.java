/*
 * Binds a ConstraintLayout root with one required TextView, R.id.text_day. bind throws
 * NullPointerException naming that id when it is absent, and b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetix.fitnessapp.R;

import s1.a_2;

public final class TextDayBinding implements a_2 {
    public final ConstraintLayout rootLayout;

    public final TextView textDay;

    public TextDayBinding(ConstraintLayout rootLayout, TextView textDay) {
        this.rootLayout = rootLayout;
        this.textDay = textDay;
    }

    @Override
    public View b() {
        return this.rootLayout;
    }

    public static TextDayBinding bind(View rootView) {
        TextView textDay = (TextView) i.e_2.c(rootView, R.id.text_day);
        if (textDay == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.text_day);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast only after text_day is found, so a missing child is reported before a
        // wrong root type.
        return new TextDayBinding((ConstraintLayout) rootView, textDay);
    }
}
