package ru.obvera.payment.domain

/** Счёт на экране счёта: заголовок [title], строки реквизитов [bills] и суммы [amountData]. */
data class BillDomainModel(
    val title: String?,
    val bills: List<BillField>?,
    val amountData: AmountData?
) {
    companion object {
        fun empty() = BillDomainModel(null, null, null)
    }
}
