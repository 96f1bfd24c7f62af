/*
 * Binds a ShimmerFrameLayout that contains fourteen placeholder day headers, holder1 to holder14.
 * bind finds each holder under the root and passes it to DayHeaderBinding.bind before it looks for
 * the next one. It then casts the root and returns a binding whose two stored fields both point at
 * that root. A lookup that finds nothing ends in a NullPointerException naming the missing id, and
 * callers reach the shimmer container through getRoot or getShimmerViewContainer.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalnetix.fitnessapp.R;

public final class ShimmerHolderBinding implements ViewBinding {

    /**
     * bind stores the cast root view here, and getRoot returns it.
     */
    public final ShimmerFrameLayout rootLayout;

    /**
     * bind passes the same root object here as in rootLayout, so getShimmerViewContainer and
     * getRoot return one view.
     */
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Holders are searched in resource-name order: holder1, then holder10 to holder14, then
     * holder2 to holder9. When several are absent, the message names the first in that order; with
     * holder2 and holder10 both missing, holder10 is reported.
     */
    public static ShimmerHolderBinding bind(View rootView) {
        int id;
        // Success returns from the innermost branch; any null lookup falls through to the end of
        // this block with id still set to the view that was not found.
        missingId: {
            id = R.id.holder1;
            View holder1 = ViewBindings.findChildViewById(rootView, id);
            if (holder1 != null) {
                // Each holder is bound as soon as it is found, so whatever DayHeaderBinding.bind
                // requires of a holder is checked before the next holder is looked up.
                DayHeaderBinding binding_holder1 = DayHeaderBinding.bind(holder1);
                id = R.id.holder10;
                View holder10 = ViewBindings.findChildViewById(rootView, id);
                if (holder10 != null) {
                    DayHeaderBinding binding_holder10 = DayHeaderBinding.bind(holder10);
                    id = R.id.holder11;
                    View holder11 = ViewBindings.findChildViewById(rootView, id);
                    if (holder11 != null) {
                        DayHeaderBinding binding_holder11 = DayHeaderBinding.bind(holder11);
                        id = R.id.holder12;
                        View holder12 = ViewBindings.findChildViewById(rootView, id);
                        if (holder12 != null) {
                            DayHeaderBinding binding_holder12 = DayHeaderBinding.bind(holder12);
                            id = R.id.holder13;
                            View holder13 = ViewBindings.findChildViewById(rootView, id);
                            if (holder13 != null) {
                                DayHeaderBinding binding_holder13 = DayHeaderBinding.bind(holder13);
                                id = R.id.holder14;
                                View holder14 = ViewBindings.findChildViewById(rootView, id);
                                if (holder14 != null) {
                                    DayHeaderBinding binding_holder14 = DayHeaderBinding.bind(holder14);
                                    id = R.id.holder2;
                                    View holder2 = ViewBindings.findChildViewById(rootView, id);
                                    if (holder2 != null) {
                                        DayHeaderBinding binding_holder2 = DayHeaderBinding.bind(holder2);
                                        id = R.id.holder3;
                                        View holder3 = ViewBindings.findChildViewById(rootView, id);
                                        if (holder3 != null) {
                                            DayHeaderBinding binding_holder3 = DayHeaderBinding.bind(holder3);
                                            id = R.id.holder4;
                                            View holder4 = ViewBindings.findChildViewById(rootView, id);
                                            if (holder4 != null) {
                                                DayHeaderBinding binding_holder4 = DayHeaderBinding.bind(holder4);
                                                id = R.id.holder5;
                                                View holder5 = ViewBindings.findChildViewById(rootView, id);
                                                if (holder5 != null) {
                                                    DayHeaderBinding binding_holder5 = DayHeaderBinding.bind(holder5);
                                                    id = R.id.holder6;
                                                    View holder6 = ViewBindings.findChildViewById(rootView, id);
                                                    if (holder6 != null) {
                                                        DayHeaderBinding binding_holder6 = DayHeaderBinding.bind(holder6);
                                                        id = R.id.holder7;
                                                        View holder7 = ViewBindings.findChildViewById(rootView, id);
                                                        if (holder7 != null) {
                                                            DayHeaderBinding binding_holder7 = DayHeaderBinding.bind(holder7);
                                                            id = R.id.holder8;
                                                            View holder8 = ViewBindings.findChildViewById(rootView, id);
                                                            if (holder8 != null) {
                                                                DayHeaderBinding binding_holder8 = DayHeaderBinding.bind(holder8);
                                                                id = R.id.holder9;
                                                                View holder9 = ViewBindings.findChildViewById(rootView, id);
                                                                if (holder9 != null) {
                                                                    DayHeaderBinding binding_holder9 = DayHeaderBinding.bind(holder9);
                                                                    // The cast comes after all fourteen holders are
                                                                    // found, so a root that is not a ShimmerFrameLayout
                                                                    // fails with ClassCastException instead of the
                                                                    // missing-view message.
                                                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;
                                                                    return new ShimmerHolderBinding(shimmerFrameLayout, binding_holder1, binding_holder10, binding_holder11, binding_holder12, binding_holder13, binding_holder14, binding_holder2, binding_holder3, binding_holder4, binding_holder5, binding_holder6, binding_holder7, binding_holder8, binding_holder9, shimmerFrameLayout);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message, such
        // as the entry for holder7 when that lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // Returns the root field; for a binding built by bind this is the same object as
        // shimmerLayout.
        return rootLayout;
    }

    /**
     * Takes the root, the fourteen header bindings in the order bind found them, and the shimmer
     * container, which bind sets to the root again.
     */
    public ShimmerHolderBinding(
            ShimmerFrameLayout rootView,
            DayHeaderBinding binding_holder1,
            DayHeaderBinding binding_holder10,
            DayHeaderBinding binding_holder11,
            DayHeaderBinding binding_holder12,
            DayHeaderBinding binding_holder13,
            DayHeaderBinding binding_holder14,
            DayHeaderBinding binding_holder2,
            DayHeaderBinding binding_holder3,
            DayHeaderBinding binding_holder4,
            DayHeaderBinding binding_holder5,
            DayHeaderBinding binding_holder6,
            DayHeaderBinding binding_holder7,
            DayHeaderBinding binding_holder8,
            DayHeaderBinding binding_holder9,
            ShimmerFrameLayout shimmerFrameLayout
    ) {
        this.rootLayout = rootView;
        this.shimmerLayout = shimmerFrameLayout;
    }


    /** The shimmer container (shimmerLayout). */
    public ShimmerFrameLayout getShimmerViewContainer() {
        return shimmerLayout;
    }
}
