package app.paywall

import android.view.View
import com.dalnetix.fitnessapp.ui.payments.diet.DietPayWallFragment

/** The diet paywall's close button: back to the diets, nothing bought. */
class CloseClickListener(private val fragment: DietPayWallFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.requireActivity().onBackPressed()
    }
}
