/*
 * Adapts three different screens to the LiveData Observer interface with one class. Each public
 * constructor passes a type code and its own arguments to the private constructor, which stores
 * them in order; onChanged then casts them back by position according to that code. Type 0 drives
 * a loading dialog and an error dialog from LoadState, type 1 loads a start-screen image and a
 * video path, and type 2 fills paywall discount labels and price texts from SubsData. Because the
 * arguments are stored untyped, each delegating call must pass them in the order that onChanged
 * reads them.
 */
package app.activity

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.analytics.logScreenDebug
import app.auth.LoadState
import app.binding.AltPayWallBinding
import app.binding.PriceBinding
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.domain.billing.load_details.SubsData
import com.dalnetix.fitnessapp.ui.content.ConnectionErrorDialogFragment
import com.dalnetix.fitnessapp.ui.content.LoadingDialogFragment
import com.dalnetix.fitnessapp.ui.onboarding.StartFragment
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWallFragment
import com.dalnetix.fitnessapp.ui.views.MutedVideoView
import java.util.Locale
import ui.onboarding.VideoPreparedListener

class ViewObserver<T> : Observer<T> {
    constructor(
        fragment: Fragment,
        loadingScreen: Lazy<LoadingDialogFragment>,
        errorScreen: Lazy<ConnectionErrorDialogFragment>
    ) : this(0, fragment, loadingScreen, errorScreen)

    constructor(
        fragment: PayWallFragment, discounts: ArrayList<TextView>,
        subViews: ArrayList<PriceBinding>
    ) : this(2, fragment, discounts, subViews)

    constructor(
        binding: AltPayWallBinding,
        startFragment: StartFragment,
        mediaUrl: String
    ) : this(1, binding, startFragment, mediaUrl)

    /**
     * arrayOf(*args) copies the varargs into a new array that keeps the order of the delegating
     * call.
     */
    private constructor(type: Int, vararg args: Any) {
        viewType = type
        arguments = arrayOf<Any>(*args)
    }

    // 0: loading status dialogs, 1: start screen video, 2: paywall prices
    val viewType: Int
    val arguments: Array<out Any>

    @Suppress("UNCHECKED_CAST", "IfThenToSafeAccess", "SWITCH_MISSING_BRANCH")
    override fun onChanged(value: T) {
        when (viewType) {
            0 -> {
                // A null status falls to the else branch and changes nothing.
                val status = value as LoadState?
                val fragment = arguments[0] as Fragment
                val loadingScreen = arguments[1] as Lazy<LoadingDialogFragment>
                val errorScreen = arguments[2] as Lazy<ConnectionErrorDialogFragment>

                when (status) {
                    // Any exception from dismiss is swallowed.
                    LoadState.LOADED ->
                        runCatching {
                            loadingScreen.value.dismiss()
                        }
                    LoadState.LOADING ->
                        AppUtils.showLoadingDialog(
                            fragment,
                            loadingScreen.value
                        )
                    // On failure the loading dialog is dismissed first, then the error dialog is
                    // shown through the same helper, which also makes it non-cancelable.
                    LoadState.FAILED -> {
                        runCatching {
                            loadingScreen.value.dismiss()
                        }
                        AppUtils.showLoadingDialog(
                            fragment,
                            errorScreen.value
                        )
                    }
                    else -> {}
                }
            }
            1 -> {
                val binding = arguments[0] as AltPayWallBinding
                val startFragment = arguments[1] as StartFragment
                val mediaUrl = arguments[2] as String
                // The value may be null and is handed to setVideoPath as it is; the image load
                // starts before the video path is set.
                val videoPath = value as String?

                val videoView: MutedVideoView = binding.videoView as MutedVideoView
                startFragment.loadImage(mediaUrl)
                videoView.setVideoPath(videoPath)
                videoView.setOnPreparedListener(VideoPreparedListener(videoView, binding))
            }
            2 -> {
                val fragment = arguments[0] as PayWallFragment
                val discounts = arguments[1] as ArrayList<TextView>
                val subViews = arguments[2] as ArrayList<PriceBinding>
                val subsData = value as SubsData

                fragment.logScreenDebug("uiModels size: " + subsData.uiModels.size)
                fragment.skuDetails = subsData.skuDetails
                // Iterates over the indices of uiModels; an empty list gives the range 0..-1 and
                // no iterations. discounts and subViews must hold at least as many entries as
                // uiModels, or indexing throws IndexOutOfBoundsException.
                for (i in 0..subsData.uiModels.size - 1) {
                    val discount = subsData.uiModels[i].discount
                    // A label is only ever made visible here; an empty or "NO_DISCOUNT" discount
                    // leaves its current visibility and text as they were.
                    if (discount.length > 0 && discount != "NO_DISCOUNT") {
                        discounts[i].visibility = View.VISIBLE
                        discounts[i].text = discount
                    }
                    subViews[i].textPeriod.text =
                        subsData.uiModels[i].title
                    subViews[i].textPriceWeek.text =
                        fragment.resources.getString(
                            R.string.paywall_week_subscription_format,
                            subsData.uiModels[i].weekPrice
                        )
                    // Upper-casing with Locale.ROOT keeps the result independent of the device
                    // locale; the split is on single spaces.
                    val words: List<String> = subsData.uiModels[i].fullPrice.uppercase(Locale.ROOT)
                        .split(" ")
                    // Exactly four words get a line break before the last one, so "USD 29.99 PER
                    // YEAR" becomes "USD 29.99 PER" over "YEAR". Any other word count, or a third
                    // word that already holds a newline, keeps the upper-cased text as given.
                    if (words.size == 4 && !words.get(2).contains("\n")) {
                        val newString =
                            words[0] + " " + words[1] + " " + words[2] + "\n" + words[3]
                        subViews[i].textPriceFull.text = newString
                    } else subViews.get(i).textPriceFull.text =
                        subsData.uiModels[i].fullPrice.uppercase(Locale.ROOT)
                }
            }
        }
    }
}
