/*
 * Binds two layouts of the same shape, a ConstraintLayout root with one ImageView and one
 * TextView. bindFeedback fetches R.id.imageFeedback, then R.id.textFeedback, and tags the binding
 * variant 1. bindToolbar fetches R.id.ivBack, then R.id.tvTitle, tags it variant 2 and stores both
 * views in the same two fields. Either method throws NullPointerException naming the first child
 * it finds missing. b() and getRootLayout return the root whatever the variant.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetix.fitnessapp.R;

import s1.a_2;

public final class FeedbackBinding implements a_2 {
    // Which layout this binding was created for.
    public final int variant;

    public final ConstraintLayout rootLayout;

    /**
     * Holds R.id.imageFeedback for variant 1 or R.id.ivBack for variant 2.
     */
    public final ImageView imageFeedback;

    /**
     * Holds R.id.textFeedback for variant 1 or R.id.tvTitle for variant 2.
     */
    public final TextView textFeedback;

    public FeedbackBinding(ConstraintLayout rootLayout, ImageView imageFeedback, TextView textFeedback,
            int variant) {
        this.variant = variant;
        if (variant == 1) {
            this.rootLayout = rootLayout;
            this.imageFeedback = imageFeedback;
            this.textFeedback = textFeedback;
        } else if (variant != 2) {
            this.rootLayout = rootLayout;
            this.imageFeedback = imageFeedback;
            this.textFeedback = textFeedback;
        } else {
            this.rootLayout = rootLayout;
            this.imageFeedback = imageFeedback;
            this.textFeedback = textFeedback;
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

    public static FeedbackBinding bindFeedback(View rootView) {
        int id;
        // The root is cast only after both children are found, so a missing child is reported
        // before a wrong root type would be.
        ImageView imageFeedback = (ImageView) i.e_2.c(rootView, R.id.imageFeedback);
        if (imageFeedback == null) {
            id = R.id.imageFeedback;
        } else {
            TextView textFeedback = (TextView) i.e_2.c(rootView, R.id.textFeedback);
            if (textFeedback != null) {
                return new FeedbackBinding((ConstraintLayout) rootView, imageFeedback, textFeedback, 1);
            }
            id = R.id.textFeedback;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The feedback fields are reused here. Only variant 2 shows that imageFeedback holds the back
     * image and textFeedback holds the title.
     */
    public static FeedbackBinding bindToolbar(View rootView) {
        int id;
        ImageView imageBack = (ImageView) i.e_2.c(rootView, R.id.ivBack);
        if (imageBack == null) {
            id = R.id.ivBack;
        } else {
            TextView textTitle = (TextView) i.e_2.c(rootView, R.id.tvTitle);
            if (textTitle != null) {
                return new FeedbackBinding((ConstraintLayout) rootView, imageBack, textTitle, 2);
            }
            id = R.id.tvTitle;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
