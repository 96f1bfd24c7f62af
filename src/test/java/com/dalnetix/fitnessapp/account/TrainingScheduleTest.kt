/*
 * Exercises the training schedule screens, reached from the Account tab and from the plan's
 * settings button. openRow waits for the schedule and checks that a row's title is seen with the
 * expected text. It then taps the row and returns the view of the screen it opens. alarms reads
 * the alarms set through the shadowed AlarmManager as day of week, hour and minute. The tests save
 * days and times, then check UserSettings, the rescheduled reminders, the server copy, Back
 * navigation and the plan's cards.
 */
package com.dalnetix.fitnessapp.account

import android.app.AlarmManager
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import app.auth.LoadState
import app.settings.UserSettings
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.seen
import com.dalnetix.fitnessapp.shown
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.FoodPreferencesFragment
import com.dalnetix.fitnessapp.start
import com.dalnetix.fitnessapp.tap
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.content.ContentFragment
import com.dalnetix.fitnessapp.ui.content.account.AccountFragment
import com.dalnetix.fitnessapp.ui.content.dialogs.NewExercisesDialog
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment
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
        // Each trigger time is read through Calendar in the default time zone, so
        // [Calendar.MONDAY, 18, 25] means a Monday alarm at 18:25.
        Calendar.getInstance().apply { timeInMillis = it.triggerAtMs }.run { listOf(get(Calendar.DAY_OF_WEEK), get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE)) }
    }

    /** Taps the schedule's [row], whose [title] is seen, and returns the [screen] it opens. */
    private fun <T : Fragment> MainActivity.openRow(row: Int, title: Int, screen: Class<T>): View {
        val schedule = await(TrainingScheduleSettingsFragment::class.java).requireView().findViewById<View>(row)
        val label = schedule.findViewById<TextView>(R.id.title_workouts_setting)
        // One assertion covers both conditions: the label must be seen and must read the string
        // resource given as title.
        assertTrue(label.seen() && label.text.toString() == getString(title))
        schedule.tap()
        return await(screen).requireView()
    }

    @Test
    fun workoutDaysAndTimesAreSavedSyncedAndTheRemindersRescheduled() {
        signedIn("user-3")
        val activity = openAccount().first
        // performClick skips the seen() check that tap() makes.
        activity.await(AccountFragment::class.java).binding.clTrainingSchedule.clAccountField.performClick()
        val workouts = activity.openRow(R.id.cl_workouts, R.string.workouts, WorkoutsScheduleFragment::class.java)
        workouts.tap(R.id.elementMO)
        workouts.tap(R.id.elementTH)
        workouts.findViewById<TimePicker>(R.id.picker).run { hour = 18; minute = 30 }
        workouts.tap(R.id.buttonSaveActivity)

        val settings = UserSettings(app)
        assertEquals(setOf(DayOfWeek.MONDAY, DayOfWeek.THURSDAY), settings.trainingDays)
        assertEquals(listOf(18, 30), listOf(settings.workoutsTimeHours, settings.workoutsTimeMinutes))
        // Reminders are expected five minutes before the chosen time, so 18:30 on Monday and
        // Thursday gives alarms at 18:25 on those days. containsAll lets other alarms exist
        // alongside them.
        assertTrue(alarms().containsAll(listOf(listOf(Calendar.MONDAY, 18, 25), listOf(Calendar.THURSDAY, 18, 25))))

        // Save returns to the schedule.
        val exercises = activity.openRow(R.id.cl_exercises, R.string.exercises, ExercisesScheduleFragment::class.java)
        exercises.findViewById<TimePicker>(R.id.picker).run { hour = 6; minute = 10 }
        exercises.tap(R.id.buttonSaveActivity)

        assertEquals(listOf(6, 10), listOf(settings.exercisesTimeHours, settings.exercisesTimeMinutes))
        // Same five-minute lead for exercises: 6:10 gives an alarm at 6:05. The day is dropped
        // before comparing, so any day matches.
        assertTrue(alarms().any { it.drop(1) == listOf(6, 5) })

        // Saving the workouts screen untouched keeps the days chosen before; Back returns to the schedule.
        activity.openRow(R.id.cl_workouts, R.string.workouts, WorkoutsScheduleFragment::class.java).tap(R.id.buttonSaveActivity)
        // Saving with no day tapped leaves trainingDays as before rather than emptying it.
        assertEquals(setOf(DayOfWeek.MONDAY, DayOfWeek.THURSDAY), settings.trainingDays)
        activity.openRow(R.id.cl_exercises, R.string.exercises, ExercisesScheduleFragment::class.java)
        activity.onBackPressedDispatcher.onBackPressed()
        activity.await(TrainingScheduleSettingsFragment::class.java)
        waitUntil {
            // Sync runs in the background. The loop waits until the server's
            // WorkoutSettingsStorage holds exerciseTime "06:10", the zero-padded form of the saved
            // hour 6 and minute 10.
            backend.server.user("user-3")?.getAsJsonObject("userData")?.getAsJsonObject("WorkoutSettingsStorage")
                ?.get("exerciseTime")?.asString == "06:10"
        }
    }

    @Test
    fun afterTheScheduleIsLeftBackStillLeavesTheOtherRows() {
        val (activity, account) = openAccount()
        account.binding.clTrainingSchedule.clAccountField.tap()
        activity.await(TrainingScheduleSettingsFragment::class.java)
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits for both conditions: the tab is visible and the schedule is gone. The next row tap
        // then shows that Back no longer leads to the schedule.
        waitUntil { account.isVisible && activity.shown(TrainingScheduleSettingsFragment::class.java) == null }
        account.binding.clDietTypeSettings.clAccountField.tap()
        activity.await(FoodPreferencesFragment::class.java)
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { account.isVisible && activity.shown(FoodPreferencesFragment::class.java) == null }
    }

    @Test
    fun thePlansSettingsOpenTheScheduleAndBackReturnsToIt() {
        val activity = start(onboarded = true, bought = true)
        val content = activity.await(ContentFragment::class.java)
        // The plan must load before NewExercisesDialog appears. Dismissing the dialog uncovers the
        // plan's settings button.
        waitUntil { content.viewModel.planState.value == LoadState.LOADED }
        activity.await(NewExercisesDialog::class.java).dismiss()
        activity.await(PlanFragment::class.java).binding.buttonSettings.performClick()
        activity.openRow(R.id.cl_workouts, R.string.workouts, WorkoutsScheduleFragment::class.java)
        activity.onBackPressedDispatcher.onBackPressed()
        activity.await(TrainingScheduleSettingsFragment::class.java)
    }

    @Test
    fun daysAndTimeSavedFromThePlansSettingsShowOnThePlanOnReturn() {
        // Every day except UNDEFINED becomes a training day and the location flag is set, so
        // start() lands on a plan that builds its cards.
        UserSettings(app).apply { trainingDays = DayOfWeek.values().toSet() - DayOfWeek.UNDEFINED; trainingLocationSelected = true }
        val activity = start()
        val plan = activity.await(PlanFragment::class.java)
        // The plan starts with two cards; after today is removed below, one is expected.
        waitUntil { plan.cardsAdapter.itemCount == 2 }
        plan.binding.buttonSettings.tap()
        val workouts = activity.openRow(R.id.cl_workouts, R.string.workouts, WorkoutsScheduleFragment::class.java)
        val today = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the list starts with Sunday,
        // so today - 1 picks today's element. For example, Wednesday is 4, which gives elementWE.
        // Tapping it removes today from the training days.
        workouts.tap(listOf(R.id.elementSU, R.id.elementMO, R.id.elementTU, R.id.elementWE, R.id.elementTH, R.id.elementFR, R.id.elementSA)[today - 1])
        workouts.findViewById<TimePicker>(R.id.picker).run { hour = 18; minute = 30 }
        workouts.tap(R.id.buttonSaveActivity)
        activity.await(TrainingScheduleSettingsFragment::class.java)
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.shown(TrainingScheduleSettingsFragment::class.java) == null && plan.isVisible }

        // Today is no longer a training day: its workout card is gone; the others start at 18:30.
        waitUntil { plan.cardsAdapter.itemCount == 1 && plan.presenter.workouts.size == 29 }
        // Of the 29 workouts listed after the change, 24 carry a workoutCard, and each of these
        // must start at 18:30.
        val cards = plan.presenter.workouts.mapNotNull { it.workoutCard }
        assertEquals(24, cards.size)
        assertTrue(cards.all { it.timeStartHours == 18 && it.timeStartMinutes == 30 })
    }
}
