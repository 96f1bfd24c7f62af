package app.analytics2

import android.content.res.Resources

class AdjustEventsHolder(resources: Resources) {

    /**
     * Plan events are built from the same Resources passed to this holder.
     */
    val events = PlanAdjustEvents(resources)

    /** The plan's other name for the same events. */
    val adjustEvents get() = events
}
