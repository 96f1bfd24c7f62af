package planscreen

import app.binding.SpecialOfferBinding
import app.binding.StateViewBinding
import app.plan.PlanClickListener
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment

/**
 * The special offer's close button: PlanClickListener's offer case (it stores the offer as the last
 * one shown and removes the banner).
 */
fun QuickOfferListener(fragment: PlanFragment, offerToken: String, binding: SpecialOfferBinding) =
    PlanClickListener(fragment, offerToken, StateViewBinding(binding.root))
