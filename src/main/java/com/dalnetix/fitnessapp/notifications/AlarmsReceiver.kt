/*
 * Handles reminder alarms, plus boot and app-update broadcasts that trigger rescheduling. Boot and
 * update events reschedule every reminder and return. An alarm carrying a ReminderType extra runs
 * on a background coroutine kept alive through goAsync. That coroutine reads today's workout
 * history and posts a random reminder text only if no matching workout is completed and the app is
 * not in the foreground. It then schedules the next reminder of that type and finishes the
 * broadcast.
 */
package com.dalnetix.fitnessapp.notifications

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import app.libraries.createScope

import app.progress.WorkoutsHistoryStorage

import app.reminders.ContextHolder
import app.reminders.HiltBroadcastReceiver
import app.reminders.RemindersManager

import app.util.todayMillis

import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.MainActivity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kotlin.random.Random

private const val TAG = "RemindersManager"
/**
 * The alarm intent must carry its ReminderType under this key as a Serializable, because onReceive
 * casts the value straight back.
 */
private const val REMINDER_TYPE_KEY = "TYPE"
private const val NOTIFICATIONS_CHANNEL_ID = "FitcherNotificationsChannel"

class AlarmsReceiver : HiltBroadcastReceiver() {

    @Inject
    lateinit var remindersManager: RemindersManager

    @Inject
    lateinit var workoutsHistoryStorage: WorkoutsHistoryStorage

    @Inject
    lateinit var notificationService: ContextHolder

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later launches.
     */
    private val scope = createScope(SupervisorJob() + Dispatchers.Default)

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // Alarms do not survive a reboot, so these two actions reschedule everything instead of
        // posting a notification.
        if (intent.action == "android.intent.action.BOOT_COMPLETED" ||
            intent.action == "android.intent.action.MY_PACKAGE_REPLACED"
        ) {
            remindersManager.scheduleAll(false)
            return
        }

        // Without extras nothing happens; a missing or non-ReminderType value makes the cast
        // throw.
        intent.extras?.let { extra ->
            val reminderType = extra.getSerializable(REMINDER_TYPE_KEY) as ReminderType
            Log.d(TAG, "notify with type: $reminderType")
            // The broadcast stays open until the coroutine ends, so the process is kept for it.
            val pendingResult = goAsync()
            scope.launch {
                // Matches only entries whose date equals todayMillis() exactly and whose
                // exerciseType equals the enum ordinal, e.g. NOTIFY_DAILY matches exerciseType 1.
                val isCompleted = workoutsHistoryStorage.read().any {
                    it.date == todayMillis() && it.exerciseType == reminderType.ordinal && it.isCompleted
                }

                if (!isCompleted) {
                    val appContext = notificationService.context
                    val morningTexts =
                        context.resources.getStringArray(R.array.notifications_morning)
                    val dailyTexts = context.resources.getStringArray(R.array.notifications_daily)
                    // random() picks one text from the array for this type and throws if that
                    // array is empty.
                    val notification = SimpleNotification(
                        title = null,
                        body = when (reminderType) {
                            ReminderType.NOTIFY_MORNING -> morningTexts.random()
                            ReminderType.NOTIFY_DAILY -> dailyTexts.random()
                        },
                        id = Random.nextInt()
                    )
                    val activityManager =
                        appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // The flag is cleared when any foreground process lists this package; in that
                    // case no notification is posted, but rescheduling below still runs.
                    var isAppInBackground = true
                    activityManager.runningAppProcesses.forEach { appProcess ->
                        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            appProcess.pkgList.forEach { processName ->
                                if (processName == appContext.packageName) {
                                    isAppInBackground = false
                                }
                            }
                        }
                    }

                    if (isAppInBackground) {
                        val notificationIntent = Intent(appContext, MainActivity::class.java)
                        // Tapping the notification brings an existing MainActivity to the top
                        // instead of stacking a new one.
                        notificationIntent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

                        val intent = PendingIntent.getActivity(
                            appContext, notification.id,
                            notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )

                        val notificationManager =
                            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // Channels exist only from Android O on; creating the same channel id
                        // again does not duplicate it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val channel = NotificationChannel(
                                NOTIFICATIONS_CHANNEL_ID,
                                appContext.getString(R.string.app_name),
                                NotificationManager.IMPORTANCE_HIGH
                            )
                            notificationManager.createNotificationChannel(channel)
                        }

                        val notificationBuilder: Notification =
                            NotificationCompat.Builder(appContext, NOTIFICATIONS_CHANNEL_ID)
                                .setSmallIcon(R.drawable.ic_notification)
                                .setContentIntent(intent)
                                .setContentTitle(notification.title)
                                .setContentText(notification.body)
                                .setStyle(NotificationCompat.BigTextStyle().bigText(notification.body))
                                .setChannelId(NOTIFICATIONS_CHANNEL_ID)
                                .build()
                        // With this flag set, the notification is dismissed when the user taps it.
                        notificationBuilder.flags = Notification.FLAG_AUTO_CANCEL
                        notificationManager.notify(notification.id, notificationBuilder)
                    }
                } else {
                    Log.d(TAG, "notify skipped by completed state")
                }

                // Runs whether the notification was posted or skipped, so the next reminder of
                // this type is scheduled either way.
                when (reminderType) {
                    ReminderType.NOTIFY_MORNING -> remindersManager.scheduleMorningNotification(true)
                    ReminderType.NOTIFY_DAILY -> remindersManager.scheduleDailyNotifications(true)
                }
            }.invokeOnCompletion { pendingResult.finish() }
        }
    }
}
