package app.paywall

import android.view.View
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.payments.diet.DietPayWallFragment
import com.dalnetix.fitnessapp.ui.payments.diet.DietPayWallPromoFragment

/** The diet paywall's close button: nothing bought, the promo diet paywall is offered in its place. */
class CloseClickListener(private val fragment: DietPayWallFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.parentFragmentManager.popBackStack()
        fragment.parentFragmentManager.beginTransaction()
            .add(R.id.main_container, DietPayWallPromoFragment::class.java, null, "DIET_PAY_WALL_PROMO").addToBackStack(null).commit()
    }
}
