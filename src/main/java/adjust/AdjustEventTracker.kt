/*
 * Sends analytics events taken from an optional factory, often after adding one callback
 * parameter, and hands each event to the shared one-argument trackEvent call. Every method that
 * sends checks for a null factory or a null event and then sends nothing. Several members expose
 * the same factory, or forward to trackEventWithParam, under other names, so they all behave the
 * same.
 */
package adjust

import app.analytics.trackEvent
import com.adjust.sdk.AdjustEvent
import model.ActivityLevel
import model.Gender
import model.Motivation

class AdjustEventTracker(@JvmField val eventFactory: EventFactory?) {
    
    /**
     * The parameter is added to the passed event object itself, so it stays on that object for any
     * later use of it.
     */
    fun trackEventWithParam(event: AdjustEvent, param: String, value: String) {
        event.addCallbackParameter(param, value)
        trackEvent(event)
    }
    
    fun trackButtonClick(buttonIndex: Int) {
        // Indexes 0 to 4 pick a dietary event, and any other index, negatives included, picks the
        // no-preferences event; for example 7 sends noPreferencesEvent with "No preferences".
        val event = when (buttonIndex) {
            0 -> eventFactory?.glutenFreeEvent()
            1 -> eventFactory?.lactoseFreeEvent()
            2 -> eventFactory?.sugarFreeEvent()
            3 -> eventFactory?.meatFreeEvent()
            4 -> eventFactory?.rawFoodEvent()
            else -> eventFactory?.noPreferencesEvent()
        }
        
        // The index mapping here must stay in step with the event mapping above, or an event would
        // carry the wrong button name.
        val buttonName = when (buttonIndex) {
            0 -> "Gluten free"
            1 -> "Lactose free"
            2 -> "Sugar free"
            3 -> "Meat free"
            4 -> "Raw food"
            else -> "No preferences"
        }
        
        // The event is null whenever the factory is null.
        if (event != null) {
            trackEventWithParam(event, "buttonname", buttonName)
        }
    }

    // The event source under the names the screens read it by.
    @JvmField val events: EventFactory? = eventFactory
    val eventProvider: EventFactory? get() = eventFactory
    val adjustEvents: EventFactory? get() = eventFactory
    fun getFactory(): EventFactory? = eventFactory

    fun trackEvent(event: AdjustEvent, param: String, value: String) = trackEventWithParam(event, param, value)

    /** The fitness level step's save event with its parameter. */
    fun trackEventWithParam(param: String, value: String) {
        eventFactory?.fitnessLevelSaveEvent?.let { trackEventWithParam(it, param, value) }
    }

    fun sendEvent(event: AdjustEvent, param: String, value: String) = trackEventWithParam(event, param, value)

    fun trackGenderSelected(gender: Gender) {
        // Any gender other than MALE or FEMALE maps to null and sends nothing.
        when (gender) {
            Gender.MALE -> eventFactory?.genderMaleEvent
            Gender.FEMALE -> eventFactory?.genderFemaleEvent
            else -> null
        }?.let { trackEvent(it) }
    }

    fun sendActivityLevel(level: ActivityLevel) {
        eventFactory?.noEvent10?.let { trackEventWithParam(it, "activitylevel", level.name) }
    }

    fun sendMotivations(motivations: Set<Motivation>) {
        // An empty set sends an empty string, and two motivations send their string forms joined
        // by ", ".
        eventFactory?.noEvent11?.let { trackEventWithParam(it, "motivations", motivations.joinToString()) }
    }
}
