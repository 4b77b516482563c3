package stubs.fcm

import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.UUID

/**
 * Stand-in for the Google service connection of Firebase Cloud Messaging: on a device Google Play
 * services registers the app, hands its messaging service a token and then every push's data.
 * Here a run does that by hand: [register] gives the service a new token, [deliver] one push.
 */
object FcmConnection {

    /** A new registration: the service gets a fresh token (onNewToken), which is returned. */
    fun register(service: FirebaseMessagingService): String =
        UUID.randomUUID().toString().also(service::onNewToken)

    /** One push whose data are [data], as the service receives it (onMessageReceived). */
    fun deliver(service: FirebaseMessagingService, data: Map<String, String>) {
        val bundle = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
        service.onMessageReceived(RemoteMessage(bundle))
    }
}
