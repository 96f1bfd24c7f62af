/*
 * Holds the Adjust events that the plan screens track, with one wrapper for each tap or choice.
 * Each wrapper is built from a block that turns a string resource into an event token. Kotlin code
 * reaches an event through a property, and Java code through the @JvmField fields. The alias
 * properties near the end return these same wrapper objects under other names.
 */
package app.analytics2

import android.content.res.Resources
import app.util2.lazyValue
import com.adjust.sdk.AdjustEvent
import com.dalnetix.fitnessapp.R

/**
 * Every block captures this Resources instance, so it must stay usable for as long as any wrapper
 * may still be read.
 */
class PlanAdjustEvents(resources: Resources) {

    /**
     * Each block builds a new AdjustEvent from a string resource; lazyValue, not this class,
     * decides when and how often the block runs.
     */
    val planDayTapEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_day_tap))
    }

    val planWorkoutTapEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_workout_tap))
    }

    val workoutBackTapEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_workout_back_tap))
    }

    val settingsTapEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_settings_tap))
    }

    val settingsBackTapEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_settings_back_tap))
    }

    val settingsExercisesTapEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_settings_exercises_tap))
    }

    val settingsExercisesTimeTapEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_settings_exercises_time_tap))
    }

    val settingsExercisesSaveTapEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_settings_exercises_save_tap))
    }

    val settingsExercisesBackTapEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_settings_exercises_back_tap))
    }

    val workoutsTapEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_settings_workouts_tap))
    }

    val workoutsTimeTapEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_settings_workouts_time_tap))
    }

    val workoutsSaveTapEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_settings_workouts_save_tap))
    }

    val workoutsBackTapEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_settings_workouts_back_tap))
    }

    @JvmField
    val workoutsSundayEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_settings_workouts_sunday))
    }

    @JvmField
    val workoutsMondayEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_settings_workouts_monday))
    }

    @JvmField
    val workoutsTuesdayEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_settings_workouts_tuesday))
    }

    @JvmField
    val workoutsWednesdayEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_settings_workouts_wednesday))
    }

    @JvmField
    val workoutsThursdayEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_settings_workouts_thursday))
    }

    @JvmField
    val workoutsFridayEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_settings_workouts_friday))
    }

    @JvmField
    val workoutsSaturdayEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_settings_workouts_saturday))
    }
    val recommendExerciseTapEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_recommend_exercise_tap))
    }
    val dailyArticleTapEvent = lazyValue {
        AdjustEvent(resources.getString(R.string.plan_dailyarticle_tap))

    }

    // The names the plan screen reads these events under.
    val daySelectEvent get() = planDayTapEvent
    val articleClickEvent get() = dailyArticleTapEvent
    val liveEvent get() = planWorkoutTapEvent
    /**
     * This alias reads value, so each access returns the AdjustEvent of settingsTapEvent rather
     * than its wrapper, unlike the aliases above.
     */
    val latest: AdjustEvent get() = settingsTapEvent.value

    // The schedule screens' save events under the names the Java click handler reads as fields.
    @JvmField val exercisesScheduleSavedEvent = settingsExercisesSaveTapEvent
    /**
     * These fields copy wrapper references when the object is built. Kotlin runs initializers in
     * declaration order, so moving them above the properties they read would store null.
     */
    @JvmField val workoutsScheduleSavedEvent = workoutsSaveTapEvent
}
