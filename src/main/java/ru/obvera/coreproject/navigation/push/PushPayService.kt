/*
 * Handles a payment push action by opening the main screen with the payment's "uin", then cleaning
 * up the notification. The "uin" comes from the first navigation parameter, and a blank or missing
 * one opens nothing. Whatever the message holds, the notification is cancelled and system dialogs
 * are closed.
 */
package ru.obvera.coreproject.navigation.push

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import ru.obvera.coreproject.MainActivity
import ru.obvera.coreproject.services.PushMessage
import ru.obvera.core.utils.url.UrlParamsParser

class PushPayService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val pushMessage =
            intent?.getParcelableExtra<PushMessage?>("PushMessage_key")
        if (pushMessage != null) {
            pushMessage.navigationParams
                ?.firstOrNull()
                ?.takeIf { it.isNotBlank() }
                ?.let { UrlParamsParser.parse(it) }
                ?.get("uin")
                ?.let {
                    // Built and started in one chain; the "paymentIntent" tag and "uin" extra tell
                    // the main screen what to show.
                    Intent(this, MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra("intentIdKey", "paymentIntent")
                        putExtra("uin", it)
                        startActivity(this)
                    }
                }
        }

        if (intent != null) {
            // Defaults to 0 when the extra is absent, so cancel then targets notification id 0.
            val notificationId = intent.getIntExtra("notificationId_key", 0)

            (this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .cancel(notificationId)
        }

        // Asks the system to close the notification shade so the opened screen is visible.
        sendBroadcast(Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"))
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

}
