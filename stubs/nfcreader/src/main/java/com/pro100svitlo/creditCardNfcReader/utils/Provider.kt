// Replacement for the NFC card reader library: see stubs/nfcreader/pom.xml.
package com.pro100svitlo.creditCardNfcReader.utils

import android.nfc.tech.IsoDep

/** Sends APDUs to the card through IsoDep and logs the exchange (hex). */
open class Provider {
    val log = StringBuilder()
    private var tagCom: IsoDep? = null

    fun setmTagCom(tagCom: IsoDep) {
        this.tagCom = tagCom
    }

    open fun transceive(command: ByteArray): ByteArray {
        log.append("send: ").append(command.toHex()).append('\n')
        val response = checkNotNull(tagCom) { "no tag" }.transceive(command)
        log.append("resp: ").append(response.toHex()).append('\n')
        return response
    }
}

internal fun ByteArray.toHex(): String = joinToString("") { "%02X".format(it) }
