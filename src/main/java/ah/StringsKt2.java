package ah;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions under the name CacheUtilsKt uses.
 */
public final class StringsKt2 {
    private StringsKt2() {}

    /**
     * lastIndexOf with Kotlin's defaults for the parameters whose bit is set in mask.
     */
    public static int lastIndexOf$default(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = StringsKt.getLastIndex(text);
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.lastIndexOf(text, string, startIndex, ignoreCase);
    }
}
