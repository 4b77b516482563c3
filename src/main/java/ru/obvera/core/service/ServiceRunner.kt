package ru.obvera.core.service

import android.app.Service
import android.content.Context
import android.content.Intent

/**
 * Sends a command to the app's service [serviceClass] (the NFC card emulation): the command under
 * "HCE_CMD_KEY", its argument under "HCE_GUID_KEY".
 */
class ServiceRunner(private val context: Context, private val serviceClass: Class<out Service>) {

    fun sendCommand(command: String, guid: String? = null) {
        context.startService(Intent(context, serviceClass).putExtra("HCE_CMD_KEY", command).putExtra("HCE_GUID_KEY", guid))
    }
}
