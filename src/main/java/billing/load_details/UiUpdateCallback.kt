/*
 * One ResultCallback class serves five cases, chosen by a private kind code that the constructor
 * used sets, while target and argument hold the objects for that case. Kinds 0 and 1 react to a
 * LoadState result: on LOADING they launch the paywall or promo remote parser on the loader's
 * billing scope. Kind 2 receives SubsData, stores its details and models on the fragment and fills
 * the given subscription card bindings. Kinds 3 and 4 receive a local video path, show the stored
 * image URL, and start the muted video with a prepared listener. The casts in onResult hold only
 * because each kind comes from its own constructor.
 */
package billing.load_details

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.analytics.logScreenDebug
import app.auth.LoadState
import app.binding.Sub1Binding
import app.binding.Sub2Binding
import app.binding.Sub3Binding
import app.bundle.GradientConfig
import app.util2.launchCoroutine
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.domain.billing.load_details.SubsData
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWall2Fragment
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWallFragment
import com.dalnetix.fitnessapp.ui.views.MutedVideoView
import app.callbacks.ResultCallback
import vf.PreparedListener

/**
 * The primary constructor is private, so kind always matches the types of target and argument that
 * the public constructors set.
 */
class UiUpdateCallback private constructor(
    private val kind: Int,
    private val target: Any,
    private val argument: Any
) : ResultCallback {

    /**
     * This is kind 0; the result it expects is a LoadState.
     */
    constructor(
        loader: PayWallLoader,
        remoteParams: GradientConfig,
    ) : this(0, loader, remoteParams)

    /**
     * This is kind 1, the promo counterpart of kind 0.
     */
    constructor(
        loader: PromoLoader,
        remoteParams: GradientConfig,
    ) : this(1, loader, remoteParams)

    /**
     * Fills the subscription views with the loaded subscription data.
     */
    constructor(
        fragment: PayWall2Fragment,
        subsViewsList: ArrayList<ViewBinding>,
    ) : this(2, fragment, subsViewsList)

    /**
     * This is kind 3; url is the image to show, and the result carries the video path.
     */
    constructor(fragment: PayWall2Fragment, url: String) : this(3, fragment, url)

    /**
     * This is kind 4, which is handled by the else branch.
     */
    constructor(
        fragment: PayWallFragment,
        videoUrl: String
    ) : this(4, fragment, videoUrl)

    /**
     * The ArrayList<ViewBinding> cast cannot be checked at run time because of type erasure, hence
     * the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResult(obj: Any?) {
        when (kind) {
            0 -> {
                val loader = target as PayWallLoader
                val state = obj as LoadState
                // Any other LoadState does nothing.
                if (state == LoadState.LOADING) {
                    val remoteParams = argument as GradientConfig
                    Log.d("BillingDebug", "Loading data")
                    // The parser runs on the loader's scope, so its lifetime follows that scope
                    // rather than this callback.
                    launchCoroutine(loader.billingScope, block = PayWallRemoteParser(loader, remoteParams))
                }
            }

            1 -> {
                val loader = target as PromoLoader
                val state = obj as LoadState
                if (state == LoadState.LOADING) {
                    val remoteParams = argument as GradientConfig
                    Log.d("BillingDebug", "Loading data")
                    launchCoroutine(loader.billingScope, block = PromoRemoteParser(loader, remoteParams))
                }
            }

            2 -> {
                val fragment = target as PayWall2Fragment
                val data = obj as SubsData
                val subsViewList = argument as ArrayList<ViewBinding>
                // The fragment keeps the details and models before the views are filled, so they
                // are in place even if filling fails partway.
                fragment.skuDetails = data.skuDetails
                fragment.logScreenDebug("uiModels paywall size: " + data.uiModels.size)
                fragment.skuUiModels = data.uiModels
                // The loop runs over the models, so the binding list needs at least as many
                // entries or it throws IndexOutOfBoundsException; with 3 models and 4 bindings,
                // the fourth card keeps its layout values.
                for (index in data.uiModels.indices) {
                    val binding = subsViewList[index]
                    val uiModel = data.uiModels[index]
                    // A non-empty string that Color.parseColor cannot read throws
                    // IllegalArgumentException; only an empty string falls back to dark gray,
                    // while "#FF0000" gives red.
                    val accent = if (uiModel.color.isNotEmpty()) Color.parseColor(uiModel.color)
                    else {
                        fragment.logScreenDebug("uiModel color not found. uiModel : $uiModel")
                        Color.DKGRAY
                    }
                    // A binding of any other type is skipped without a message.
                    if (binding is Sub1Binding) {
                        binding.badge.background.setTint(accent)
                        val border = binding.border.background as GradientDrawable
                        // The stroke width is 5 pixels, not dp, so it looks thinner on denser
                        // screens.
                        border.setStroke(5, accent)
                        // The label is only ever shown here, never hidden, so with an empty
                        // discount it keeps the visibility from its layout.
                        if (uiModel.discount.isNotEmpty()) {
                            binding.topLabel.text = uiModel.discount
                            binding.topLabel.visibility = View.VISIBLE
                        }
                        // An empty emoji leaves the layout's text in place.
                        if (uiModel.emoji.isNotEmpty()) binding.emoji.text = uiModel.emoji
                        binding.title.text = uiModel.title
                        if (uiModel.subtitle.isNotEmpty()) {
                            binding.tvPeriodMonth.text = uiModel.subtitle
                            binding.tvPeriodMonth.visibility = View.VISIBLE
                        }
                        binding.introPrice.text = uiModel.introductoryPrice
                        binding.introCurrency.text = uiModel.currency
                        binding.simplePrice.text = uiModel.simplePrice
                        binding.currency.text = uiModel.currency
                        binding.period.text = uiModel.period
                        // With a price of "9.99" and a currency of "USD", this shows "9.99 USD".
                        binding.introPriceText.text = "${uiModel.introductoryPrice} ${uiModel.currency}"
                        binding.simplePriceText.text = "${uiModel.simplePrice} ${uiModel.currency}"
                        binding.tvPeriodMonth.text = uiModel.subtitle
                        binding.discountPeriod.text = uiModel.discountPeriod
                    } else if (binding is Sub2Binding) {
                        binding.badge.background.setTint(accent)
                        val shimmerBuilder = com.facebook.shimmer.a_2.c_2()
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached when the result arrives.
                        val transparentColor = ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.paywall_button_transparent
                        )
                        val shimmer = shimmerBuilder.a
                        // RGB from the transparent button color, alpha kept from the builder
                        shimmer.e = (transparentColor and 0xffffff) or (shimmer.e and 0xffffff.inv())
                        shimmer.d = accent
                        val configuredBuilder = shimmerBuilder.e(0.5f).f(1200L)
                        configuredBuilder.a.o = true
                        val shimmerDrawable = configuredBuilder.a()
                        binding.shimmer.setShimmer(shimmerDrawable)
                        val border = binding.border.background as GradientDrawable
                        border.setStroke(5, accent)
                        if (uiModel.discount.isNotEmpty()) {
                            binding.topLabel.text = uiModel.discount
                            binding.topLabel.visibility = View.VISIBLE
                        }
                        binding.title.text = uiModel.title
                        binding.subtitle.text = uiModel.subtitle
                        binding.simplePrice.text = uiModel.simplePrice
                        binding.currency.text = uiModel.currency
                        binding.period.text = uiModel.period
                        binding.priceLabel.text = "${uiModel.simplePrice} ${uiModel.currency}"
                        binding.discountPeriod.text = uiModel.discountPeriod
                        binding.monthPrice.text = uiModel.monthPrice
                    } else if (binding is Sub3Binding) {
                        binding.badge.background.setTint(accent)
                        val border = binding.border.background as GradientDrawable
                        border.setStroke(5, accent)
                        if (uiModel.discount.isNotEmpty()) {
                            binding.topLabel.text = uiModel.discount
                            binding.topLabel.visibility = View.VISIBLE
                        }
                        binding.title.text = uiModel.title
                        binding.subtitle.text = uiModel.subtitle
                        binding.simplePrice.text = uiModel.simplePrice
                        binding.currency.text = uiModel.currency
                        binding.period.text = uiModel.period
                        binding.priceLabel.text = "${uiModel.simplePrice} ${uiModel.currency}"
                        binding.discountPeriod.text = uiModel.discountPeriod
                        binding.monthPrice.text = uiModel.monthPrice
                    }
                }
            }

            3 -> {
                val fragment = target as PayWall2Fragment
                val url = argument as String
                val path = obj as String
                val binding = fragment.top
                // The cast fails if the layout's video view is not a MutedVideoView.
                val videoView = binding.video as MutedVideoView
                fragment.loadImage(url)
                videoView.setVideoPath(path)
                // The second argument is 0 here and 1 for kind 4, so the listener can tell the two
                // fragments apart.
                videoView.setOnPreparedListener(PreparedListener(binding, 0))
            }

            else -> {
                // Every kind other than 0 to 3 lands here, and only the PayWallFragment
                // constructor sets such a kind.
                val fragment = target as PayWallFragment
                val url = argument as String
                val path = obj as String
                val binding = fragment.top
                val videoView = binding.video as MutedVideoView
                fragment.showImage(url)
                videoView.setVideoPath(path)
                videoView.setOnPreparedListener(PreparedListener(binding, 1))
            }
        }
    }
}
