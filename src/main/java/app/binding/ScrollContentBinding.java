/*
 * Holds the root ScrollView of the fragment_body_type_2 layout and looks up none of its children.
 * inflate builds the view tree with no parent and passes it to bind, which casts the root and
 * records variant 0. getScrollView and b() return that ScrollView for every variant value.
 */
package app.binding;

import android.view.LayoutInflater;
import com.dalnetix.fitnessapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import s1.a_2;

public final class ScrollContentBinding implements a_2 {
    // Which layout this binding was created for.
    public final int variant;

    public final ScrollView scrollView;

    /**
     * Only scrollView and variant are kept, which is why bind can pass null for the nine other
     * view arguments.
     */
    public ScrollContentBinding(ScrollView scrollView, ConstraintLayout layoutSpare1,
            ConstraintLayout layoutSpare2, ConstraintLayout layoutSpare3, ImageView imageSpare4,
            ImageView imageSpare5, ImageView imageSpare6, TextView textSpare7, TextView textSpare8,
            TextView textSpare9, int variant) {
        this.variant = variant;
        if (variant == 1) {
            this.scrollView = scrollView;
        } else if (variant != 2) {
            this.scrollView = scrollView;
        } else {
            this.scrollView = scrollView;
        }
    }

    public ScrollView getScrollView() {
        switch (this.variant) {
            case 0:
                return this.scrollView;
            case 1:
                return this.scrollView;
            default:
                return this.scrollView;
        }
    }

    @Override
    public View b() {
        switch (this.variant) {
            case 0:
                return getScrollView();
            case 1:
                return getScrollView();
            default:
                return getScrollView();
        }
    }

    /** Binds the scrolling body type step (fragment_body_type_2): only its ScrollView is kept. */
    public static ScrollContentBinding bind(View rootView) {
        // A root that is not a ScrollView throws ClassCastException here.
        return new ScrollContentBinding((ScrollView) rootView, null, null, null, null, null, null, null, null, null, 0);
    }

    public static ScrollContentBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the ScrollView is returned detached
        // from any hierarchy.
        return bind(inflater.inflate(R.layout.fragment_body_type_2, null, false));
    }
}
