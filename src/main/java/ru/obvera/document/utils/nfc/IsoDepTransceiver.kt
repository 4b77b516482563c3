/*
 * Performs one ISO-DEP exchange: connect, send a SELECT by AID, and pass the reply to the
 * listener. A failure status word goes to onMessage. Any other reply goes to onGuid, after which
 * the success status word is sent and that second reply goes to onMessage. The tag is closed in
 * every outcome.
 */
package ru.obvera.document.utils.nfc

import android.nfc.tech.IsoDep

import java.io.IOException

internal class IsoDepTransceiver(
    private val isoDep: IsoDep,
    private val guidNfcListener: GuidNfcListener
) : Runnable {

    internal companion object {
        val STATUS_SUCCESS = byteArrayOf(0x90.toByte(), 0x00.toByte())
        val STATUS_FAILED = byteArrayOf(0x6F.toByte(), 0x00.toByte())
        private val AID_ANDROID = byteArrayOf(0xF0.toByte(), 0x01, 0x02, 0x03, 0x04, 0x05, 0x06)
        private const val CLA: Byte = 0
        private const val INS: Byte = 0xA4.toByte()
        private const val P1: Byte = 4
        private const val P2: Byte = 0
        private const val ERROR_NO_TRANSCEIVE =
            "Данное устройство не поддерживает общение с эмулирующим устройством"
        private const val LC: Byte = 7
        /**
         * Five-byte header (CLA, INS, P1, P2, Lc=7) followed by the seven AID bytes, twelve bytes
         * in total.
         */
        private val SELECT_AID_APDU_CMD = byteArrayOf(
            CLA,
            INS,
            P1,
            P2,
            LC
        ) + AID_ANDROID
    }

    override fun run() {
        try {
            isoDep.connect()

            // A zero limit means transceive cannot be used, so the error text is reported instead.
            if (isoDep.maxTransceiveLength == 0) {
                guidNfcListener.onMessage(ERROR_NO_TRANSCEIVE.toByteArray())
            } else {
                var response = isoDep.transceive(SELECT_AID_APDU_CMD)
                if (response.contentEquals(STATUS_FAILED)) {
                    guidNfcListener.onMessage(response)
                } else {
                    guidNfcListener.onGuid(response)
                    response = isoDep.transceive(STATUS_SUCCESS)
                    guidNfcListener.onMessage(response)
                }
            }
        } catch (e: IOException) {
            // An exception without a message reports nothing to the listener.
            e.message?.let {
                guidNfcListener.onMessage(it.toByteArray())
            }
        } finally {
            isoDep.close()
        }
    }

}
