/*
 * Turns each incoming push message into a system notification that opens MainActivity.
 * onMessageReceived reads three data-payload keys plus the notification title and body, using
 * empty strings for anything absent, and passes them to sendNotification. sendNotification packs
 * the keys into intent extras, wraps the intent in a PendingIntent and posts a high-priority
 * notification. onNewToken hands each refreshed registration token to sendRegistrationToServer.
 */
package com.example.tek4tvvnews.Firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.example.tek4tvvnews.MainActivity
import com.example.tek4tvvnews.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Missing keys become "", so the extras put on the intent are never null.
        val privateid: String = remoteMessage.data.get("privateid") ?: ""
        val privatekey: String = remoteMessage.data.get("privatekey") ?: ""
        val type: String = remoteMessage.data.get("type") ?: ""
        // notification is null for data-only messages, and then the title and body are both empty.
        val title: String = remoteMessage.notification?.title ?: ""
        val text: String = remoteMessage.notification?.body ?: ""
        sendNotification(privateid, privatekey, type, title, text)
    }

    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {}

    private fun sendNotification(privateid: String, privatekey: String, type: String, title: String, mess: String) {
        val intent = Intent(this, MainActivity::class.java)
        // Close any activities above MainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("data", "data")
        intent.putExtra("privateid", privateid)
        intent.putExtra("privatekey", privatekey)
        intent.putExtra("type", type)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
        // with the newest message's values, while FLAG_ONE_SHOT lets it fire only once.
        val pendingIntent = PendingIntent.getActivity(
                this,
                0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The builder and the channel created below must share this id, or on Oreo and later the
        // notification has no matching channel to post to.
        val channelId = "0"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // BigTextStyle shows the full message when expanded, and setContentText supplies the
        // collapsed single-line version.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(
                        NotificationCompat.BigTextStyle()
                                .bigText(mess)
                )
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(title)
                .setContentText(mess)
        val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not reset its settings, so running
            // this on every message is harmless.
            val channel = NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // A fixed id of 0 means each new notification replaces the one already shown instead of
        // stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }
}
