/*
 * Tests read the AlarmManager and NotificationManager shadows directly: the alarms each start or
 * boot scheduled, and the notifications each fired alarm posted. UserSettings is always written
 * before the app or receiver runs, so scheduling sees the training days and workout hour. Alarms
 * are compared as hour, minute and day of week in the default time zone, not as exact instants.
 */
package com.dalnetix.fitnessapp.notifications

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.progress.WorkoutsHistoryStorage
import app.settings.UserSettings
import app.util.todayMillis
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.remote_sync.models.UserProgressStorage.WorkoutsHistory
import com.dalnetix.fitnessapp.start
import com.dalnetix.fitnessapp.ui.content.ContentFragment
import com.dalnetix.fitnessapp.waitUntil
import kotlinx.coroutines.runBlocking
import model.DayOfWeek
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServerRule
import java.util.Calendar

/** The content host schedules the reminders; an alarm notifies unless today's training is done; boot reschedules. */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {

    @get:Rule
    val backend = BackendServerRule()

    /**
     * These are built per test instance, so each test reads the shadows of its own application.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * For example, an alarm at Monday 17:55 local time maps to [17, 55, Calendar.MONDAY].
     */
    private fun scheduled() = alarms.scheduledAlarms.map { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime } }
        .map { listOf(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE), it.get(Calendar.DAY_OF_WEEK)) }

    @Test
    fun theContentSchedulesTheMorningAlarmAndOneOnEachTrainingDayFiveMinutesAhead() {
        // With workouts at 18, the training-day reminders are expected at 17:55, five minutes
        // ahead.
        UserSettings(app).apply { trainingDays = setOf(DayOfWeek.MONDAY, DayOfWeek.THURSDAY); workoutsTimeHours = 18 }
        start().await(ContentFragment::class.java)

        // distinct() folds alarms set more than once for the same slot into one entry.
        val times = scheduled().distinct()
        // The morning alarm is at 6:55 whatever the training days are.
        assertTrue(times.any { it[0] == 6 && it[1] == 55 })
        // Only hour-17 entries are compared, sorted by day, so the order of scheduling does not
        // matter.
        assertEquals(listOf(listOf(17, 55, Calendar.MONDAY), listOf(17, 55, Calendar.THURSDAY)),
            times.filter { it[0] == 17 }.sortedBy { it[2] })
    }

    @Test
    fun theMorningAlarmNotifiesUntilTodaysExercisesAreDone() {
        start().await(ContentFragment::class.java)
        // Only alarms that carry a PendingIntent can be fired with send() below, so those without
        // one are skipped.
        val morning = alarms.scheduledAlarms.first { it.operation != null && Calendar.getInstance()
            .apply { timeInMillis = it.triggerAtTime }.get(Calendar.HOUR_OF_DAY) == 6 }.operation!!
        // The app is in the background when the alarm goes off.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo().apply { importance = IMPORTANCE_CACHED; pkgList = arrayOf(app.packageName) }))

        // Sending the PendingIntent delivers it as the alarm would.
        morning.send()
        waitUntil { notifications.allNotifications.isNotEmpty() }
        assertEquals(1, notifications.allNotifications.size)

        runBlocking {
            // A history entry dated today with the NOTIFY_MORNING ordinal marks today's training
            // as done for the second firing.
            WorkoutsHistoryStorage(app).add(WorkoutsHistory(todayMillis(), false, true, true,
                ReminderType.NOTIFY_MORNING.ordinal, 300, 40, 1, emptyList()))
        }
        morning.send()
        // Nothing may happen here, so there is no condition to wait for: a fixed pause and a
        // trivial waitUntil give the receiver time before the count must still be 1.
        Thread.sleep(1000)
        waitUntil { true }
        assertEquals(1, notifications.allNotifications.size)
    }

    @Test
    fun bootReschedulesTheReminders() {
        UserSettings(app).trainingDays = setOf(DayOfWeek.FRIDAY)
        // setPackage makes the boot broadcast explicit to this app's receivers.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        // Friday is the only training day, so an alarm on Friday shows that the reminders were
        // scheduled again.
        waitUntil { scheduled().any { it[2] == Calendar.FRIDAY } }
    }
}
