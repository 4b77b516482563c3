package ru.obvera.payment.domain

import ru.obvera.payment_api.data.model.BicDictionaryResponse

/**
 * Банки справочника БИК для выбора банка и текст выбранного банка в поле БИК.
 */
object BankInfoFormatter {

    /** Банки справочника [response]: название, БИК и корреспондентский счёт; записи без БИК пропускаются. */
    fun format(response: BicDictionaryResponse): List<BankInfoItem> = response.items.orEmpty().mapNotNull { item ->
        val attrs = item.attributeValues
        val bic = attrs?.bic ?: item.value ?: return@mapNotNull null
        BankInfoItem(attrs?.name ?: item.title.orEmpty(), bic, attrs?.corr_account)
    }

    /** БИК банка [info] для поля БИК. */
    fun formatBik(info: BankInfoItem): String = info.bic
}

/** Банк [info] для показа в реквизитах счёта: название и БИК. */
fun formatBankInfo(info: BankInfoItem): String = "${info.bankName}, БИК ${info.bic}"
