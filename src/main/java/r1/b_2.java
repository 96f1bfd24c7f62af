/*
 * Static forwarders to Kotlin's Intrinsics: a null-tolerant equality test, two null checks and the
 * uninitialized-lateinit error, each throwing with the name it is given.
 */
package r1;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under its short name. */
public final class b_2 {
    private b_2() {
    }

    /**
     * True when both are null, otherwise first.equals(second).
     */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void o(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
