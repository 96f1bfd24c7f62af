package com.dalnetix.fitnessapp.account

import android.app.AlarmManager
import android.view.View
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import app.settings.UserSettings
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.content.account.AccountFragment
import com.dalnetix.fitnessapp.ui.content.account.training_schedule.TrainingScheduleSettingsFragment
import com.dalnetix.fitnessapp.ui.content.account.training_schedule.exercises.ExercisesScheduleFragment
import com.dalnetix.fitnessapp.ui.content.account.training_schedule.workouts.WorkoutsScheduleFragment
import com.dalnetix.fitnessapp.waitUntil
import model.DayOfWeek
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TrainingScheduleTest {
    @get:Rule val backend = stubserver.BackendServerRule()

    private val app = RuntimeEnvironment.getApplication()

    /** Day of week, hour and minute of each alarm set. */
    private fun alarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.map {
        Calendar.getInstance().apply { timeInMillis = it.triggerAtMs }.run { listOf(get(Calendar.DAY_OF_WEEK), get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE)) }
    }

    /** Opens the training schedule from the Account tab, then its [row]. */
    private fun <T : Fragment> MainActivity.openSchedule(row: Int, screen: Class<T>): View {
        Thread.sleep(1000) // the row ignores taps within a second of the last (real time)
        await(AccountFragment::class.java).binding.clTrainingSchedule.clAccountField.performClick()
        await(TrainingScheduleSettingsFragment::class.java).requireView().tap(row)
        return await(screen).requireView()
    }

    @Test
    fun workoutDaysAndTimesAreSavedSyncedAndTheRemindersRescheduled() {
        signedIn("user-3")
        val activity = openAccount().first
        val workouts = activity.openSchedule(R.id.cl_workouts, WorkoutsScheduleFragment::class.java)
        workouts.tap(R.id.elementMO)
        workouts.tap(R.id.elementTH)
        workouts.findViewById<TimePicker>(R.id.picker).run { hour = 18; minute = 30 }
        workouts.tap(R.id.buttonSaveActivity)

        val settings = UserSettings(app)
        assertEquals(setOf(DayOfWeek.MONDAY, DayOfWeek.THURSDAY), settings.trainingDays)
        assertEquals(listOf(18, 30), listOf(settings.workoutsTimeHours, settings.workoutsTimeMinutes))
        assertTrue(alarms().containsAll(listOf(listOf(Calendar.MONDAY, 18, 25), listOf(Calendar.THURSDAY, 18, 25))))

        val exercises = activity.openSchedule(R.id.cl_exercises, ExercisesScheduleFragment::class.java)
        exercises.findViewById<TimePicker>(R.id.picker).run { hour = 6; minute = 10 }
        exercises.tap(R.id.buttonSaveActivity)

        assertEquals(listOf(6, 10), listOf(settings.exercisesTimeHours, settings.exercisesTimeMinutes))
        assertTrue(alarms().any { it.drop(1) == listOf(6, 5) })

        // Saving the workouts screen untouched keeps the days chosen before.
        activity.openSchedule(R.id.cl_workouts, WorkoutsScheduleFragment::class.java).tap(R.id.buttonSaveActivity)
        assertEquals(setOf(DayOfWeek.MONDAY, DayOfWeek.THURSDAY), settings.trainingDays)
        waitUntil {
            backend.server.user("user-3")?.getAsJsonObject("userData")?.getAsJsonObject("WorkoutSettingsStorage")
                ?.get("exerciseTime")?.asString == "06:10"
        }
    }
}
