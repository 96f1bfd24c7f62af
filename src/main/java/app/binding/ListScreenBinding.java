/*
 * Holds the views of several small list-style screen and row layouts in one class. It keeps
 * whichever views a layout has in shared untyped slots and records the layout's kind in variant.
 * The static factories find the required children under a root with ViewFinder and throw a
 * NullPointerException naming the first absent ID. They then call the constructor whose parameter
 * types match, so the compile-time types of the arguments decide which constructor runs and
 * therefore the variant. The getters cast the slots back to View or TextView for callers.
 */
package app.binding;

import com.google.android.material.button.MaterialButton;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetix.fitnessapp.R;

import binding.RootProvider;
import views.ViewFinder;

public final class ListScreenBinding implements RootProvider {
    // Selects which of the merged layouts this instance holds
    public final int variant;

    /**
     * Root of every variant; getRoot and getRootLayout both return it unchanged.
     */
    public final ConstraintLayout rootView;

    /**
     * Leading view slot: the back image in variants 0, 2, 4 and 5, the check box in variant 3 and
     * the container in variant 1. It is typed Object so that all of these fit.
     */
    public final Object ivBack;

    /**
     * Content slot: a RecyclerView (variants 0 and 1), a TextView (4), a ProgressBar (5), a
     * ConstraintLayout (3) or a NestedLayoutBinding (2), which is not a View.
     */
    public final Object recyclerView;

    public final TextView tvTitle;

    public ListScreenBinding(ConstraintLayout rootView, ImageView ivBack,
            ProgressBar progressBar, TextView tvTitle) {
        // This constructor is chosen when the third argument's static type is ProgressBar, as in
        // bindWithProgress; the bar goes into the content slot.
        variant = 5;
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = progressBar;
        this.tvTitle = tvTitle;
    }

    public ListScreenBinding(ConstraintLayout rootView, ImageView ivBack,
            TextView tvTitle, TextView textView) {
        // The title comes third and the second text view fourth, the reverse of the other
        // constructors. The second text view is what fills the content slot.
        variant = 4;
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.recyclerView = textView;
    }

    public ListScreenBinding(ConstraintLayout rootView, ImageView ivBack,
            RecyclerView recyclerView, TextView tvTitle) {
        // The list layout built by bind: an ImageView, a RecyclerView and a TextView in that order
        // always give variant 0.
        variant = 0;
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    public ListScreenBinding(ConstraintLayout rootView, AppCompatCheckBox checkBox,
            ConstraintLayout container, TextView tvTitle) {
        // Built by inflate for the diet type row: the check box takes the leading slot and the row
        // container takes the content slot.
        variant = 3;
        this.rootView = rootView;
        this.ivBack = checkBox;
        this.recyclerView = container;
        this.tvTitle = tvTitle;
    }

    public ListScreenBinding(ConstraintLayout rootView, ConstraintLayout container,
            RecyclerView recyclerView, TextView tvTitle) {
        // Here the container sits in the leading slot, so getBackButton returns it rather than an
        // image.
        variant = 1;
        this.rootView = rootView;
        this.ivBack = container;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    public ListScreenBinding(ConstraintLayout rootView, NestedLayoutBinding nestedBinding,
            ImageView ivBack, TextView tvTitle) {
        variant = 2;
        this.rootView = rootView;
        // In this variant only, the content slot holds a binding object rather than a view.
        this.recyclerView = nestedBinding;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up iv_back, recycler_view and tv_title in that order, and id always holds the ID last
     * tried, so breaking out of the labelled block reports the first one missing. For example, if
     * iv_back is found but recycler_view is not, id is R.id.recycler_view when the break runs and
     * the message names it.
     */
    public static ListScreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // after all three views were found.
            return new ListScreenBinding((ConstraintLayout) rootView, ivBack, recyclerView,
                    tvTitle);
        }
        // getResourceName turns the integer ID into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same lookup order as bind, but with progress_bar in the middle, which yields variant 5
     * through the ProgressBar constructor.
     */
    public static ListScreenBinding bindWithProgress(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ListScreenBinding((ConstraintLayout) rootView, ivBack, progressBar,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /** The back button (ivBack). */
    public View getBackButton() {
        // The leading slot holds a View subtype in every variant, so the cast returns whichever
        // leading view the layout has.
        return (View) ivBack;
    }

    /**
     * The content view (the recyclerView slot): the list, the top bar's progress bar or the diet
     * type row's container, by kind.
     */
    public View getContent() {
        return (View) recyclerView;
    }

    /** The title (tvTitle). */
    public TextView getTitleText() {
        return tvTitle;
    }

    /** A diet type row (item_diet_type, variant 3): its check box, container and title. */
    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build layout params for that parent.
        // Attachment, if asked for, is done by hand just after, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_diet_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required ID is checked before any is used. The check runs after the optional
        // addView, so a missing view throws with the root already attached.
        int[] ids = {R.id.check_box, R.id.container, R.id.tv_title};
        for (int id : ids) {
            if (ViewFinder.findChildViewById(root, id) == null) {
                String missingId = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Each view is looked up a second time for the constructor; the loop above guarantees that
        // every one of these lookups is non-null.
        return new ListScreenBinding((ConstraintLayout) root, (AppCompatCheckBox) ViewFinder.findChildViewById(root, R.id.check_box),
                (ConstraintLayout) ViewFinder.findChildViewById(root, R.id.container), (TextView) ViewFinder.findChildViewById(root, R.id.tv_title));
    }

    /**
     * The streaming page's service row (cl_spotify): its icon, connect button, name and
     * description, as an offer-shaped binding (OfferBinding variant 9).
     */
    public OfferBinding getClSpotify() {
        // Unlike the factories, these lookups are not null-checked, so an absent child reaches the
        // OfferBinding as null. The description view is passed before the name view.
        View row = ViewFinder.findChildViewById(rootView, R.id.cl_spotify);
        return new OfferBinding((ConstraintLayout) row,
                (ImageView) ViewFinder.findChildViewById(row, R.id.image_streaming),
                (MaterialButton) ViewFinder.findChildViewById(row, R.id.button_connect),
                (TextView) ViewFinder.findChildViewById(row, R.id.tv_streaming_description),
                (TextView) ViewFinder.findChildViewById(row, R.id.tv_streaming_name));
    }
}
