package app.training.card

import com.dalnetix.fitnessapp.data.room.entities.TrainingProgress

/** The card adapter's names for the training progress states. */
object CardProgress {
    val START_AT = TrainingProgress.NotStarted
    val PROGRESS = TrainingProgress.InProgress
    val COMPLETE = TrainingProgress.Complete
}

/** Card types as the plan builds them: 0 morning exercises, 1 workout, 2 additional. */
object WorkoutType {
    const val MORNING = 0
    const val WORKOUT = 1
    const val EVENING = 2
}
