package adjust

import app.analytics.trackEvent
import com.adjust.sdk.AdjustEvent

/**
 * With a null factory, trackButtonClick tracks nothing.
 */
class AdjustEventTracker(val eventFactory: AdjustEvents?) {
    
    fun trackEventWithParam(event: AdjustEvent, param: String, value: String) {
        event.addCallbackParameter(param, value)
        trackEvent(event)
    }
    
    /**
     * Indices 0 to 4 pick a specific diet; any other value, negative included, maps to no
     * preferences.
     */
    fun trackButtonClick(buttonIndex: Int) {
        val event = when (buttonIndex) {
            0 -> eventFactory?.glutenFreeEvent()
            1 -> eventFactory?.lactoseFreeEvent()
            2 -> eventFactory?.sugarFreeEvent()
            3 -> eventFactory?.meatFreeEvent()
            4 -> eventFactory?.rawFoodEvent()
            else -> eventFactory?.noPreferencesEvent()
        }
        
        // Must stay aligned with the event mapping above, index for index.
        val buttonName = when (buttonIndex) {
            0 -> "Gluten free"
            1 -> "Lactose free"
            2 -> "Sugar free"
            3 -> "Meat free"
            4 -> "Raw food"
            else -> "No preferences"
        }
        
        if (event != null) {
            trackEventWithParam(event, "buttonname", buttonName)
        }
    }
}
