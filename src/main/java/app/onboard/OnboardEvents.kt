/*
 * Supplies analytics event objects for the onboarding flow, one for each screen's continue or back
 * action, each an AdjustEvent whose token is read from a string resource. Every field is a
 * kotlin.Lazy built through lazyValue, so the resource lookup and AdjustEvent construction sit in
 * a lambda handed to that helper rather than running directly in the constructor. Callers read a
 * field's value when they need the event and pass it to tracking code elsewhere. Nothing here
 * sends events or holds any other state.
 */
package app.onboard

import android.content.res.Resources
import com.adjust.sdk.AdjustEvent
import com.dalnetix.fitnessapp.R
import kotlin.Lazy as LazyValue
import app.util2.lazyValue

/**
 * The Resources argument is not stored as a property, but every field lambda below captures it, so
 * it stays reachable as long as those lambdas are.
 */
class OnboardEvents(resources: Resources) {
    @JvmField
    val genderContinueEvent: LazyValue<AdjustEvent> = lazyValue {
        // The token is whatever text this string resource resolves to for the current
        // configuration, so editing or localizing that resource changes the token sent with the
        // event.
        AdjustEvent(resources.getString(R.string.onboard_gender_continue))
    }

    @JvmField
    val genderBackEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_gender_back))
    }

    @JvmField
    val goalContinueEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_goal_continue))
    }

    @JvmField
    val goalBackEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_goal_back))
    }

    @JvmField
    val frequencyContinueEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_frequency_continue))
    }

    @JvmField
    val frequencyBackEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_frequency_back))
    }

    @JvmField
    val muscleContinueEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_muscle_continue))
    }

    @JvmField
    val muscleBackEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_muscle_back))
    }

    /**
     * Current weight, and further down height, desired weight, fitness level and age, have only a
     * back event in this class, with no matching continue field.
     */
    @JvmField
    val currentWeightBackEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_current_weight_back))
    }

    @JvmField
    val heightBackEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_height_back))
    }

    @JvmField
    val desiredWeightBackEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_desired_weight_back))
    }

    @JvmField
    val foodPrefContinueEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_food_pref_continue))
    }

    @JvmField
    val foodPrefBackEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_food_pref_back))
    }

    @JvmField
    val locationContinueEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_location_continue))
    }

    @JvmField
    val locationBackEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_location_back))
    }

    @JvmField
    val bodyTypeContinueEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_body_type_continue))
    }

    @JvmField
    val bodyTypeBackEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_body_type_back))
    }

    @JvmField
    val characterContinueEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_character_continue))
    }

    @JvmField
    val characterBackEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_character_back))
    }

    @JvmField
    val activityContinueEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_activity_continue))
    }

    @JvmField
    val activityBackEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_activity_back))
    }

    /**
     * Like the weight and height screens, fitness level defines a back event only.
     */
    @JvmField
    val fitnessLevelBackEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_fitness_level_back))
    }

    @JvmField
    val stairsContinueEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_stairs_continue))
    }

    @JvmField
    val stairsBackEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_stairs_back))
    }

    /**
     * Age likewise has only a back event; a continue event would need a new string resource plus a
     * field written in the same pattern.
     */
    @JvmField
    val ageBackEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_age_back))
    }

    @JvmField
    val trainingDaysContinueEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_training_days_continue))
    }

    @JvmField
    val trainingDaysBackEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_training_days_back))
    }

    @JvmField
    val graphicContinueEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_graphic_continue))
    }

    @JvmField
    val graphicBackEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_graphic_back))
    }

    @JvmField
    val trainingPlanContinueEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_training_plan_continue))
    }

    /**
     * Each field depends on its string resource being declared in R.string, so adding a screen
     * means adding both resources before its continue and back fields compile.
     */
    @JvmField
    val trainingPlanBackEvent: LazyValue<AdjustEvent> = lazyValue {
        AdjustEvent(resources.getString(R.string.onboard_training_plan_back))
    }
}
