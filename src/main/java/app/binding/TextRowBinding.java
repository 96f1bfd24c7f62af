/*
 * Binds a row whose ConstraintLayout root holds one required TextView, R.id.text_value. bind
 * fetches it and throws NullPointerException with its resource name when it is null; otherwise it
 * records variant 0. getRootLayout and b() return the root for every variant value.
 */
package app.binding;

import com.dalnetix.fitnessapp.R;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import s1.a_2;

public final class TextRowBinding implements a_2 {
    // Which layout this binding was created for.
    public final int variant;

    public final ConstraintLayout rootLayout;

    public final TextView textValue;

    public TextRowBinding(ConstraintLayout rootLayout, TextView textValue, int variant) {
        this.variant = variant;
        if (variant != 1) {
            this.rootLayout = rootLayout;
            this.textValue = textValue;
        } else {
            this.rootLayout = rootLayout;
            this.textValue = textValue;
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

    @Override
    public View b() {
        switch (this.variant) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /** Binds an ingredient or method row: its one text view. */
    public static TextRowBinding bind(View rootView) {
        // The child is fetched before the root is cast, so a missing text_value is reported even
        // when the root has the wrong type.
        TextView textValue = (TextView) i.e_2.c(rootView, R.id.text_value);
        if (textValue == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.text_value);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Variant 0 sends b() and getRootLayout through their case 0 branch, which returns the
        // same root as the default branch.
        return new TextRowBinding((ConstraintLayout) rootView, textValue, 0);
    }
}
