/*
 * A started service that cancels the notification whose id is in "notificationId_key" only when
 * "dismissIntentFlag_key" is true, and then stops itself.
 */
package ru.obvera.coreproject.navigation.push

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * Действие «Прочитано» в уведомлении пуша: убирает уведомление "notificationId_key".
 */
class PushActionService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.getBooleanExtra("dismissIntentFlag_key", false) == true) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .cancel(intent.getIntExtra("notificationId_key", 0))
        }
        // Stopping by startId leaves the service running if a newer start arrived.
        // START_NOT_STICKY keeps it from being restarted after the process dies.
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
