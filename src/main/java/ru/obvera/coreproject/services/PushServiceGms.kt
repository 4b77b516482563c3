/*
 * Receives Firebase Cloud Messaging events. New tokens go to the PushRegistry, and each incoming
 * message is filtered, parsed into a PushMessage and shown as a system notification. A message is
 * dropped when the registry asks to skip it or when pushes are disabled in AuthPrefs. A TRM_DISC
 * message either flushes the auth session without notifying, or clears the session, marks the user
 * disconnected and still notifies. Tapping the notification starts PushNavigationService with the
 * message, and its read action starts PushActionService with a dismiss flag; both carry the same
 * generated notification id.
 */
package ru.obvera.coreproject.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import timber.log.Timber

import ru.obvera.authorization.session.AuthSession
import ru.obvera.core.push.PushRegistry
import ru.obvera.core.utils.notification.NotificationIdGenerator
import ru.obvera.coreproject.MainApplication
import ru.obvera.coreproject.di.ComponentProvider
import ru.obvera.coreproject.navigation.push.PushActionService
import ru.obvera.coreproject.navigation.push.PushNavigationService
import ru.obvera.coreproject.navigation.push.PushNavigationType
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.provider.PreferencesProvider
import ru.obvera.prefs.app.AppPreferences
import ru.rostel.R

class PushServiceGms : FirebaseMessagingService() {

    /**
     * These dependencies are lazy, so each is looked up only on first use, once the service has
     * its application.
     */
    val pushSettings: AuthPrefs by lazy {
        PreferencesProvider.from(this).authPrefs()
    }

    val authSession: AuthSession by lazy {
        (this.application as MainApplication).navigationComponent.authSession()
    }

    val storageSettings: AppPreferences by lazy {
        PreferencesProvider.from(this).appPreferences()
    }

    val pushRegistry: PushRegistry by lazy {
        ComponentProvider.from(this).pushRegistry()
    }

    /**
     * Called when a new push token is generated.
     */
    override fun onNewToken(token: String) {
        Timber.d("push token firebase updated")
        pushRegistry.updateToken(token)
    }

    /**
     * Called when message is received.
     *
     * [RemoteMessage] contains the sender of the message.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // The skip check runs before the enabled check, so a skipped message is reported to the
        // registry even when pushes are off.
        if (pushRegistry.shouldSkipMessage()){
            pushRegistry.onMessageSkipped()
            return
        }
        if (!pushSettings.isPushEnabled()) return

        // This is set before the TRM_DISC branch, so the new-push flag is raised even when no
        // notification follows.
        storageSettings.setHasNewPush(true)

        val pushMessage = PushMessage(message)
        val notificationId = NotificationIdGenerator.generate()

        if (pushMessage.navigationType == PushNavigationType.TRM_DISC) {
            if ((this.application as MainApplication).isEnabledByConfig()) {
                // The flush is posted to the main looper, so it runs on the main thread rather
                // than on the thread delivering the message. Returning here shows no notification.
                Handler(Looper.getMainLooper()).post { authSession.flush() }
                return
            }
            authSession.clear()
            pushSettings.setDisconnected(true)
        }

        val storeIntent = Intent(this, PushNavigationService::class.java).apply {
            putExtra("PushMessage_key", pushMessage)
            putExtra("notificationId_key", notificationId)
            // The intent's own URI, which encodes the notificationId extra, becomes its data. Each
            // notification's intent therefore differs, and getService with the same request code
            // gives a separate PendingIntent instead of updating an earlier one.
            data = Uri.parse(this.toUri(Intent.URI_INTENT_SCHEME))
        }

        val contentIntent = PendingIntent.getService(
            this,
            PENDING_NOTIFICATION_REQUEST_CODE,
            storeIntent,
            pendingIntentFlags()
        )
        val notificationClearIntent = Intent(this, PushActionService::class.java).apply {
            putExtra("dismissIntentFlag_key", true)
            putExtra("notificationId_key", notificationId)
            data = Uri.parse(this.toUri(Intent.URI_INTENT_SCHEME))
        }
        val pendingNotificationDismissIntent = PendingIntent.getService(
            this, 0,
            notificationClearIntent,
            pendingIntentFlags()
        )

        val channelId = getString(R.string.default_notification_channel_id)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_logo_notification)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(pushMessage.payload)
            .setStyle(NotificationCompat.BigTextStyle().bigText(pushMessage.payload))
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(contentIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26. Creating a channel with an id that already
        // exists does not duplicate it, so repeating this on every message leaves a single
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                getString(R.string.default_notification_channel_title),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        notificationBuilder.addAction(0, getString(R.string.push_action_read), pendingNotificationDismissIntent)
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. FLAG_UPDATE_CURRENT
     * replaces the extras of a matching pending intent.
     */
    private fun pendingIntentFlags() = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    companion object {
        private const val PENDING_NOTIFICATION_REQUEST_CODE = 0
    }
}
