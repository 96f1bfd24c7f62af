/*
 * Holds shared helpers for fragments: month and day names from string resources, fragment
 * transition animations, the device language, prices converted from micros, margins for onboarding
 * buttons, and wiring a LiveData<LoadState> to loading and error dialogs through ViewObserver. The
 * only state is cachedLanguage. The first getAppLanguage call fills it, and every later call reads
 * it, including isSupportedLanguage and the fragment and extension forms. Below the alias comment,
 * most functions are plain aliases or extension forms that delegate to the versions above.
 */
package app.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import app.auth.LoadState
import app.mapping.NameMapping
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.content.ConnectionErrorDialogFragment
import com.dalnetix.fitnessapp.ui.content.LoadingDialogFragment
import java.text.DecimalFormat
import java.util.Calendar

object AppUtils {
    /**
     * Filled by the first getAppLanguage call; while it is non-null, every later call returns it
     * without reading the context's configuration.
     */
    var cachedLanguage : String? = null

    /**
     * Expects a Calendar.MONTH value, where JANUARY is 0 and DECEMBER is 11; any value outside
     * that range returns an empty string.
     */
    fun getMonthName(month: Int, context: Context): String {
        when (month) {
            Calendar.JANUARY -> return context.getText(R.string.jan).toString()
            Calendar.FEBRUARY -> return context.getText(R.string.feb).toString()
            Calendar.MARCH -> return context.getText(R.string.mar).toString()
            Calendar.APRIL -> return context.getText(R.string.apr).toString()
            Calendar.MAY -> return context.getText(R.string.may).toString()
            Calendar.JUNE -> return context.getText(R.string.jun).toString()
            Calendar.JULY -> return context.getText(R.string.jul).toString()
            Calendar.AUGUST -> return context.getText(R.string.aug).toString()
            Calendar.SEPTEMBER -> return context.getText(R.string.sep).toString()
            Calendar.OCTOBER -> return context.getText(R.string.oct).toString()
            Calendar.NOVEMBER -> return context.getText(R.string.nov).toString()
            Calendar.DECEMBER -> return context.getText(R.string.dec).toString()
        }
        return ""
    }

    /**
     * Expects a Calendar.DAY_OF_WEEK value, where SUNDAY is 1 and SATURDAY is 7; an index outside
     * 1..7, such as 0 or 8, also returns the Saturday string.
     */
    fun getDayName(index: Int, context: Context): String {
        when (index) {
            2 -> return context.getText(R.string.mo).toString()
            3 -> return context.getText(R.string.tu).toString()
            4 -> return context.getText(R.string.we).toString()
            5 -> return context.getText(R.string.th).toString()
            6 -> return context.getText(R.string.fr).toString()
            7 -> return context.getText(R.string.sa).toString()
            1 -> return context.getText(R.string.su).toString()
        }
        return context.getText(R.string.sa).toString()
    }

    @JvmStatic
    fun setSlideHorizontal(transaction: FragmentTransaction) {
        transaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right
        )
    }

    /**
     * Uses the same enter, exit, popEnter, popExit order as setSlideHorizontal, with all four
     * animations taken from the app's own resources.
     */
    fun setSlideVertical(transaction: FragmentTransaction) {
        transaction.setCustomAnimations(
            R.anim.slide_in_top,
            R.anim.slide_out_bottom,
            R.anim.slide_in_bottom,
            R.anim.slide_out_top
        )
    }

    /**
     * Reads the first locale of the current configuration. Locale.getLanguage returns only the
     * language part, so the split on '-' normally leaves one piece and the whole code is cached;
     * if the code holds a hyphen, only the part before it is kept. Example: a configuration led by
     * en-US yields "en".
     */
    fun getAppLanguage(context: Context): String {
        if (cachedLanguage != null) return cachedLanguage as String
        val language =
            ConfigurationCompat.getLocales(context.resources.configuration).get(0).getLanguage();
        val array = language.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        cachedLanguage = if (array.size > 1) array[0] else language
        return cachedLanguage as String
    }

    fun getFragmentLanguage(fragment: Fragment): String {
        return AppUtils.getAppLanguage(fragment.requireContext())
    }

    /**
     * Returns the mapped text for name, or name itself when the lookup gives null.
     */
    fun mapName(name: String): String {
        val string = NameMapping.names.get(name)
        return if (string != null) string else name
    }

    @JvmStatic
    fun microsToUnits(micros: Long): Double {
        // micros / 10000 is Long division, which drops everything below one hundredth of a unit
        // before dividing by 100.0. Example: 4_990_000 becomes 499, then 4.99; 4_999_999 also
        // becomes 499, so 4.99.
        return micros / 10000 / 100.0
    }

    /**
     * Compares the language code from getAppLanguage with the supported_languages string array;
     * the match is exact and case-sensitive.
     */
    fun isSupportedLanguage(context: Context): Boolean {
        return context.resources.getStringArray(R.array.supported_languages)
            .contains(getAppLanguage(context))
    }

    /**
     * Each call makes its own pair of dialogs, and the lazy wrappers create neither until a state
     * first needs it. The observer is tied to viewLifecycleOwner, so call this only once the
     * fragment's view exists; observing stops when that view is destroyed.
     */
    fun observeLoadingStatus(fragment: Fragment, status: LiveData<LoadState>) {
        val loadingScreen = lazy { LoadingDialogFragment() }
        val errorScreen = lazy { ConnectionErrorDialogFragment() }
        status.observe(
            fragment.viewLifecycleOwner,
            ViewObserver(fragment, loadingScreen, errorScreen)
        )
    }

    /**
     * Splits on underscores into language, region and a number. Example: "pt_BR_2" gives ("pt",
     * "BR", 2), and "en" gives ("en", "", -1). Parts beyond the third are ignored, and a third
     * part that is not an integer makes toInt throw NumberFormatException.
     */
    fun parseLanguageTag(tag: String): Triple<String, String, Int> {
        val data = tag.split("_")
        val language = if (data.lastIndex >= 0) data[0] else ""
        val region = if (1 <= data.lastIndex) data[1] else ""
        val intString = data.getOrNull(2) ?: "-1"
        val int = intString.toInt()
        return Triple(language, region, int)
    }

    /**
     * The cast throws ClassCastException when the view's layout params carry no margins; the
     * existing params object is changed in place.
     */
    fun clearBottomMargin(view: View) {
        val params = view.getLayoutParams() as ViewGroup.MarginLayoutParams
        params.bottomMargin = 0
    }

    /**
     * Sets the bottom margin to the onboarding button height plus twice the button margin, in
     * pixels, with toInt dropping the fraction. Example: a height of 48.5 px and a margin of 16 px
     * give 80.
     */
    fun setBottomMargin(view: View) {
        val params = view.getLayoutParams() as ViewGroup.MarginLayoutParams
        val buttonHeight = view.getResources().getDimension(R.dimen.onboarding_button_height)
        params.bottomMargin =
            (buttonHeight + 2 * view.getResources().getDimension(R.dimen.onboarding_button_margin)).toInt()
    }

    /**
     * Any Exception from block is printed and swallowed, and the block's result is discarded, so
     * this returns Unit. Throwables that are not Exceptions, such as Errors, still propagate.
     */
    inline fun <T> runSafely(block: () -> T) {
        try {
            block()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * runCatching swallows any exception from these fragment operations. A dialog that is already
     * added is dismissed and shown again with show, which commits asynchronously. Every dialog
     * passed here uses the tag "Loading", including the connection error dialog.
     */
    fun showLoadingDialog(fragment: Fragment, dialogFragment: DialogFragment) {
        runCatching {
            if (dialogFragment.isAdded()) {
                dialogFragment.dismiss()
                dialogFragment.setCancelable(false)
                dialogFragment.show(fragment.childFragmentManager, "Loading")
            } else {
                dialogFragment.setCancelable(false)
                // Added at once: a second LOADING before a pending add ran saw it unadded and added it again.
                dialogFragment.showNow(fragment.childFragmentManager, "Loading")
            }
        }
    }

    /**
     * Replaces each ASCII digit with the Arabic-Indic digit of the same value, indexed by char -
     * '0', and prefixes one space. Example: "12 kg" becomes " ١٢ kg".
     */
    fun toArabicDigits(language: String): String {
        val arabicDigits = charArrayOf('٠', '١', '٢', '٣', '٤', '٥', '٦', '٧', '٨', '٩')
        return " " + language.map { char ->
            if (char in '0'..'9') arabicDigits[char - '0'] else char
        }.joinToString("")
    }

    /**
     * Converts the micros with microsToUnits, then DecimalFormat("0.##") keeps up to two decimals,
     * drops trailing zeros and uses the default locale's separator. Example: 5_000_000 gives "5"
     * and 4_990_000 gives "4.99".
     */
    fun formatPrice(microsToUnits: Long): String {
        val micros = microsToUnits(microsToUnits)

        val formatter = DecimalFormat("0.##")
        val result = formatter.format(micros)
        return result
    }

    // The same helpers under the names and forms other callers use.

    fun getLanguage(fragment: Fragment): String = getFragmentLanguage(fragment)

    @JvmName("fragmentLanguage")
    fun Fragment.getFragmentLanguage(): String = getFragmentLanguage(this)

    @JvmName("contextLanguage")
    fun Context.getAppLanguage(): String = getAppLanguage(this)

    @JvmName("contextSupportsLanguage")
    fun Context.isSupportedLanguage(): Boolean = isSupportedLanguage(this)

    @JvmName("observeLoadingStatusOf")
    fun Fragment.observeLoadingStatus(status: LiveData<LoadState>) = observeLoadingStatus(this, status)

    fun setDefaultAnimations(transaction: FragmentTransaction) = setSlideHorizontal(transaction)

    @JvmName("slideHorizontal")
    fun FragmentTransaction.setSlideHorizontal() = setSlideHorizontal(this)

    @JvmName("slideVertical")
    fun FragmentTransaction.setSlideVertical() = setSlideVertical(this)

    @JvmName("clearBottomMarginOf")
    fun View.clearBottomMargin() = clearBottomMargin(this)

    @JvmName("setBottomMarginOf")
    fun View.setBottomMargin() = setBottomMargin(this)

    @JvmName("formatPriceOf")
    fun Long.formatPrice(): String = formatPrice(this)

    fun arabic(text: String): String = toArabicDigits(text)

    @JvmName("arabicDigitsOf")
    fun String.toArabicDigits(): String = toArabicDigits(this)

    /**
     * Delegates to mapName, so a currency code without a mapping comes back unchanged.
     */
    @JvmStatic
    fun currencySymbol(currencyCode: String): String = mapName(currencyCode)

    /** Opens the YouTube app on the given id; false when no app takes the link. */
    fun openYoutube(context: Context, id: String): Boolean = try {
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the activity. Only
        // ActivityNotFoundException is caught; any other exception propagates.
        context.startActivity(
            android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("vnd.youtube:$id"))
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        true
    } catch (e: android.content.ActivityNotFoundException) {
        false
    }
}
