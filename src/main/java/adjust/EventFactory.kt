/*
 * Maps each onboarding answer or tap to an optional Adjust event. Every open property returns null
 * here, and the final functions below only forward to one of those properties, so a subclass
 * decides what is sent by overriding properties, not functions. A subclass that overrides nothing,
 * such as AccountEvents, gets null from every function, and a null passed to trackEventOrNull or
 * logValue sends nothing. The properties are getters, so each function call reads its property
 * afresh rather than a stored value.
 */
package adjust

import com.adjust.sdk.AdjustEvent

/**
 * The events a user-data screen reports, one per answer: OnboardingEvents fills them for the
 * onboarding steps; an event left null is not sent. The functions are the names the steps and
 * their click listeners ask for these events by.
 */
abstract class EventFactory {
    /**
     * The numbered slots back the forwarding functions below: createEvent reads noEvent1,
     * currentWeightEvent noEvent2, and so on through createStopEvent noEvent8, then trainingGoal
     * noEvent9 and buildEvent noEvent12.
     */
    open val noEvent1: AdjustEvent? get() = null
    open val noEvent2: AdjustEvent? get() = null
    open val noEvent3: AdjustEvent? get() = null
    open val noEvent4: AdjustEvent? get() = null
    open val noEvent5: AdjustEvent? get() = null
    open val noEvent6: AdjustEvent? get() = null
    open val noEvent7: AdjustEvent? get() = null
    open val noEvent8: AdjustEvent? get() = null
    open val noEvent9: AdjustEvent? get() = null
    open val noEvent10: AdjustEvent? get() = null
    open val noEvent11: AdjustEvent? get() = null
    open val noEvent12: AdjustEvent? get() = null
    /**
     * Named events, one per answer option; overriding one changes what both its property and the
     * function that forwards to it return.
     */
    open val genderMaleEvent: AdjustEvent? get() = null
    open val genderFemaleEvent: AdjustEvent? get() = null
    open val ageSaveEvent: AdjustEvent? get() = null
    open val heightSaveEvent: AdjustEvent? get() = null
    open val currentWeightSaveEvent: AdjustEvent? get() = null
    open val bodyType1Event: AdjustEvent? get() = null
    open val bodyType2Event: AdjustEvent? get() = null
    open val bodyType3Event: AdjustEvent? get() = null
    open val trainingGoal1Event: AdjustEvent? get() = null
    open val trainingGoal2Event: AdjustEvent? get() = null
    open val trainingGoal3Event: AdjustEvent? get() = null
    open val fitnessLevelSaveEvent: AdjustEvent? get() = null
    open val desiredWeightSaveEvent: AdjustEvent? get() = null
    open val frequency1Event: AdjustEvent? get() = null
    open val frequency2Event: AdjustEvent? get() = null
    open val frequency3Event: AdjustEvent? get() = null
    open val muscleArmsEvent: AdjustEvent? get() = null
    open val muscleShouldersEvent: AdjustEvent? get() = null
    open val muscleAbsEvent: AdjustEvent? get() = null
    open val muscleChestEvent: AdjustEvent? get() = null
    open val muscleLegsEvent: AdjustEvent? get() = null
    open val glutenFreeEvent: AdjustEvent? get() = null
    open val lactoseFreeEvent: AdjustEvent? get() = null
    open val sugarFreeEvent: AdjustEvent? get() = null
    open val meatFreeEvent: AdjustEvent? get() = null
    open val rawFoodEvent: AdjustEvent? get() = null
    open val noPreferencesEvent: AdjustEvent? get() = null
    open val trainingLocation1Event: AdjustEvent? get() = null
    open val trainingLocation2Event: AdjustEvent? get() = null
    open val character1Event: AdjustEvent? get() = null
    open val character2Event: AdjustEvent? get() = null
    open val character3Event: AdjustEvent? get() = null
    open val activity1Event: AdjustEvent? get() = null
    open val activity2Event: AdjustEvent? get() = null
    open val activity3Event: AdjustEvent? get() = null
    open val activity4Event: AdjustEvent? get() = null
    open val activity5Event: AdjustEvent? get() = null
    open val stairs1Event: AdjustEvent? get() = null
    open val stairs2Event: AdjustEvent? get() = null
    open val stairs3Event: AdjustEvent? get() = null
    open val switcherEvent: AdjustEvent? get() = null
    open val daysSunEvent: AdjustEvent? get() = null
    open val daysMonEvent: AdjustEvent? get() = null
    open val daysTueEvent: AdjustEvent? get() = null
    open val daysWedEvent: AdjustEvent? get() = null
    open val daysThuEvent: AdjustEvent? get() = null
    open val daysFriEvent: AdjustEvent? get() = null
    open val daysSatEvent: AdjustEvent? get() = null
    open val motivationContinueEvent: AdjustEvent? get() = null
    open val motivationVariantEvent: AdjustEvent? get() = null
    open val targetbodyContinueEvent: AdjustEvent? get() = null
    open val targetbodyVariantEvent: AdjustEvent? get() = null
    open val dailywalkContinueEvent: AdjustEvent? get() = null
    open val dailywalkVariantEvent: AdjustEvent? get() = null
    open val bodyplanContinueEvent: AdjustEvent? get() = null

    // Answer saves (they carry the answer as a parameter).
    fun createEvent() = noEvent1
    /**
     * currentWeightEvent, heightEvent and desiredWeightEvent read numbered slots, not
     * currentWeightSaveEvent, heightSaveEvent or desiredWeightSaveEvent, so overriding a named
     * save event leaves these three returning null.
     */
    fun currentWeightEvent() = noEvent2
    fun heightEvent() = noEvent3
    fun desiredWeightEvent() = noEvent4
    fun bodyTypeEvent() = noEvent5
    fun trainingZonesEvent() = noEvent6
    fun walkDailyEvent() = noEvent7
    fun createStopEvent() = noEvent8
    /**
     * Unlike its neighbours this is a property, not a function: callers read trainingGoal without
     * parentheses and get noEvent9.
     */
    val trainingGoal: AdjustEvent? get() = noEvent9
    fun buildEvent() = noEvent12
    /**
     * These functions share their property's name; Kotlin tells them apart by the call's
     * parentheses, so currentWeightSaveEvent() returns the property currentWeightSaveEvent.
     */
    fun currentWeightSaveEvent() = currentWeightSaveEvent
    fun heightSaveEvent() = heightSaveEvent
    fun desiredWeightSaveEvent() = desiredWeightSaveEvent
    /**
     * Only the selected-variant events and the switcher are forwarded here;
     * motivationContinueEvent, targetbodyContinueEvent, dailywalkContinueEvent and
     * bodyplanContinueEvent have no forwarding function.
     */
    fun targetBodyTypeEvent() = targetbodyVariantEvent
    fun walkDailySelectedEvent() = dailywalkVariantEvent
    fun getEvent() = motivationVariantEvent
    fun getToggleEvent() = switcherEvent

    // Taps on a choice.
    fun firstGenderEvent() = genderMaleEvent
    /**
     * Choices map by position: firstGenderEvent reads genderMaleEvent, secondGenderEvent
     * genderFemaleEvent, and the two location functions trainingLocation1Event and
     * trainingLocation2Event.
     */
    fun secondGenderEvent() = genderFemaleEvent
    fun firstLocationEvent() = trainingLocation1Event
    fun secondLocationEvent() = trainingLocation2Event
    /**
     * Body types and goals forward to the numbered events 1 to 3 in the order listed, so
     * goalMuscleBuildEvent reads trainingGoal3Event.
     */
    fun bodyTypeEctomorphEvent() = bodyType1Event
    fun bodyTypeMesomorphEvent() = bodyType2Event
    fun bodyTypeEndomorphEvent() = bodyType3Event
    fun goalWeightLossEvent() = trainingGoal1Event
    fun goalKeepFitEvent() = trainingGoal2Event
    fun goalMuscleBuildEvent() = trainingGoal3Event
    /**
     * Fitness levels forward to the frequency events: beginner 1, average 2, advanced 3.
     */
    fun levelBeginnerEvent() = frequency1Event
    fun levelAverageEvent() = frequency2Event
    fun levelAdvancedEvent() = frequency3Event
    /**
     * Activity levels run from activity1Event for none to activity5Event for excessive; the stairs
     * answers run from stairs1Event, hard to breathe, to stairs3Event, effortless.
     */
    fun noActivityPressed() = activity1Event
    fun lowActivityPressed() = activity2Event
    fun averageActivityPressed() = activity3Event
    fun highActivityPressed() = activity4Event
    fun excessiveActivityPressed() = activity5Event
    fun hardToBreathePressed() = stairs1Event
    fun breathHeavilyPressed() = stairs2Event
    fun effortlessPressed() = stairs3Event
    fun hardToDietEvent() = character1Event
    fun healthyLifestyleEvent() = character2Event
    fun perfectionEvent() = character3Event
    fun glutenFreeEvent() = glutenFreeEvent
    fun lactoseFreeEvent() = lactoseFreeEvent
    fun sugarFreeEvent() = sugarFreeEvent
    fun meatFreeEvent() = meatFreeEvent
    fun rawFoodEvent() = rawFoodEvent
    fun noPreferencesEvent() = noPreferencesEvent
    /**
     * Days count from Sunday: firstDayEvent reads daysSunEvent and seventhDayEvent reads
     * daysSatEvent.
     */
    fun firstDayEvent() = daysSunEvent
    fun secondDayEvent() = daysMonEvent
    fun thirdDayEvent() = daysTueEvent
    fun fourthDayEvent() = daysWedEvent
    fun fifthDayEvent() = daysThuEvent
    fun sixthDayEvent() = daysFriEvent
    fun seventhDayEvent() = daysSatEvent
    /**
     * Zones follow the muscle events in order: arms, shoulders, abs, chest, legs, so
     * thirdZoneEvent reads muscleAbsEvent.
     */
    fun firstZoneEvent() = muscleArmsEvent
    fun secondZoneEvent() = muscleShouldersEvent
    fun thirdZoneEvent() = muscleAbsEvent
    fun fourthZoneEvent() = muscleChestEvent
    fun fifthZoneEvent() = muscleLegsEvent
}
