package paywall

import android.view.View
import com.dalnetix.fitnessapp.ui.payments.diet.DietPayWallPromoFragment

/** The diet promo paywall's close button: back to the diets, nothing bought. */
class PromoCloseClickListener(private val fragment: DietPayWallPromoFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.requireActivity().onBackPressed()
    }
}
