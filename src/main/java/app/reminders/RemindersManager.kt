/*
 * Schedules reminder alarms with the system AlarmManager: one morning alarm at the exercises time
 * and one alarm per training day at the workouts time. Each fires five minutes early, at its next
 * future occurrence. Alarms are keyed by the request code of a broadcast PendingIntent to
 * AlarmsReceiver. A no-create lookup shows whether one exists, so without force existing alarms
 * are kept, while force cancels and reschedules them.
 */
package app.reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import model.DayOfWeek
import app.settings.UserSettings
import com.dalnetix.fitnessapp.notifications.AlarmsReceiver
import com.dalnetix.fitnessapp.notifications.ReminderType
import java.util.Calendar

class RemindersManager(
    private val context: Context,
    private val preferences: UserSettings
) {
    /**
     * Set by ensureAlarmManager so the system service is looked up only once.
     */
    private var initialized = false
    private var alarmManager: AlarmManager? = null

    fun scheduleAll(force: Boolean) {
        ensureAlarmManager()
        logDebug("enable all ${if (force) "(force)" else ""}")
        scheduleMorningNotification(force)
        scheduleDailyNotifications(force)
    }


    /** The exercises reminder (the morning alarm at the exercises time). */
    fun updateExerciseReminders(force: Boolean) = scheduleMorningNotification(force)

    /** The workouts reminders (the daily alarms on the training days at the workouts time). */
    fun updateWorkoutReminders(force: Boolean) = scheduleDailyNotifications(force)

    /**
     * Request codes and Calendar weekdays for these alarms are the DayOfWeek ordinals.
     */
    fun scheduleDailyNotifications(force: Boolean) {
        val alarmType = ReminderType.NOTIFY_DAILY
        ensureAlarmManager()
        // When forcing, the alarm of every weekday is cancelled first, so new times and days
        // replace the old ones.
        if (force) {
            logDebug("disable daily notifications")
            DayOfWeek.values().toList()
                .filter { it != DayOfWeek.UNDEFINED }
                .map { it.ordinal }
                .forEach {
                    alarmManager?.cancel(createPendingIntent(alarmType, it, false))
                }
        }

        val hour = preferences.workoutsTimeHours
        val minute = preferences.workoutsTimeMinutes

        // UNDEFINED entries are dropped. If none remain, nothing is scheduled, though under force
        // the old daily alarms are already cancelled.
        val daysList = preferences.trainingDays
                .filter { it != DayOfWeek.UNDEFINED }
                .map { it.ordinal }

        if (daysList.isEmpty()) {
            logDebug("training days daily list is empty")
            return
        }
        // Without force, a day whose intent already exists keeps its earlier alarm.
        daysList.forEach lambda@ { day ->
            if (createPendingIntent(alarmType, day, true) != null && !force)
            {
                return@lambda
            }
            val now = Calendar.getInstance()
            val calendar = now.clone() as Calendar
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.set(Calendar.DAY_OF_WEEK, day)
            // remind five minutes ahead of the chosen time
            calendar.add(Calendar.MINUTE, -5)
            // If the weekday and time already passed this week, the date moves seven days ahead: a
            // Monday 18:00 reminder set on a Wednesday computes to Monday 17:55, which is in the
            // past.
            if (calendar <= now) calendar.add(Calendar.DAY_OF_MONTH, 7)
            logDebug("schedule daily notify at ${calendar.time}")

            val intent = createPendingIntent(alarmType, day, false)
            // Both calls use the same pending intent, and AlarmManager replaces an alarm with a
            // matching intent, so the exact idle-allowed alarm is the one that stays.
            alarmManager!!.set(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis, intent
            )
            alarmManager?.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis, intent
            )
        }
    }

    /**
     * The morning alarm uses the fixed request code 8 for its pending intent.
     */
    fun scheduleMorningNotification(force: Boolean) {
        val REQUEST_CODE = 8
        val alarmType = ReminderType.NOTIFY_MORNING
        // Without force, an existing morning intent ends the call with the alarm left as it is.
        if (createPendingIntent(alarmType, REQUEST_CODE, true) != null && !force) return
        ensureAlarmManager()
        if (force) {
            logDebug("disable morning notifications")
            alarmManager?.cancel(
                createPendingIntent(
                    alarmType,
                    REQUEST_CODE, false
                )
            )
        }

        val hour = preferences.exercisesTimeHours
        val minute = preferences.exercisesTimeMinutes
        val now = Calendar.getInstance()
        val calendar = now.clone() as Calendar
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // remind five minutes ahead of the chosen time
        calendar.add(Calendar.MINUTE, -5)
        // A passed time moves one day ahead: a 06:00 setting reached at 07:00 fires at 05:55
        // tomorrow.
        if (calendar <= now) calendar.add(Calendar.DAY_OF_MONTH, 1)
        logDebug("schedule morning notify at ${calendar.time}")
        val intent = createPendingIntent(alarmType, REQUEST_CODE, false)
        alarmManager!!.set(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis, intent
        )
        alarmManager?.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis, intent
        )
    }


    /**
     * With isNoCreate the call is only a lookup, which returns null when no matching intent
     * exists; otherwise FLAG_UPDATE_CURRENT creates the intent or updates its extras. Matching
     * ignores the TYPE extra, so request codes alone separate the reminders.
     */
    fun createPendingIntent(type: ReminderType, uniqueId: Int, isNoCreate: Boolean) :PendingIntent?
    {
        val reminderBroadcast = Intent(context, AlarmsReceiver::class.java)
        reminderBroadcast.putExtra("TYPE", type)
        var flag = PendingIntent.FLAG_UPDATE_CURRENT
        if (isNoCreate) {
            flag = PendingIntent.FLAG_NO_CREATE
        }
        flag = flag or PendingIntent.FLAG_IMMUTABLE
        return PendingIntent.getBroadcast(context, uniqueId, reminderBroadcast, flag)
    }
    fun ensureAlarmManager() {
        if (!initialized) {
            logDebug("init")
            alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            initialized = true
        }
    }
    companion object {
        @JvmStatic
        fun logDebug(text: String) {
            Log.d("RemindersManager", text)
        }
    }

}
