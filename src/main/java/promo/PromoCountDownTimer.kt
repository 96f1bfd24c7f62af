/*
 * Every second, asks the promo fragment to refresh its countdown; when time runs out, finishes the
 * activity and those below it in its task.
 */
package promo

import android.os.CountDownTimer
import com.dalnetix.fitnessapp.ui.payments.promo.PromoFragment

class PromoCountDownTimer(
    private val promoFragment: PromoFragment,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onFinish() {
        promoFragment.requireActivity().finishAffinity()
    }

    override fun onTick(millisUntilFinished: Long) {
        promoFragment.updateCountdown()
    }


}
