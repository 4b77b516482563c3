package ru.obvera.payment.data.filter

import ru.obvera.payment_api.data.model.response.BillType

/** Строка истории платежей, как её видит фильтр: тип счёта и тексты для поиска. */
interface PaymentHistoryItem {
    val billType: BillType
    val searchTexts: List<String?>
}
