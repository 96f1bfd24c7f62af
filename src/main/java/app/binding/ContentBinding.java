/*
 * Holds the root ConstraintLayout of the fragment_body_type layout and looks up none of its
 * children. inflate turns the layout into a view tree and passes it to bind, which casts the root
 * and records variant 0. b() and getRootLayout then return that same root for every variant value.
 */
package app.binding;

import android.view.LayoutInflater;
import com.dalnetix.fitnessapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import s1.a_2;

public final class ContentBinding implements a_2 {
    // Which layout this binding was created for.
    public final int variant;

    public final ConstraintLayout rootLayout;

    /**
     * Only rootLayout and variant end up in fields, so bind can pass null for every view argument.
     */
    public ContentBinding(ConstraintLayout rootLayout, ConstraintLayout layoutSpare1,
            ConstraintLayout layoutSpare2, ConstraintLayout layoutSpare3, ImageView imageSpare4,
            ImageView imageSpare5, ImageView imageSpare6, TextView textSpare7, TextView textSpare8,
            TextView textSpare9, int variant) {
        this.variant = variant;
        if (variant == 1) {
            this.rootLayout = rootLayout;
        } else if (variant != 2) {
            this.rootLayout = rootLayout;
        } else {
            this.rootLayout = rootLayout;
        }
    }

    public ConstraintLayout getRootLayout() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 1:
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
            case 1:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /** Binds the body type step (fragment_body_type): only its root is kept. */
    public static ContentBinding bind(View rootView) {
        // A root that is not a ConstraintLayout fails here with ClassCastException; no child is
        // looked up, so a layout without those children still binds.
        return new ContentBinding((ConstraintLayout) rootView, null, null, null, null, null, null, null, null, null, 0);
    }

    public static ContentBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with a null parent and attachToRoot false, so the returned root
        // sits in no view hierarchy.
        return bind(inflater.inflate(R.layout.fragment_body_type, null, false));
    }
}
