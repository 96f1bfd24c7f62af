/*
 * Stateless helpers for screen code: dp conversion and image fitting, color tests and blends,
 * argument and range checks, character handling, Bundle values and throttled click listeners. The
 * object holds no fields, so each result depends only on the arguments. fitImageToBox sizes its
 * box through dpToPx. Every click helper, including the extension aliases at the end, funnels into
 * setThrottledClickListener, which wraps the handler in DebouncedClickListener.
 */
package utils

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import app.requests.DataRequest
import app.settings.UserSettings
import com.dalnetix.fitnessapp.ui.content.account.streaming.connect_dialog.ConnectDialogData
import com.dalnetix.fitnessapp.ui.content.account.streaming.connect_dialog.ConnectDialogFragment
import java.util.Locale
import kotlin.math.hypot
import ui.util.comparators.DebouncedClickListener

object UiUtils {

    /**
     * Scales by densityDpi / 160: at 480 dpi, 10 dp gives 480 / 160 * 10 = 30 px.
     */
    fun dpToPx(dp: Int, context: Context): Float {
        val displayMetrics = context.resources.displayMetrics
        val dpen = displayMetrics.densityDpi;
        return dpen.toFloat() / 160 * dp
    }

    fun createRequest(user: UserSettings, type: Enum<*>, label: String, trigger: (String) -> Unit, integer: Int = 0): DataRequest {
        return DataRequest(user.context, trigger, type)
    }

    /**
     * Throws IllegalStateException naming the class's canonical name when value is null.
     */
    fun <T : Any> checkNotNull(value: T?, clazz: Class<T>) {
        kotlin.checkNotNull(value) { clazz.canonicalName + " must be set" }
    }

    fun checkRadix(radix: Int): Int {
        if (radix !in 2..36) throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
        return radix
    }

    /**
     * The empty-range check runs first, so min > max throws whatever the value. coerceInRange(15,
     * 0, 10) returns 10, and min == max returns min.
     */
    fun coerceInRange(value: Int, min: Int, max: Int): Int {
        if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
        if (value < min) return min
        if (value > max) return max
        return value
    }

    /**
     * Scales the color's existing alpha rather than replacing it, in integer arithmetic: an
     * alpha-128 color with alpha 128 gives 128 * 128 / 255 = 64.
     */
    @ColorInt
    fun withAlpha(@ColorInt color: Int, alpha: Int): Int {
        return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)
    }

    // Scales the drawable to cover the box and anchors it to the box's bottom-right corner.
    fun fitImageToBox(view: ImageView, boxWidth: Int, boxHeight: Int) {
        val matrix = Matrix()
        val drawable = view.drawable ?: return
        val boxWidthPx = dpToPx(boxWidth, view.context)
        val boxHeightPx = dpToPx(boxHeight, view.context)
        val srcWidth = drawable.intrinsicWidth
        val srcHeight = drawable.intrinsicHeight

        matrix.reset()

        // The larger ratio wins, so both sides cover the box. A 200x200 drawable in a 100x50 px
        // box scales by max(0.5, 0.25) = 0.5 to 100x100, then moves by (0, -50), cutting 50 px off
        // the top.
        var scale: Float = boxWidthPx / srcWidth
        val heightScale = boxHeightPx / srcHeight

        if (scale < heightScale) {
            scale = heightScale
        }

        matrix.postScale(scale, scale)
        matrix.postTranslate(boxWidthPx - srcWidth * scale, boxHeightPx - srcHeight * scale)
        // The matrix only takes effect when the view's scale type is MATRIX.
        view.imageMatrix = matrix
        matrix.reset()
    }

    /**
     * hypot works in double and avoids overflow in the squares; the result is then narrowed to
     * Float.
     */
    fun distance(x0: Float, y0: Float, x1: Float, y1: Float): Float {
        val dx = x1 - x0
        val dy = y1 - y0
        return hypot(dx.toDouble(), dy.toDouble()).toFloat()
    }


    /**
     * When ignoring case, the uppercase forms are compared first and then their lowercase forms,
     * since some characters only agree after both mappings.
     */
    fun charsEqual(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
        if (char1 == char2) return true
        if (!ignoreCase) return false

        val upper1 = char1.uppercaseChar()
        val upper2 = char2.uppercaseChar()
        if (upper1 == upper2) return true
        return upper1.lowercaseChar() == upper2.lowercaseChar()
    }


    fun getThemeValue(context: Context, attr: Int, def: Int): Int {
        val typedValue = l9.b_2.a(context, attr)
        return typedValue?.data ?: def
    }

    fun getThemeColor(view: View, attr: Int) =
        l9.b_2.c(view.context, attr, view.javaClass.canonicalName)

    @JvmStatic
    fun createConnectDialog(title: String, message: String?, imageDrawable: String, positive: String, icon: Int = 0): ConnectDialogFragment {
        val data = ConnectDialogData(title, message, imageDrawable, positive)
        val fragment = ConnectDialogFragment()
        val args = Bundle()
        args.putParcelable("fe7ref8ef", data)
        fragment.setArguments(args)
        return fragment
    }

    // A color counts as light when its relative luminance (Y of CIE XYZ) is above 0.5.
    fun isLightColor(@ColorInt color: Int): Boolean {
        // Color.TRANSPARENT is 0 and is never light. Any other color is judged on RGB alone, with
        // alpha ignored.
        return if (color == Color.TRANSPARENT) {
            false
        } else {
            val xyz = DoubleArray(3)
            val r = Color.red(color)
            val g = Color.green(color)
            val b = Color.blue(color)
            require(xyz.size == 3) { "outXyz must have a length of 3." }
            // Each channel is linearised with the sRGB curve before weighting. White gives Y = 100
            // * (0.2126 + 0.7152 + 0.0722) = 100, which is light. Channel value 128 linearises to
            // about 0.216, so mid-grey has Y near 21.6, which is not light.
            var redLinear = r.toDouble() / 255.0
            redLinear = if (redLinear < 0.04045) redLinear / 12.92 else Math.pow((redLinear + 0.055) / 1.055, 2.4)
            var greenLinear = g.toDouble() / 255.0
            greenLinear = if (greenLinear < 0.04045) greenLinear / 12.92 else Math.pow((greenLinear + 0.055) / 1.055, 2.4)
            var blueLinear = b.toDouble() / 255.0
            blueLinear = if (blueLinear < 0.04045) blueLinear / 12.92 else Math.pow((blueLinear + 0.055) / 1.055, 2.4)
            xyz[0] = 100.0 * (redLinear * 0.4124 + greenLinear * 0.3576 + blueLinear * 0.1805)
            xyz[1] = 100.0 * (redLinear * 0.2126 + greenLinear * 0.7152 + blueLinear * 0.0722)
            xyz[2] = 100.0 * (redLinear * 0.0193 + greenLinear * 0.1192 + blueLinear * 0.9505)
            xyz[1] / 100.0 > 0.5
        }
    }


    /**
     * Fades color2's alpha by ratio and composites it over color1. Ratio 0 returns color1. Opaque
     * white over opaque black at 0.25 gets alpha round(63.75) = 64, giving a grey near 64.
     */
    @ColorInt
    fun blendColors(@ColorInt color1: Int, @ColorInt color2: Int, ratio: Float): Int {
        return ColorUtils.compositeColors(
            ColorUtils.setAlphaComponent(color2, Math.round(Color.alpha(color2) * ratio)),
            color1
        )
    }

    /**
     * f = 0 gives startValue and f = 1 gives endValue. Nothing clamps f, so values outside 0..1
     * extrapolate.
     */
    fun lerp(startValue: Float, endValue: Float, f: Float): Float {
        return startValue * (1f - f) + endValue * f

    }


    /**
     * A view keeps one click listener, so this replaces any listener already set.
     */
    fun setThrottledClickListener(
        view: View,
        intervalMillis: Long = 1000,
        onClick: (View) -> Unit
    ) {

        view.setOnClickListener(
            DebouncedClickListener(
                intervalMillis,
                onClick
            )
        );
    }


    /**
     * isSpaceChar adds Unicode space separators that isWhitespace rejects, such as the no-break
     * space U+00A0.
     */
    fun isBlankChar(char: Char) = Character.isWhitespace(char) || Character.isSpaceChar(char)


    /**
     * A multi-character uppercase keeps its first character and lowercases the rest, so 'ß'
     * becomes "SS" and then "Ss"; one excluded character keeps its full uppercase. A single
     * character that differs from the root-locale uppercase, such as Turkish 'i' to 'İ', is
     * returned as is. Otherwise the title case is returned, so 'ǆ' gives 'ǅ'.
     */
    fun capitalize(char: Char, locale: Locale): String {
        val primaryResult = char.toString().uppercase(locale)

        if (primaryResult.length > 1) {
            if (char != '\u0149') {
                return primaryResult[0].toString() + primaryResult.substring(1).lowercase(Locale.ROOT)
            }
            return primaryResult
        }

        val upperCase = char.toString().uppercase(Locale.ROOT)

        if (primaryResult != upperCase) {
            return primaryResult
        }
        return Character.toTitleCase(char).toString()
    }


    /**
     * Builds i..i2-1. When i2 is Int.MIN_VALUE the subtraction would wrap, so EMPTY is returned
     * instead. (3, 5) gives 3..4, and (5, 5) gives the empty 5..4.
     */
    fun toIntRangeUntil(i: Int, i2: Int): IntRange {
        return if (i2 <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(
            i,
            i2 - 1
        )
    }


    /**
     * Always writes under the key "value". Only Double and Long keep their type, so an Int 7 is
     * stored as the string "7".
     */
    fun putAny(bundle: Bundle, value: Any) {
        if (value is Double) {
            bundle.putDouble("value", value);
        } else if (value is Long) {
            bundle.putLong("value", value)
        } else {
            bundle.putString("value", value.toString())
        }
    }

    /**
     * A missing or null entry gives default. Otherwise expected is matched against the stored
     * value's boxed class, so a stored Double needs java.lang.Double. A mismatch throws
     * IllegalStateException naming the key and both types.
     */
    fun <T> getAny(bundle: Bundle, key: String, expected: Class<T>, default: T?): T? {
        return bundle[key]?.let {
            if (expected.isAssignableFrom(it::class.java)) {
                it as T
            } else {
                throw IllegalStateException(
                    java.lang.String.format(
                        "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                        key, expected.canonicalName, it::class.java.canonicalName
                    )
                )
            }
        } ?: default
    }

    // setThrottledClickListener in the forms and under the names other callers use. Each caller
    // names one of the action parameters or passes a trailing lambda.

    @JvmName("throttledClickListenerOf")
    fun View.setThrottledClickListener(
        intervalMillis: Long = 1000,
        action: ((View) -> Unit)? = null,
        clickAction: ((View) -> Unit)? = null,
        onClick: ((View) -> Unit)? = null,
        closeCallback: ((View) -> Unit)? = null,
        block: ((View) -> Unit)? = null
    ) {
        // Uses the first non-null of action, clickAction, onClick, closeCallback and block. When
        // all are null it returns, and the view keeps its current listener.
        val handler = action ?: clickAction ?: onClick ?: closeCallback ?: block ?: return
        setThrottledClickListener(this, intervalMillis, handler)
    }

    /**
     * throttledClick lets the caller pick the interval; the three aliases below fix it at 1000 ms.
     */
    fun View.throttledClick(intervalMillis: Long = 1000, action: (View) -> Unit) =
        setThrottledClickListener(this, intervalMillis, action)

    fun View.throttleClick(action: (View) -> Unit) = setThrottledClickListener(this, 1000, action)

    fun View.throttleClicks(action: (View) -> Unit) = setThrottledClickListener(this, 1000, action)

    fun View.setOnSafeClickListener(action: (View) -> Unit) = setThrottledClickListener(this, 1000, action)

    /**
     * This extension compiles to the same (ImageView, int, int) signature as fitImageToBox above,
     * so the JvmName keeps the two from clashing on the JVM.
     */
    @JvmName("fitImageToBoxOf")
    fun ImageView.fitImageToBox(boxWidth: Int, boxHeight: Int) = fitImageToBox(this, boxWidth, boxHeight)
}
