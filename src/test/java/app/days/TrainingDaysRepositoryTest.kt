/*
 * Writes one training day through the repository and reads it back through the DAO. It then marks
 * one workout completed and checks that only the card holding that workout changes progress.
 */
package app.days

import app.data.DataModule
import app.model2.TrainingDay
import app.model2.Workout
import app.settings.UserSettings
import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText
import com.dalnetix.fitnessapp.data.rest.models.workouts.WorkoutsDTO.Data.EntityData.WorkoutsData.Flow
import com.dalnetix.fitnessapp.data.room.entities.TrainingCard
import com.dalnetix.fitnessapp.data.room.entities.TrainingProgress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrainingDaysRepositoryTest {

    /**
     * Every argument but the id is a fixed sample value, so two calls with the same id build
     * workouts from identical arguments.
     */
    private fun workout(id: Int) = Workout(
        id, 2, 150, 1, LocaleText(en = "Workout $id"),
        listOf(Flow(Flow.Data(3, "40"))), "images/w$id.jpg", false, listOf(1, 9), LocaleText(en = "W$id"), 1
    )

    @Test
    fun planDayIsWrittenAndReadBackAndOnlyTheFinishedWorkoutsCardIsCompleted() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val data = DataModule(app, UserSettings(app))
        val day = TrainingDay(
            3, 18, 5, 11, 1_700_000_000_000L,
            morningCard = TrainingCard(workout(1), 0, 7, 30, TrainingProgress.NotStarted),
            workoutCard = TrainingCard(workout(2), 1, 18, 0, TrainingProgress.NotStarted)
        )
        data.trainingDaysRepository.updateTrainingDays(listOf(day))
        // The stored day must equal the one written, so every field survives the round trip,
        // including both cards and the additional card that was left unset.
        assertEquals(day, data.trainingDayDao.getAll().single { it.listId == 3 })

        // The Workout passed here is a fresh workout(2), built from the same arguments as the one
        // on the workout card rather than the same instance.
        data.trainingDaysRepository.setTrainingCompleted(3, workout(2))
        val stored = data.trainingDayDao.getAll().single { it.listId == 3 }
        assertEquals(TrainingProgress.Complete, stored.workoutCard!!.progress)
        assertEquals(TrainingProgress.NotStarted, stored.morningCard!!.progress)
        assertEquals(null, stored.additionalCard)
    }
}
