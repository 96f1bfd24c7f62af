package billing

import androidx.lifecycle.LiveDataScope
import app.bundle.GradientConfig
import com.dalnetix.fitnessapp.domain.billing.load_details.SubsData

/**
 * The block of PaymentViewModel.loadSubscriptions: hands on the interactor's product data for
 * [params].
 */
class GetBillingDataCoroutine(
    private val billingInteractor: BillingInteractor,
    private val params: GradientConfig
) : suspend (LiveDataScope<SubsData>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<SubsData>) {
        scope.emitSource(billingInteractor.getBillingData(params))
    }
}
