/*
 * Declares the analytics events the app can send as abstract factory methods, each returning a
 * non-null AdjustEvent. The class holds no state and no behaviour. A concrete subclass must
 * implement every method, and it decides whether a call builds a new event or hands back one it
 * keeps. Adding callback parameters changes the returned object, so whether those parameters are
 * still there on a later call depends on that choice. The methods are grouped by the step of the
 * app their names refer to.
 */
package adjust

import com.adjust.sdk.AdjustEvent

/**
 * There is no constructor argument and no field, so a subclass supplies only the overrides, and
 * one missing override leaves that subclass abstract.
 */
abstract class AdjustEvents {
    abstract fun onboardingStartEvent(): AdjustEvent
    abstract fun onboardingFinishEvent(): AdjustEvent
    /**
     * Six dietary choices are declared, the last one for no preference.
     */
    abstract fun glutenFreeEvent(): AdjustEvent
    abstract fun lactoseFreeEvent(): AdjustEvent
    abstract fun sugarFreeEvent(): AdjustEvent
    abstract fun meatFreeEvent(): AdjustEvent
    abstract fun rawFoodEvent(): AdjustEvent
    abstract fun noPreferencesEvent(): AdjustEvent
    /**
     * Only two gender events exist, so no other choice has an event of its own here.
     */
    abstract fun maleSelectedEvent(): AdjustEvent
    abstract fun femaleSelectedEvent(): AdjustEvent
    abstract fun loseWeightGoalEvent(): AdjustEvent
    abstract fun gainMuscleGoalEvent(): AdjustEvent
    abstract fun stayFitGoalEvent(): AdjustEvent
    abstract fun ageSetEvent(): AdjustEvent
    abstract fun heightSetEvent(): AdjustEvent
    abstract fun weightSetEvent(): AdjustEvent
    abstract fun targetWeightSetEvent(): AdjustEvent
    /**
     * Activity and fitness level each have three events, one per level.
     */
    abstract fun lowActivityEvent(): AdjustEvent
    abstract fun moderateActivityEvent(): AdjustEvent
    abstract fun highActivityEvent(): AdjustEvent
    abstract fun beginnerLevelEvent(): AdjustEvent
    abstract fun intermediateLevelEvent(): AdjustEvent
    abstract fun advancedLevelEvent(): AdjustEvent
    abstract fun homeWorkoutEvent(): AdjustEvent
    abstract fun gymWorkoutEvent(): AdjustEvent
    abstract fun emailEnteredEvent(): AdjustEvent
    abstract fun registrationEvent(): AdjustEvent
    abstract fun loginEvent(): AdjustEvent
    /**
     * Paywall and purchase outcomes are plain events; nothing here ties them to any purchase
     * state.
     */
    abstract fun paywallShownEvent(): AdjustEvent
    abstract fun paywallClosedEvent(): AdjustEvent
    abstract fun subscriptionStartedEvent(): AdjustEvent
    abstract fun trialStartedEvent(): AdjustEvent
    abstract fun purchaseCanceledEvent(): AdjustEvent
    abstract fun purchaseFailedEvent(): AdjustEvent
    abstract fun restorePurchaseEvent(): AdjustEvent
    abstract fun workoutStartedEvent(): AdjustEvent
    abstract fun workoutFinishedEvent(): AdjustEvent
    abstract fun workoutSkippedEvent(): AdjustEvent
    abstract fun exerciseCompletedEvent(): AdjustEvent
    abstract fun mealPlanOpenedEvent(): AdjustEvent
    abstract fun recipeOpenedEvent(): AdjustEvent
    abstract fun waterTrackedEvent(): AdjustEvent
    abstract fun weightTrackedEvent(): AdjustEvent
    abstract fun stepsTrackedEvent(): AdjustEvent
    abstract fun profileOpenedEvent(): AdjustEvent
    abstract fun settingsOpenedEvent(): AdjustEvent
    abstract fun notificationsEnabledEvent(): AdjustEvent
    abstract fun notificationsDisabledEvent(): AdjustEvent
    abstract fun rateAppEvent(): AdjustEvent
    abstract fun shareAppEvent(): AdjustEvent
    abstract fun supportContactedEvent(): AdjustEvent
    abstract fun accountDeletedEvent(): AdjustEvent
    abstract fun logoutEvent(): AdjustEvent
    /**
     * Retention markers are plain events too; nothing in this class counts days or decides when to
     * send them.
     */
    abstract fun dayOneRetentionEvent(): AdjustEvent
    abstract fun dayThreeRetentionEvent(): AdjustEvent
    abstract fun daySevenRetentionEvent(): AdjustEvent
    abstract fun promoShownEvent(): AdjustEvent
    abstract fun promoClosedEvent(): AdjustEvent
    abstract fun promoPurchaseEvent(): AdjustEvent
    abstract fun videoStartedEvent(): AdjustEvent
    abstract fun videoFinishedEvent(): AdjustEvent
    abstract fun challengeJoinedEvent(): AdjustEvent
    abstract fun challengeCompletedEvent(): AdjustEvent
    abstract fun achievementUnlockedEvent(): AdjustEvent
    abstract fun planGeneratedEvent(): AdjustEvent
    abstract fun quizCompletedEvent(): AdjustEvent
    abstract fun reviewRequestedEvent(): AdjustEvent
}
