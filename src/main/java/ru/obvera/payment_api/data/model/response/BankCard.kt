/*
 * Models a saved bank card and builds its display label from string resources, while the body vars
 * hold display data that is set later.
 */
package ru.obvera.payment_api.data.model.response

import android.content.res.Resources

import ru.obvera.payment_api.R

data class BankCard(
    val cardInfo: CardInfo?,
    val instrumentId: Long?,
    val instrumentName: String?,
    val payMethod: PayMethod?
) {

    /**
     * These vars are declared in the body, so equals, hashCode, toString and copy leave them out.
     */
    var bankLogoUrl: String? = null
    var bankBackgroundColor: Int? = null
    /**
     * Отформатированное значение
     */
    var formattedInstrumentName: String? = null
}

/**
 * Форматирует маску карты до вида: {Тип карты} **** {Четыре последних символа маски}
 */
fun BankCard.formatInstrumentName(resources: Resources): String {
    // A null mask, or one shorter than eight characters, yields an empty label.
    if (instrumentName == null || instrumentName.length < 8) return ""

    // Known codes map to resource names, other codes appear verbatim and a null code drops the
    // prefix. For example, VISA with mask 411111******1234 gives the Visa string followed by "****
    // 1234".
    val cardType = if (cardInfo?.cardTypeCode != null)
        when (cardInfo?.cardTypeCode) {
            "VISA" -> "${resources.getString(R.string.bank_card_visa)} "
            "MC" -> "${resources.getString(R.string.bank_card_master_card)} "
            "MIR" -> "${resources.getString(R.string.bank_card_mir)} "
            else -> "${cardInfo?.cardTypeCode} "
        }
    else ""
    val instrumentName = "**** ${instrumentName.takeLast(4)}"

    return "$cardType$instrumentName"
}
