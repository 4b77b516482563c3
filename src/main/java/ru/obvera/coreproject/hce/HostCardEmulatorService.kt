/*
 * Emulates an NFC card that hands a GUID to a reader and reports the outcome by broadcast. A start
 * intent stores the GUID and clears the sent flag, and a stop intent ends the service. The reader
 * must first send exactly selectAidApdu to get the GUID bytes, then send the success status bytes
 * back as acknowledgment. Any other order, a missing GUID, a repeat after acknowledgment, or
 * deactivation before it produces an error broadcast.
 */
package ru.obvera.coreproject.hce

import android.content.Intent
import android.nfc.cardemulation.HostApduService
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class HostCardEmulatorService : HostApduService() {

    companion object {

        private val SW_SUCCESS = byteArrayOf(0x90.toByte(), 0x00.toByte())
        private val SW_ERROR = byteArrayOf(0x6F.toByte(), 0x00.toByte())

        private val aid = byteArrayOf(
            0xF0.toByte(),
            0x01.toByte(),
            0x02.toByte(),
            0x03.toByte(),
            0x04.toByte(),
            0x05.toByte(),
            0x06.toByte()
        )
        private val selectApduHeader = byteArrayOf(
            0x00.toByte(),
            0xA4.toByte(),
            0x04.toByte(),
            0x00.toByte(),
            0x07.toByte()
        )

        /**
         * Five header bytes plus seven AID bytes give 12; incoming commands must match all 12
         * exactly, so any extra trailing byte fails.
         */
        private val selectAidApdu = selectApduHeader + aid
    }

    /**
     * Becomes null when a start intent carries no GUID extra, which makes every APDU fail.
     */
    private val pendingGuid: MutableStateFlow<String?> = MutableStateFlow("")
    /**
     * Set only after the reader acknowledges; while true, every further APDU is answered with an
     * error.
     */
    private val statusSent: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.getStringExtra("HCE_CMD_KEY")) {
            "HCE_START_CMD" -> {
                pendingGuid.value = intent?.getStringExtra("HCE_GUID_KEY")
                statusSent.value = false
            }
            "HCE_STOP_CMD" -> {
                Timber.d("onStopSelf!")
                stopSelf()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDeactivated(reason: Int) {
        // A link lost before acknowledgment is reported as an error.
        if (!statusSent.value)
            sendStatusBroadcast("HCE_ERROR_STATUS")
        Timber.d("onDeactivated: %s", reason)
    }

    override fun processCommandApdu(commandApdu: ByteArray?, extras: Bundle?): ByteArray {
        // The reader selects the AID to receive the GUID and then acknowledges it with the success status word
        val response = if (pendingGuid.value == null || statusSent.value) {
            sendStatusBroadcast("HCE_ERROR_STATUS")
            SW_ERROR
        } else if (commandApdu.contentEquals(selectAidApdu)) {
            statusSent.value = false
            // Kotlin's toByteArray uses UTF-8; the GUID bytes are returned without a status word
            // appended.
            pendingGuid.value?.toByteArray() ?: SW_ERROR
        } else if (commandApdu.contentEquals(SW_SUCCESS)) {
            // From here on the first branch answers every APDU, so only one success is reported
            // per start command.
            statusSent.value = true
            sendStatusBroadcast("HCE_SUCCESS_STATUS")
            SW_SUCCESS
        } else {
            sendStatusBroadcast("HCE_ERROR_STATUS")
            SW_ERROR
        }

        return response
    }

    private fun sendStatusBroadcast(status: String) {
        Intent().also { intent ->
            intent.action = "HCE_INTENT_FILTER"
            intent.putExtra("HCE_INTENT_STATUS", status)
            sendBroadcast(intent)
        }
    }

}
