// Replacement for the NFC card reader library: see stubs/nfcreader/pom.xml.
package com.pro100svitlo.creditCardNfcReader.parser

import com.pro100svitlo.creditCardNfcReader.enums.EmvCardScheme
import com.pro100svitlo.creditCardNfcReader.model.EmvCard
import com.pro100svitlo.creditCardNfcReader.utils.Provider
import com.pro100svitlo.creditCardNfcReader.utils.toHex

/**
 * Reads a contactless EMV card: selects the payment directory (PPSE) or, failing that, each scheme's application,
 * gets the processing options (GPO, with the card's PDOL filled with zeros) and reads the records it lists (AFL),
 * until the track 2 data (tag 57) or the number (5A) and expiry (5F24) turn up.
 */
class EmvParser(private val provider: Provider, private val contactLess: Boolean) {

    fun readEmvCard(): EmvCard {
        val card = EmvCard()
        val ppse = provider.transceive(select(if (contactLess) "2PAY.SYS.DDF01".toByteArray() else "1PAY.SYS.DDF01".toByteArray()))
        val aids = if (ppse.isOk()) Tlv.findAll(ppse.data(), 0x4F).map { it.toHex() }
        else EmvCardScheme.values().mapNotNull { it.rid }
        var locked = ppse.status() in LOCKED
        for (aid in aids) {
            val fci = provider.transceive(select(aid.hexToBytes()))
            if (!fci.isOk()) {
                locked = locked || fci.status() in LOCKED
                continue
            }
            card.type = EmvCardScheme.getCardTypeByAid(aid)
            if (readApplication(fci.data(), card)) return card
        }
        card.isNfcLocked = locked && card.cardNumber == null
        return card
    }

    private fun readApplication(fci: ByteArray, card: EmvCard): Boolean {
        val pdol = Tlv.find(fci, 0x9F38)
        val pdolData = pdol?.let { Tlv.dolLength(it) }?.let { ByteArray(it) } ?: ByteArray(0)
        val gpo = provider.transceive(byteArrayOf(0x80.toByte(), 0xA8.toByte(), 0, 0, (pdolData.size + 2).toByte(),
            0x83.toByte(), pdolData.size.toByte()) + pdolData + 0)
        if (!gpo.isOk()) return false
        if (extract(gpo.data(), card)) return true
        val afl = Tlv.find(gpo.data(), 0x94) ?: Tlv.find(gpo.data(), 0x80)?.let { it.copyOfRange(2, it.size) } ?: return false
        for (entry in 0 until afl.size / 4) {
            val sfi = (afl[entry * 4].toInt() and 0xFF) shr 3
            for (record in (afl[entry * 4 + 1].toInt() and 0xFF)..(afl[entry * 4 + 2].toInt() and 0xFF)) {
                val data = provider.transceive(byteArrayOf(0, 0xB2.toByte(), record.toByte(), ((sfi shl 3) or 4).toByte(), 0))
                if (data.isOk() && extract(data.data(), card)) return true
            }
        }
        return false
    }

    /** Takes the number and expiry from track 2 (57: PAN 'D' YYMM ...) or from 5A and 5F24 (YYMMDD). */
    private fun extract(data: ByteArray, card: EmvCard): Boolean {
        Tlv.find(data, 0x57)?.toHex()?.let { track2 ->
            val separator = track2.indexOf('D')
            if (separator > 0 && track2.length >= separator + 5) {
                card.cardNumber = track2.substring(0, separator)
                card.expireDate = expiry(track2.substring(separator + 1, separator + 5))
                return true
            }
        }
        val pan = Tlv.find(data, 0x5A)?.toHex()?.trimEnd('F') ?: return false
        card.cardNumber = pan
        Tlv.find(data, 0x5F24)?.toHex()?.takeIf { it.length >= 4 }?.let { card.expireDate = expiry(it.substring(0, 4)) }
        return true
    }

    private fun expiry(yymm: String) = "${yymm.substring(2, 4)}/${yymm.substring(0, 2)}"

    private fun select(name: ByteArray) = byteArrayOf(0, 0xA4.toByte(), 4, 0, name.size.toByte()) + name + 0

    private fun ByteArray.status() = if (size < 2) -1 else ((this[size - 2].toInt() and 0xFF) shl 8) or (this[size - 1].toInt() and 0xFF)
    private fun ByteArray.isOk() = status() == 0x9000
    private fun ByteArray.data() = copyOfRange(0, size - 2)

    private fun String.hexToBytes() = chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    companion object {
        /** "Selected file invalidated" and "function not supported": the card's contactless side is switched off. */
        private val LOCKED = setOf(0x6283, 0x6A81)
    }
}

/** BER-TLV as EMV uses it: one- or two-byte tags, constructed tags searched recursively. */
internal object Tlv {
    fun find(data: ByteArray, tag: Int): ByteArray? = findAll(data, tag).firstOrNull()

    fun findAll(data: ByteArray, tag: Int): List<ByteArray> {
        val found = mutableListOf<ByteArray>()
        var i = 0
        while (i < data.size) {
            if (data[i] == 0.toByte() || data[i] == 0xFF.toByte()) { i++; continue }
            var t = data[i].toInt() and 0xFF
            val constructed = t and 0x20 != 0
            i++
            if (t and 0x1F == 0x1F && i < data.size) t = (t shl 8) or (data[i++].toInt() and 0xFF)
            if (i >= data.size) break
            var length = data[i++].toInt() and 0xFF
            if (length and 0x80 != 0) {
                val count = length and 0x7F
                length = 0
                repeat(count) { if (i < data.size) length = (length shl 8) or (data[i++].toInt() and 0xFF) }
            }
            val end = minOf(data.size, i + length)
            val value = data.copyOfRange(i, end)
            if (t == tag) found += value
            if (constructed) found += findAll(value, tag)
            i = end
        }
        return found
    }

    /** The total length of the data a DOL (tag, length list) asks for. */
    fun dolLength(dol: ByteArray): Int {
        var i = 0
        var total = 0
        while (i < dol.size) {
            val first = dol[i++].toInt() and 0xFF
            if (first and 0x1F == 0x1F && i < dol.size) i++
            if (i < dol.size) total += dol[i++].toInt() and 0xFF
        }
        return total
    }
}
