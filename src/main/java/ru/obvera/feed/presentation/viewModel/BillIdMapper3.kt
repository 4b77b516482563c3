package ru.obvera.feed.presentation.viewModel

import ru.obvera.payment_api.data.model.response.GeneralFeedBill

/**
 * If billId is null, the template yields the text "null".
 */
object BillIdMapper3 {
    // Идентификатор платежа в виде строки
    fun billIdText(bill: GeneralFeedBill): CharSequence = "${bill.billId}"
}
