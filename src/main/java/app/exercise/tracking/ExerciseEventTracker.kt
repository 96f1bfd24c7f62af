/*
 * Adds exercise context to Adjust events as callback parameters and sends them through the shared
 * trackEvent helper. Callers supply the category and name, while the part and source values are
 * fixed.
 */
package app.exercise.tracking

import android.content.res.Resources
import app.analytics.trackEvent
import app.workout.tracking.TrackingEvents
import com.adjust.sdk.AdjustEvent

class ExerciseEventTracker(resources: Resources) {

    val exerciseEvents = ExerciseEvents(resources)
    private val eventLogger = TrackingEvents(resources)

    fun trackExerciseEvent(adjustEvent: AdjustEvent, exerciseName: String, exerciseCategory: String) {
        val logParams = arrayOf(
            Pair("exercisecategory", exerciseCategory),
            Pair("exercisename", exerciseName),
            Pair("exercisepart", "exercise"),
            Pair("from", "exercisetype")
        ).toMap()
        // The parameters go onto the caller's own event object, not a copy.
        logParams.forEach {
            adjustEvent.addCallbackParameter(it.key, it.value)
        }

        trackEvent(adjustEvent)
    }

    // The exercise screens read the events under these names.
    val exerciseListEvents get() = exerciseEvents
    val events get() = exerciseEvents

    /**
     * Takes the category before the name, unlike trackExerciseEvent, and swaps them back when
     * delegating.
     */
    fun trackEvent(adjustEvent: AdjustEvent, exerciseCategory: String, exerciseName: String) =
        trackExerciseEvent(adjustEvent, exerciseName, exerciseCategory)
}
