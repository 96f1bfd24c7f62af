/*
 * Resolves a theme attribute against a context through Material's attribute helpers.
 */
package l9;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

/** Material's MaterialAttributes under its short name. */
public final class b_2 {
    private b_2() {
    }

    /**
     * Gives null when the context's theme does not set attr.
     */
    public static TypedValue a(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }

    /**
     * Throws instead of returning nothing, and names errorMessageComponent in the message.
     */
    public static int c(Context context, int attr, String errorMessageComponent) {
        return MaterialAttributes.resolveOrThrow(context, attr, errorMessageComponent);
    }
}
