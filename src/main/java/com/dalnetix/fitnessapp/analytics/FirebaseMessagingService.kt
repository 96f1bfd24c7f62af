/*
 * Handles incoming push messages. When a data payload carries both delivery keys, it reports them
 * to the ValvoNorManager as delivered. If the user has notifications enabled, it then posts a
 * notification whose tap opens MainActivity with those keys and the place value as extras. A
 * refreshed token is saved to UserSettings and then registered through the same manager. Both
 * injected fields are lateinit, so they must be set before either callback runs.
 */
package com.dalnetix.fitnessapp.analytics

import adjust.MessageServiceBase
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.valvonor.ValvoNorManager
import app.settings.UserSettings
import com.google.firebase.messaging.RemoteMessage
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.MainActivity
import javax.inject.Inject

////////////////////////////////////////////////////////////////////////////////
// Firebase Messaging Service
////////////////////////////////////////////////////////////////////////////////

class FirebaseMessagingService : MessageServiceBase() {
    ////////////////////////////////////////////////////////////////////////////
    // Fields
    ////////////////////////////////////////////////////////////////////////////

    @Inject lateinit var preferences : UserSettings
    @Inject lateinit var customer : ValvoNorManager

    ////////////////////////////////////////////////////////////////////////////
    // FCM
    ////////////////////////////////////////////////////////////////////////////

    override fun onMessageReceived(message : RemoteMessage) {
        Log.d("FirebaseMessagingService", "Message Received")

        var payload = message.data
        // Messages with an empty data map are only logged, with no report and no notification.
        if (payload.isNotEmpty()) {
            Log.d("FirebaseMessagingService", "Message data payload: ${message.data}")
            var deliveryId = payload["CIO-Delivery-ID"]
            var deliveryToken = payload["CIO-Delivery-Token"]
            var place = payload["place"]


            // Both keys are needed; a message with only one of them is not reported but can still
            // produce a notification.
            if (deliveryId != null && deliveryToken != null) {
                customer.reportPushEvent(deliveryId, deliveryToken, "delivered")
            }

            if (preferences.areNotificationsEnabled) {
                var title = payload["title"]
                var body  = payload["body"]

                // Channels exist only from API 26; creating one again with the same ID does not
                // make a duplicate.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    var channel = NotificationChannel("FitcherNotificationsChannel",
                        "Fitcher Notifications", NotificationManager.IMPORTANCE_DEFAULT)
                    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                        .createNotificationChannel(channel)
                } // NO else

                // Create an explicit intent for an Activity in your app
                val intent = Intent(this, MainActivity::class.java).apply {
                    // Clears any existing task, so a tap starts MainActivity fresh; payload values
                    // that are missing go in as null extras.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("CIO-Delivery-ID", deliveryId)
                    putExtra("CIO-Delivery-Token", deliveryToken)
                    putExtra("place", place)
                }

                // Request code 0 with FLAG_UPDATE_CURRENT means all notifications share one
                // PendingIntent, whose extras are replaced by those of the latest message.
                val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                var builder = NotificationCompat.Builder(this, "FitcherNotificationsChannel")
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)

                with (NotificationManagerCompat.from(this)) {
                    // A fixed ID means each new notification replaces the one shown before it.
                    notify(8942, builder.build())
                } // with
            } // fi
        } // fi
    }

    override fun onNewToken(token : String) {
        preferences.device = token
        customer.addDevice(token)
    }
}
