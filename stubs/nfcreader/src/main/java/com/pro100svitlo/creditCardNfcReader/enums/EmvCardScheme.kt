// Replacement for the NFC card reader library: see stubs/nfcreader/pom.xml.
package com.pro100svitlo.creditCardNfcReader.enums

/** A card scheme by the registered application id (RID) that its AIDs start with. */
enum class EmvCardScheme(val rid: String?) {
    UNKNOWN(null),
    VISA("A000000003"),
    MASTER_CARD("A000000004"),
    AMERICAN_EXPRESS("A000000025"),
    JCB("A000000065"),
    DISCOVER("A000000152"),
    UNIONPAY("A000000333"),
    MIR("A000000658");

    companion object {
        @JvmStatic
        fun getCardTypeByAid(aid: String): EmvCardScheme =
            values().firstOrNull { it.rid != null && aid.uppercase().startsWith(it.rid) } ?: UNKNOWN
    }
}
