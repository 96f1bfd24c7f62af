/*
 * Fills the given days through the presenter only when canFill() passes at the moment of
 * invocation.
 */
package se

import app.model2.DietDay
import com.dalnetix.fitnessapp.ui.content.diets.DietPresenter

class FillCurrentDaysCoroutine(
    private val presenter: DietPresenter,
    private val days: List<DietDay>
) {
    suspend operator fun invoke() {
        if (presenter.canFill()) {
            presenter.fillDays(days)
        }
    }
}
