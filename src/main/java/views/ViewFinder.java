package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** ViewBindings.findChildViewById under the short name the hand-kept bindings call. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The untyped form, for Kotlin callers that cast the view themselves. */
    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Fragment.setFragmentResult (fragment-ktx) under the short name the paywall consumers call. */
    public static void setFragmentResult(androidx.fragment.app.Fragment fragment, String requestKey, android.os.Bundle result) {
        androidx.fragment.app.FragmentKt.setFragmentResult(fragment, requestKey, result);
    }
}
