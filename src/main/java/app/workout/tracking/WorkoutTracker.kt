/*
 * Sends workout analytics events to Adjust by attaching map entries to an event from
 * TrackingEvents as callback parameters, then handing the event to the imported trackEvent.
 * buildParams assembles the five standard keys.
 */
package app.workout.tracking

import android.content.Context
import android.content.res.Resources
import app.analytics.trackEvent
import com.adjust.sdk.AdjustEvent

class WorkoutTracker(resources: Resources) {

    val events = TrackingEvents(resources)

    fun buildParams(
        exerciseName: String?,
        exercisePart: String?,
        workoutGroupCategory: String?,
        workout: String?,
        from: String?
    ): Map<String, String?> = mapOf(
        "exercisename" to exerciseName,
        "exercisepart" to exercisePart,
        "workoutgroupcategory" to workoutGroupCategory,
        "workout" to workout,
        "from" to from,
    )

    /**
     * This is a mutable copy of buildParams' read-only map, so callers can add or drop keys before
     * sending.
     */
    fun createExerciseParams(
        exerciseName: String?,
        exercisePart: String?,
        workoutGroupCategory: String?,
        workout: String?,
        from: String?
    ): MutableMap<String, String?> = buildParams(exerciseName, exercisePart, workoutGroupCategory, workout, from).toMutableMap()

    fun trackEvent(event: AdjustEvent, params: Map<String, String?>) = sendEvent(event, params)

    fun sendEvent(event: AdjustEvent, params: Map<String, String?>) {
        for ((key, value) in params) {
            event.addCallbackParameter(key, value)
        }
        // No member overload takes one argument, so this call resolves to the imported
        // app.analytics.trackEvent. A one-argument member trackEvent added to this class would
        // take the call over.
        trackEvent(event)
    }

    fun trackCategoryWorkout(category: String, workoutName: String, context: Context?) {
        val params = mapOf(
            "workoutgroupcategory" to category,
            "workout" to workoutName
        )
        sendEvent(events.tap.value, params)
    }

    /** A muscle group opened from the workouts screen. */
    fun trackEvent(category: String, context: Context?) =
        sendEvent(events.categoryTap.value, mapOf("workoutgroupcategory" to category))
}
