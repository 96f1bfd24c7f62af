/*
 * Input filter that removes every character of the inserted text that is not a space or within the
 * letter ranges of the pattern. The cleaned string replaces the inserted text. For example, typing
 * "Ann3!" yields "Ann".
 */
package app.ui.personalsettings;

import android.text.InputFilter;
import android.text.Spanned;

import com.dalnetix.fitnessapp.ui.content.account.personal_settings.NameFragment;

import java.util.regex.Pattern;

public final class NameInputFilter implements InputFilter {
    /**
     * The filter holds no state, so a single shared instance can be attached to any number of
     * fields.
     */
    public static final NameInputFilter instance = new NameInputFilter();

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int marker = NameFragment.initMarker;
        r1.b_2.f(source, "source");
        r1.b_2.g("[^A-Za-z\u00c0-\u00ff\u0621-\u064a\u0410-\u042f\u0430-\u044f ]*", "pattern");
        // The pattern is compiled again on every call.
        Pattern compile = Pattern.compile("[^A-Za-z\u00c0-\u00ff\u0621-\u064a\u0410-\u042f\u0430-\u044f ]*");
        r1.b_2.f(compile, "Pattern.compile(pattern)");
        r1.b_2.g(compile, "nativePattern");
        r1.b_2.g(source, "input");
        r1.b_2.g("", "replacement");
        // Each run of disallowed characters is replaced with nothing. Because the pattern can also
        // match empty text, replaceAll steps over positions with nothing to remove and leaves
        // allowed text as it is.
        String replaceAll = compile.matcher(source).replaceAll("");
        r1.b_2.f(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return replaceAll;
    }
}
