/*
 * A static forward to ViewBindings.findChildViewById; c returns null when no child of rootView has
 * the id.
 */
package i;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** ViewBindings under its short name. */
public final class e_2 {
    private e_2() {
    }

    public static <T extends View> T c(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
