package mapping

import androidx.arch.core.util.Function
import app.listeners.ConfigValue
import com.dalnetix.fitnessapp.domain.billing.load_details.SubsData

/**
 * The promo's loaded products as its offers show them: the products of the promo config's list,
 * in the list's order (the loader has already put them so), handed on as they are.
 */
class SubscriptionMapper(private val config: ConfigValue) : Function<SubsData, SubsData> {
    override fun apply(input: SubsData): SubsData = input
}
