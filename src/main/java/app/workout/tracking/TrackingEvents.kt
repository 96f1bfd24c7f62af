/*
 * Holds the workout screens' analytics events as lazily built Adjust events, each named by a
 * string resource read from the Resources passed to the constructor. An event is created on the
 * first read of its value, and that same instance is returned on every later read, so all callers
 * share one event object per name. The getters at the end are the aliases the training screens
 * use. All but two of them unwrap the lazy value; planEvent and workoutGroupEvent hand back the
 * Lazy itself.
 */
package app.workout.tracking

import android.content.res.Resources
import com.adjust.sdk.AdjustEvent
import com.dalnetix.fitnessapp.R

/**
 * Construction reads no strings: each initializer captures resources and calls getString only when
 * its event is first used.
 */
class TrackingEvents(resources: Resources) {

    /**
     * Kotlin's lazy defaults to synchronized mode, so concurrent first reads from different
     * threads still build only one AdjustEvent here.
     */
    val categoryTap = lazy {
        AdjustEvent(resources.getString(R.string.workout_category_tap))
    }

    val categoryBackTap = lazy {
        AdjustEvent(resources.getString(R.string.workout_category_back_tap))
    }

    val tap = lazy {
        AdjustEvent(resources.getString(R.string.workout_tap))
    }

    val backTapFromWorkouts = lazy {
        AdjustEvent(resources.getString(R.string.workout_back_tap_from_workouts))
    }

    val backTapFromPlan = lazy {
        AdjustEvent(resources.getString(R.string.workout_back_tap_from_plan))
    }

    val start = lazy {
        AdjustEvent(resources.getString(R.string.workout_start_tap))
    }

    val exitTap = lazy {
        AdjustEvent(resources.getString(R.string.workout_exit_tap))
    }

    val exitBackTap = lazy {
        AdjustEvent(resources.getString(R.string.workout_exit_back_tap))
    }

    /**
     * These three, with exitContinueTap and exitBackTap, are what the stopped-survey aliases below
     * read: first, second and third map to exerciseReplaced, exerciseLessNoise and
     * exerciseNeedHelp in that order.
     */
    val exitButtonFirstTap = lazy {
        AdjustEvent(resources.getString(R.string.workout_exit_button_first_tap))
    }

    val exitButtonSecondTap = lazy {
        AdjustEvent(resources.getString(R.string.workout_exit_button_second_tap))
    }

    val exitButtonThirdTap = lazy {
        AdjustEvent(resources.getString(R.string.workout_exit_button_third_tap))
    }

    val exitContinueTap = lazy {
        AdjustEvent(resources.getString(R.string.workout_exit_continue_tap))
    }

    val exerciseOpen = lazy {
        AdjustEvent(resources.getString(R.string.workout_exercise_open))
    }

    val exercisePauseTap = lazy {
        AdjustEvent(resources.getString(R.string.workout_exercise_pause_tap))
    }

    val exercisePlayTap = lazy {
        AdjustEvent(resources.getString(R.string.workout_exercise_play_tap))
    }

    val exerciseNextTap = lazy {
        AdjustEvent(resources.getString(R.string.workout_exercise_next_tap))
    }

    val exercisePreviousTap = lazy {
        AdjustEvent(resources.getString(R.string.workout_exercise_previous_tap))
    }

    val finishOpen = lazy {
        AdjustEvent(resources.getString(R.string.workout_finish_open))
    }

    /**
     * First, second and third map to workoutNotTime, workoutNotInteresting and workoutTooHard
     * below, and finishContinueTap backs skipEvent.
     */
    val finishButtonFirstTap = lazy {
        AdjustEvent(resources.getString(R.string.workout_finish_button_first_tap))
    }

    val finishButtonSecondTap = lazy {
        AdjustEvent(resources.getString(R.string.workout_finish_button_second_tap))
    }

    val finishButtonThirdTap = lazy {
        AdjustEvent(resources.getString(R.string.workout_finish_button_third_tap))
    }

    val finishContinueTap = lazy {
        AdjustEvent(resources.getString(R.string.workout_finish_continue_tap))
    }

    // The names the training screens send these events under
    val nextClickEvent get() = exerciseNextTap.value
    val previousClickEvent get() = exercisePreviousTap.value
    val exitClickEvent get() = exitTap.value
    /**
     * This is the exercise-open event, not start; the start tap is exposed separately as
     * workoutEvent.
     */
    val programStartEvent get() = exerciseOpen.value
    val pauseEvent get() = exercisePauseTap.value
    val resumeEvent get() = exercisePlayTap.value
    val workoutCompleted get() = finishOpen.value
    // the stopped survey's three reasons, its continue and its back (the back listener sends finishEvent)
    val exerciseReplaced get() = exitButtonFirstTap.value
    val exerciseLessNoise get() = exitButtonSecondTap.value
    val exerciseNeedHelp get() = exitButtonThirdTap.value
    val submitEvent get() = exitContinueTap.value
    val finishEvent get() = exitBackTap.value
    // the completed survey's three choices and its continue (its listener sends skipEvent)
    val workoutNotTime get() = finishButtonFirstTap.value
    val workoutNotInteresting get() = finishButtonSecondTap.value
    val workoutTooHard get() = finishButtonThirdTap.value
    val skipEvent get() = finishContinueTap.value
    // back from a workout's exercise list, opened from the plan or from the workouts
    val planEvent get() = backTapFromPlan
    /**
     * Like planEvent, this returns the Lazy wrapper rather than the AdjustEvent, so a caller needs
     * .value before passing it to WorkoutTracker.sendEvent.
     */
    val workoutGroupEvent get() = backTapFromWorkouts
    // start on a workout's exercise list
    val workoutEvent get() = start.value
}
