package ru.obvera.payment_api.data.model.response

data class BankCard(
    val cardInfo: CardInfo?,
    val instrumentId: Long?,
    val instrumentName: String?,
    val payMethod: PayMethod?
) {

    /**
     * These body vars start as null and are ignored by equals, hashCode and copy.
     */
    var bankLogoUrl: String? = null
    var bankBackgroundColor: Int? = null
    /**
     * Отформатированное значение
     */
    var formattedInstrumentName: String? = null
}
