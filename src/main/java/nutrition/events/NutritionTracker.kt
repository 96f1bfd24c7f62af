package nutrition.events

import android.content.res.Resources
import app.analytics.trackEvent

class NutritionTracker(resources: Resources) {
    val events = NutritionEvents(resources)

    /**
     * When the caller passes no source, the event is sent with source "food".
     */
    fun trackPromoOpen(source: String = "food") {
        events.promoOpen.value.apply { addCallbackParameter("source", source) }.run { trackEvent(this) }
    }

    fun trackPurchaseOpen(source: String = "food") {
        events.purchaseOpen.value.apply { addCallbackParameter("source", source) }.run { trackEvent(this) }
    }

    /**
     * Sends the cynovo back tap with the completed ingredients attached as "done_ingredients".
     */
    fun trackCynovoBack(doneIngredients: String) {
        events.cynovoBackTap.value.apply {
            addCallbackParameter("done_ingredients", doneIngredients)
        }.run {
            trackEvent(this)
        }
    }

    /** The shopping list's back tap under the name its close button uses. */
    fun trackCynoVoSave(doneIngredients: String) = trackCynovoBack(doneIngredients)
}
