// Replacement for the NFC card reader library: see stubs/nfcreader/pom.xml.
package com.pro100svitlo.creditCardNfcReader.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.tech.IsoDep

/** Sends the tags of IsoDep cards to the activity (as NfcAdapter.ACTION_TECH_DISCOVERED intents) while it is in front. */
class CardNfcUtils(private val activity: Activity) {
    private val adapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(activity)

    fun enableDispatch() {
        val intent = Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val pending = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE)
        adapter?.enableForegroundDispatch(activity, pending, arrayOf(IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)),
            arrayOf(arrayOf(IsoDep::class.java.name)))
    }

    fun disableDispatch() {
        adapter?.disableForegroundDispatch(activity)
    }
}
