/*
 * Collects static helpers for coroutine scopes, cache directories, file names, result values, date
 * formats, file writing and a cost-based choice among six character encoding modes. createScope
 * and defaultScope make scopes that carry a job, which cancelScope needs, and obtainContinuation
 * claims a cached ElementBinding from an ErrorClass for reuse. getVideoCacheDir and getProgressDir
 * go through ensureSubDirectory, and getCachedFilePath combines getVideoCacheDir with
 * sanitizeName. failed wraps a throwable in Data.Failure and throwIfFailed rethrows it.
 * computeLineBreak scores the modes per character with the predicates isDigit, isLatin1Supplement,
 * isSpecialChar and isAllowedChar, and ranks them through computeMinimum.
 */
package app.libraries;

import kotlin.text.Charsets;
import ah.StringsKt2;

import android.util.Log;

import kotlinx.coroutines.CompletableJob;
import bh.CompletedContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import bh.Dispatcher;
import bh.ElementBinding;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import bh.Options;
import bh.StateMarkers;
import bh.SupervisorJobKt;

import app.settings.UserSettings;

import dd.StringPreference;

import gh.ContextScope;
import gh.ErrorClass;
import gh.Markers;
import gh.Unconfined;

import gg.Component;
import gg.ComponentHolder;

import jg.Data;

import lg.CoroutineContext;
import kotlin.coroutines.Continuation;

import app.util.IndexErrors;

import og.SuppressStrategy;

import kotlin.jvm.internal.Intrinsics;
import r1.StringConcat;

import kotlin.io.CloseableKt;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kg.DietTypeConstants;
import kg.IterableTransforms;

import xg.IntRange;

public class CacheUtilsKt {
    /**
     * A context that already has a Job is wrapped as is; otherwise a new Job is
     * added first, so the resulting scope has a Job and can be cancelled.
     */
    public static final CoroutineScope createScope(kotlin.coroutines.CoroutineContext coroutineContext) {
        return new gh.ContextScope(coroutineContext.get(bh.Job.Key) == null ? coroutineContext.plus(kotlinx.coroutines.JobKt.Job((Job) null)) : coroutineContext);
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * These three characters pass isAllowedChar, and meeting one during the lookahead in
     * computeLineBreak makes it choose mode 3.
     */
    public static boolean isSpecialChar(char c) {
        return c == '*' || c == '\r' || c == '>';
    }

    /**
     * Builds a scope from the default context plus a supervisor job and the Unconfined dispatcher,
     * so it already carries a job and cancelScope can cancel it.
     */
    public static final CoroutineScope defaultScope() {
        CompletableJob supervisorJob = bh.SupervisorJobKt.SupervisorJob$default(null, 1);
        CoroutineDispatcher coroutineDispatcher = Options.Default;
        Dispatcher unconfined = Unconfined.INSTANCE;
        return new gh.ContextScope(CoroutineContext.Companion.Default.plus((JobSupport) supervisorJob, unconfined));
    }

    public static final dd.StringPreference stringPreference(UserSettings userSettings, String str) {
        Intrinsics.checkNotNullParameter(userSettings, "<this>");
        Intrinsics.checkNotNullParameter(str, "defValue");
        return new dd.StringPreference(userSettings.getContext(), str);
    }

    public static final void addSuppressed(Throwable th, Throwable th2) {
        Intrinsics.checkNotNullParameter(th, "$this$addSuppressed");
        Intrinsics.checkNotNullParameter(th2, "exception");
        // Throwable.addSuppressed rejects a throwable suppressing itself, so the self case is
        // skipped instead of throwing.
        if (th != th2) {
            og.SuppressStrategy.IMPLEMENTATIONS.addSuppressed(th, th2);
        }
    }

    /**
     * Returns the 1-based positions of the elements that equal 1.
     */
    public static final int[] selectedPositions(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Collection<Integer> positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<Integer> iterator = list.iterator();
        int index = 0;
        int position = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextPosition = position + 1;
            Integer value = null;
            // The counter only goes negative after wrapping past Integer.MAX_VALUE elements, which
            // is reported as an index overflow.
            if (position < 0) {
                IndexErrors.throwIndexOverflow();
                throw null;
            }
            // Example: [1, 0, 1] collects [1, null, 3], and dropping the nulls gives [1, 3].
            if (((Number) next).intValue() == 1) {
                value = nextPosition;
            }
            positions.add(value);
            position = nextPosition;
        }
        Collection nonNull = IterableTransforms.filterNotNull(positions);
        Intrinsics.checkNotNullParameter(nonNull, "$this$toIntArray");
        int[] result = new int[nonNull.size()];
        Iterator values = nonNull.iterator();
        while (values.hasNext()) {
            result[index] = ((Number) values.next()).intValue();
            index++;
        }
        return result;
    }

    /**
     * Rounds each of the six costs up into iArr, returns the smallest rounded cost not above the
     * starting bound i, and sets bArr to 1 for every mode tied at that minimum; if every cost
     * exceeds i, i is returned and bArr stays zero. Both arrays need at least six slots.
     */
    public static int computeMinimum(float[] fArr, int[] iArr, int i, byte[] bArr) {
        Arrays.fill(bArr, (byte) 0);
        for (int i2 = 0; i2 < 6; i2++) {
            iArr[i2] = (int) Math.ceil(fArr[i2]);
            int i3 = iArr[i2];
            if (i > i3) {
                // A lower cost discards the ties recorded so far; example: rounded costs [2, 4, 4,
                // 4, 4, 2] with bound Integer.MAX_VALUE return 2 and bArr [1, 0, 0, 0, 0, 1].
                Arrays.fill(bArr, (byte) 0);
                i = i3;
            }
            if (i == i3) {
                bArr[i2] = (byte) (bArr[i2] + 1);
            }
        }
        return i;
    }

    /**
     * Follows holders recursively until it reaches a gg.Component, then casts it to cls; anything
     * that is neither ends the chain with IllegalStateException.
     */
    public static <T> T unwrapComponent(Object obj, Class<T> cls) {
        if (obj instanceof gg.Component) {
            return cls.cast(obj);
        }
        if (obj instanceof ComponentHolder) {
            return (T) unwrapComponent(((ComponentHolder) obj).getComponent(), cls);
        }
        throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s", obj.getClass(), gg.Component.class, ComponentHolder.class));
    }

    /**
     * Returns the named subdirectory of file if it already is a directory or can be created,
     * otherwise null; a null base is logged and also gives null.
     */
    public static final java.io.File ensureSubDirectory(android.content.Context context, java.io.File file, String str) {
        java.io.File file2 = null;
        if (file == null) {
            Log.e("Cache", "default disk cache dir is null");
            return null;
        }
        java.io.File file3 = new java.io.File(file, str);
        // mkdirs returns false when a plain file already occupies the name, which yields null
        // here.
        if (file3.isDirectory() || file3.mkdirs()) {
            file2 = file3;
        }
        return file2;
    }

    /**
     * Looks up the sanitised name in the video cache and returns its absolute path only when that
     * file exists with nonzero length; null input or a missing or empty file gives null.
     */
    public static final String getCachedFilePath(android.content.Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (str == null) {
            return null;
        }
        // If the video cache directory cannot be made, getVideoCacheDir returns null and
        // java.io.File then treats the name as a path relative to the working directory.
        java.io.File file = new java.io.File(getVideoCacheDir(context), sanitizeName(str));
        if (!file.exists() || file.length() <= 0) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Plain continuations always get a new ElementBinding. For an ErrorClass the cached binding is
     * claimed and reset for reuse; when there is none, or it cannot be reset, a new binding is
     * returned.
     */
    public static final <T> ElementBinding<T> obtainContinuation(Continuation<? super T> continuation) {
        if (!(continuation instanceof ErrorClass)) {
            return new ElementBinding<>(continuation, 2);
        }
        ErrorClass errorClass = (ErrorClass) continuation;
        ElementBinding elementBinding;
        ElementBinding elementBinding2;
        while (true) {
            Object obj = errorClass._reusableCancellableContinuation;
            elementBinding = null;
            // An empty slot is marked claimed so later callers find it taken; nothing is reused
            // this time.
            if (obj == null) {
                errorClass._reusableCancellableContinuation = Markers.REUSABLE_CLAIMED;
                elementBinding2 = null;
                break;
            } else if (!(obj instanceof ElementBinding)) {
                throw new IllegalStateException(StringConcat.concat("Inconsistent state ", obj).toString());
            } else if (ErrorClass.REUSABLE_UPDATER.compareAndSet(errorClass, obj, Markers.REUSABLE_CLAIMED)) {
                elementBinding2 = (ElementBinding) obj;
                break;
            }
        }
        if (elementBinding2 != null) {
            Object obj2 = elementBinding2._state;
            int reset = 0;
            // A state that is a CompletedContinuation with an idempotent resume token goes through
            // resetState, but reset stays 0 so a fresh binding is created; any other state is set
            // back to undecided and ACTIVE and the binding is reused.
            if (!(!(obj2 instanceof CompletedContinuation) || ((CompletedContinuation) obj2).idempotentResume == null)) {
                elementBinding2.resetState();
            } else {
                elementBinding2._decision = 0;
                elementBinding2._state = StateMarkers.ACTIVE;
                reset = 1;
            }
            if (reset != 0) {
                elementBinding = elementBinding2;
            }
            if (elementBinding != null) {
                return elementBinding;
            }
        }
        return new ElementBinding<>(continuation, 2);
    }

    /**
     * Prefers a progress subdirectory of the app files directory and falls back to the files
     * directory itself when that subdirectory cannot be created.
     */
    public static final java.io.File getProgressDir(android.content.Context context) {
        java.io.File ensureSubDirectory = ensureSubDirectory(context, context.getFilesDir(), "progress");
        if (ensureSubDirectory == null) {
            ensureSubDirectory = context.getFilesDir();
            Intrinsics.checkNotNullExpressionValue(ensureSubDirectory, "context.filesDir");
        }
        return ensureSubDirectory;
    }

    /**
     * Builds a US-locale SimpleDateFormat from date style i and time style i2, each 0 to 3, joined
     * by a space; example: (2, 3) gives MMM d, yyyy h:mm a. Time styles 0 and 1 give the same
     * zoned pattern.
     */
    public static java.text.DateFormat createDateFormat(int i, int i2) {
        StringBuilder sb = new StringBuilder();
        String str = i != 0 ? i != 1 ? i != 2 ? i != 3 ? null : "M/d/yy" : "MMM d, yyyy" : "MMMM d, yyyy" : "EEEE, MMMM d, yyyy";
        if (str == null) {
            // An unknown date style throws before the time style is looked at.
            throw new IllegalArgumentException(androidx.appcompat.widget.v_2.a("Unknown DateFormat style: ", i));
        }
        sb.append(str).append(" ");
        String str2 = i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 3 ? null : "h:mm a" : "h:mm:ss a" : "h:mm:ss a z" : "h:mm:ss a z";
        if (str2 != null) {
            String sb2 = sb.append(str2).toString();
            // A fixed US locale keeps month names, weekday names and the AM/PM marker in English
            // whatever the device locale.
            Locale locale = Locale.US;
            return new java.text.SimpleDateFormat(sb2, locale);
        }
        throw new IllegalArgumentException(androidx.appcompat.widget.v_2.a("Unknown DateFormat style: ", i2));
    }

    /**
     * Video files live under cacheDir/video; the result is null when that directory cannot be
     * made.
     */
    public static final java.io.File getVideoCacheDir(android.content.Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ensureSubDirectory(context, context.getCacheDir(), "video");
    }

    /**
     * Turns the throwable into a Data.Failure result value that throwIfFailed can later rethrow.
     */
    public static final Object failed(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "exception");
        return new Data.Failure(th);
    }

    /**
     * Keeps the text after the last slash and replaces each character other than ASCII letters,
     * digits, dot or hyphen with an underscore; example: a/b/my clip(1).mp4 becomes
     * my_clip_1_.mp4. A trailing slash leaves nothing after it.
     */
    public static final String sanitizeName(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str, "$this$substringAfterLast");
        Intrinsics.checkNotNullParameter("/", "delimiter");
        Intrinsics.checkNotNullParameter(str, "missingDelimiterValue");
        int lastSlash = StringsKt2.lastIndexOf$default(str, "/", 0, false, 6);
        if (lastSlash != -1) {
            String substring = str.substring(lastSlash + 1, str.length());
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            str = substring;
        }
        Intrinsics.checkNotNullParameter("[^a-zA-Z0-9\\.\\-]", "pattern");
        Pattern compile = Pattern.compile("[^a-zA-Z0-9\\.\\-]");
        Intrinsics.checkNotNullExpressionValue(compile, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(compile, "nativePattern");
        Intrinsics.checkNotNullParameter(str, "input");
        Intrinsics.checkNotNullParameter("_", "replacement");
        String replaceAll = compile.matcher(str).replaceAll("_");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return replaceAll;
    }

    /**
     * Cancels the job carried by the scope's context; scopes from createScope and defaultScope
     * always have one, while a scope without a job makes this throw IllegalStateException.
     */
    public static void cancelScope(CoroutineScope coroutineScope, CancellationException cancellationException, int i) {
        Job job = coroutineScope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(cancellationException);
            return;
        }
        throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + coroutineScope).toString());
    }

    public static boolean isLatin1Supplement(char c) {
        return c >= 128 && c <= 255;
    }

    /**
     * For every element after the first, 1 if it is contained in the set, else 0.
     */
    public static final <B, T> List<Integer> membershipFlags(T[] tArr, Set<B> set) {
        Intrinsics.checkNotNullParameter(tArr, "<this>");
        Intrinsics.checkNotNullParameter(set, "current");
        // Indices 1 to length - 1 skip the first element, so arrays with fewer than two elements
        // give an empty list. Example: [x, a, b] with set {b} gives [0, 1]; passed to
        // selectedPositions that yields [2], the index of b in the original array.
        IntRange indices = new IntRange(1, tArr.length - 1);
        Iterable intRange;
        if (indices.isEmpty()) {
            intRange = kg.DietTypeConstants.EMPTY_LIST;
        } else {
            int fromIndex = indices.getStart();
            int toIndex = Integer.valueOf(indices.last).intValue() + 1;
            int length = tArr.length;
            if (toIndex > length) {
                throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + length + ").");
            }
            Object[] copy = Arrays.copyOfRange(tArr, fromIndex, toIndex);
            Intrinsics.checkNotNullExpressionValue(copy, "java.util.Arrays.copyOfR\u2026this, fromIndex, toIndex)");
            intRange = ArraysKt.asList(copy);
        }
        ArrayList<Integer> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intRange, 10));
        java.util.Iterator it = intRange.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(set.contains(it.next()) ? 1 : 0));
        }
        return arrayList;
    }

    /**
     * Always throws; the hex code is padded to four digits, so é is reported as (0x00e9), and a
     * char never needs more than four.
     */
    public static void throwIllegalCharacter(char c) {
        String hexString = Integer.toHexString(c);
        String padStart = "0000".substring(0, 4 - hexString.length()) + hexString;
        StringBuilder sb = new StringBuilder();
        sb.append("Illegal character: ").append(c).append(" (0x");
        sb.append(padStart).append(')');
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Accepts space, digits, uppercase ASCII letters and the three characters of isSpecialChar.
     */
    public static boolean isAllowedChar(char c) {
        return isSpecialChar(c) || c == ' ' || ('0' <= c && c <= '9') || ('A' <= c && c <= 'Z');
    }

    /**
     * Estimates the cost of each of the six modes for the characters from index i on
     * and returns the mode to continue with.
     */
    public static int computeLineBreak(CharSequence charSequence, int i, int i2) {
        // With no characters left the current mode i2 is kept.
        if (i >= charSequence.length()) {
            return i2;
        }
        float[] fArr;
        // Starting costs: from mode 0, mode 0 is free and the others cost 1, mode 5 1.25; from
        // another mode, that mode is free, mode 0 costs 1 and the rest 2, mode 5 2.25.
        if (i2 == 0) {
            fArr = new float[]{0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f};
        } else {
            fArr = new float[]{1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f};
            fArr[i2] = 0.0f;
        }
        int i3 = 0;
        // Each pass adds one character's cost to every mode; i3 counts the characters consumed so
        // far.
        while (i + i3 != charSequence.length()) {
            char charAt = charSequence.charAt(i + i3);
            i3++;
            if (isDigit(charAt)) {
                fArr[0] = fArr[0] + 0.5f;
            } else if (isLatin1Supplement(charAt)) {
                // Mode 0 charges half a unit per digit, but any other character first rounds a
                // pending half up; example: 1a from mode 0 gives 0.5, then ceil to 1 plus 1, so 2.
                fArr[0] = ((float) Math.ceil(fArr[0])) + 2;
            } else {
                fArr[0] = ((float) Math.ceil(fArr[0])) + 1;
            }
            // Modes 1 and 2 charge two thirds for space, digits and uppercase or lowercase letters
            // respectively, 8/3 for codes 128 to 255 and 4/3 otherwise; mode 3 charges two thirds
            // for isAllowedChar characters, mode 4 three quarters for codes 32 to 94, and mode 5
            // one unit per character.
            if (charAt == ' ' || ('0' <= charAt && charAt <= '9') || ('A' <= charAt && charAt <= 'Z')) {
                fArr[1] = fArr[1] + 0.6666667f;
            } else if (isLatin1Supplement(charAt)) {
                fArr[1] = fArr[1] + 2.6666667f;
            } else {
                fArr[1] = fArr[1] + 1.3333334f;
            }
            if (charAt == ' ' || ('0' <= charAt && charAt <= '9') || ('a' <= charAt && charAt <= 'z')) {
                fArr[2] = fArr[2] + 0.6666667f;
            } else if (isLatin1Supplement(charAt)) {
                fArr[2] = fArr[2] + 2.6666667f;
            } else {
                fArr[2] = fArr[2] + 1.3333334f;
            }
            if (isAllowedChar(charAt)) {
                fArr[3] = fArr[3] + 0.6666667f;
            } else if (isLatin1Supplement(charAt)) {
                fArr[3] = fArr[3] + 4.3333335f;
            } else {
                fArr[3] = fArr[3] + 3.3333333f;
            }
            if (32 <= charAt && charAt <= 94) {
                fArr[4] = fArr[4] + 0.75f;
            } else if (isLatin1Supplement(charAt)) {
                fArr[4] = fArr[4] + 4.25f;
            } else {
                fArr[4] = fArr[4] + 3.25f;
            }
            fArr[5] = fArr[5] + 1.0f;
            // From the fourth character on, a mode is returned as soon as one clearly wins on
            // rounded costs; example from mode 0 with 1234: rounded costs [2, 4, 4, 4, 4, 6], so
            // mode 0 is strictly cheapest and returned.
            if (i3 >= 4) {
                int[] iArr2 = new int[6];
                byte[] bArr = new byte[6];
                computeMinimum(fArr, iArr2, Integer.MAX_VALUE, bArr);
                int i4 = 0;
                for (int i5 = 0; i5 < 6; i5++) {
                    i4 += bArr[i5];
                }
                if (iArr2[0] < iArr2[5] && iArr2[0] < iArr2[1] && iArr2[0] < iArr2[2] && iArr2[0] < iArr2[3] && iArr2[0] < iArr2[4]) {
                    return 0;
                }
                // Mode 5 wins when it is cheaper than mode 0, or when none of modes 1 to 4 reaches
                // the minimum.
                if (iArr2[5] < iArr2[0] || ((bArr[1] + bArr[2]) + bArr[3]) + bArr[4] == 0) {
                    return 5;
                }
                // A single mode tied at the minimum wins outright, checked in the order 4, 2, 3.
                if (i4 == 1 && bArr[4] > 0) {
                    return 4;
                }
                if (i4 == 1 && bArr[2] > 0) {
                    return 2;
                }
                if (i4 == 1 && bArr[3] > 0) {
                    return 3;
                }
                // Mode 1 needs a margin of more than one rounded unit over modes 0, 5, 4 and 2 and
                // must stay below mode 3; a tie with mode 3 is settled by the scan below.
                if (iArr2[1] + 1 < iArr2[0] && iArr2[1] + 1 < iArr2[5] && iArr2[1] + 1 < iArr2[4] && iArr2[1] + 1 < iArr2[2]) {
                    if (iArr2[1] < iArr2[3]) {
                        return 1;
                    }
                    if (iArr2[1] == iArr2[3]) {
                        int length = charSequence.length();
                        // The scan starts one past the next unread character and returns 3 at the
                        // first isSpecialChar character, settling on 1 at any character
                        // isAllowedChar rejects or at the end of input.
                        int i6 = i + i3 + 1;
                        if (i6 < length) {
                            while (true) {
                                int i7 = i6 + 1;
                                char charAt2 = charSequence.charAt(i6);
                                if (isSpecialChar(charAt2)) {
                                    return 3;
                                }
                                if (!isAllowedChar(charAt2)) {
                                    break;
                                } else if (i7 >= length) {
                                    break;
                                } else {
                                    i6 = i7;
                                }
                            }
                        }
                        return 1;
                    }
                }
            }
        }
        // Input ran out before an early decision: mode 0 wins any tie at the minimum, then a sole
        // minimum among modes 5, 4, 2 and 3, and mode 1 is the fallback, also when several other
        // modes tie.
        int[] iArr = new int[6];
        byte[] bArr = new byte[6];
        int computeMinimum2 = computeMinimum(fArr, iArr, Integer.MAX_VALUE, bArr);
        int i8 = 0;
        for (int i9 = 0; i9 < 6; i9++) {
            i8 += bArr[i9];
        }
        if (iArr[0] == computeMinimum2) {
            return 0;
        }
        if (i8 == 1 && bArr[5] > 0) {
            return 5;
        }
        if (i8 == 1 && bArr[4] > 0) {
            return 4;
        }
        if (i8 == 1 && bArr[2] > 0) {
            return 2;
        }
        if (i8 == 1 && bArr[3] > 0) {
            return 3;
        }
        return 1;
    }

    /**
     * Maps exercise category ids 1 to 9 to image resource names; any other id gives an empty name.
     */
    public static final String getExerciseImageName(int i) {
        switch (i) {
            case 1:
                return "img_exercises_legs";
            case 2:
                return "img_exercises_arms";
            case 3:
                return "img_exercises_full_body";
            case 4:
                return "img_exercises_back";
            case 5:
                return "img_exercises_chest";
            case 6:
                return "img_exercises_shoulders";
            case 7:
                return "img_exercises_abs";
            case 8:
                return "img_exercises_upper_body";
            case 9:
                return "img_exercises_glutes";
            default:
                return "";
        }
    }

    /**
     * Values other than Data.Failure pass through; a Failure has its stored exception rethrown
     * unchanged, checked or not, through sneakyThrow.
     */
    public static final void throwIfFailed(Object obj) {
        try {
            if (obj instanceof Data.Failure) {
                throw ((Data.Failure) obj).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Bit 2 of i replaces the given charset with UTF-8, so writeText(f, s, null, 2) writes UTF-8;
     * the file is created or overwritten and the whole encoded text written in one call.
     */
    public static void writeText(java.io.File file, String str, Charset charset, int i) throws java.io.IOException {
        if ((i & 2) != 0) {
            charset = Charsets.UTF_8;
        }
        Intrinsics.checkNotNullParameter(file, "$this$writeText");
        Intrinsics.checkNotNullParameter(charset, "charset");
        byte[] bytes = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        java.io.FileOutputStream fileOutputStream = new java.io.FileOutputStream(file);
        try {
            fileOutputStream.write(bytes);
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                CloseableKt.closeFinally(fileOutputStream, th);
                throw th2;
            }
        }
        // After a successful write, closing with no cause lets an error from close propagate.
        CloseableKt.closeFinally(fileOutputStream, null);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves as is; the RuntimeException
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
