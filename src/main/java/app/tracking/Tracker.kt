/*
 * Maps an onboarding step's tag to its event in one of two tables built from OnboardEvents, and
 * reports that event through trackEvent. Both tables are built anew on each call, from the events
 * object given to the constructor.
 */
package app.tracking

import app.analytics.trackEvent
import app.onboard.OnboardEvents

/**
 * Sends an onboarding step's continue event when the step is left forward and its back event when
 * it is left backward. Steps with no event of that kind send nothing.
 */
class Tracker(private val events: OnboardEvents) {

    fun completeStep(tag: String) {
        // A tag missing from the table gives null and nothing is sent. For example,
        // "CURRENT_WEIGHT" has only a back event, so completing that step sends nothing.
        continueEvents()[tag]?.let { trackEvent(it) }
    }

    fun leaveStep(tag: String) {
        backEvents()[tag]?.let { trackEvent(it) }
    }

    /**
     * Keys must match the step tags exactly, case included.
     */
    private fun continueEvents() = with(events) {
        mapOf(
            "GENDER" to genderContinueEvent, "TRAINING_GOAL" to goalContinueEvent,
            "TRAINING_DAYS" to trainingDaysContinueEvent, "TRAINING_ZONES" to muscleContinueEvent,
            "FOOD_PREFERENCES" to foodPrefContinueEvent, "TRAINING_LOCATION" to locationContinueEvent,
            "BODY_TYPE" to bodyTypeContinueEvent, "DESCRIBES" to characterContinueEvent,
            "HOW_ACTIVE" to activityContinueEvent, "STEPS" to stairsContinueEvent,
            "CREATING_PLAN" to graphicContinueEvent, "TRAINING_PLAN" to trainingPlanContinueEvent
        )
    }

    /**
     * Holds five more tags than the continue table: both weights, height, fitness level and age.
     */
    private fun backEvents() = with(events) {
        mapOf(
            "GENDER" to genderBackEvent, "TRAINING_GOAL" to goalBackEvent,
            "TRAINING_DAYS" to trainingDaysBackEvent, "TRAINING_ZONES" to muscleBackEvent,
            "CURRENT_WEIGHT" to currentWeightBackEvent, "CURRENT_HEIGHT" to heightBackEvent,
            "DESIRED_WEIGHT" to desiredWeightBackEvent, "FOOD_PREFERENCES" to foodPrefBackEvent,
            "TRAINING_LOCATION" to locationBackEvent, "BODY_TYPE" to bodyTypeBackEvent,
            "DESCRIBES" to characterBackEvent, "HOW_ACTIVE" to activityBackEvent,
            "FITNESS_LEVEL" to fitnessLevelBackEvent, "STEPS" to stairsBackEvent, "AGE" to ageBackEvent,
            "CREATING_PLAN" to graphicBackEvent, "TRAINING_PLAN" to trainingPlanBackEvent
        )
    }
}
