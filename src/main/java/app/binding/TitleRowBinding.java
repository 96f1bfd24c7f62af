/*
 * Holds a ConstraintLayout root and one title TextView, built only through the constructor; b()
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import s1.a_2;

public final class TitleRowBinding implements a_2 {
    public final ConstraintLayout rootLayout;

    public final TextView textTitle;

    public TitleRowBinding(ConstraintLayout rootLayout, TextView textTitle) {
        this.rootLayout = rootLayout;
        this.textTitle = textTitle;
    }

    @Override
    public View b() {
        return this.rootLayout;
    }
}
