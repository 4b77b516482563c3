/*
 * Binds PaidId rows through BaseRecyclerAdapter into the bill content row layout. The payment date
 * goes in the title slot and the amount in the value slot.
 */
package ru.obvera.payment.presentation.adapter.bills

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.binding.ItemBillContentBinding
import ru.obvera.payment.extensions.setAmountText
import ru.obvera.payment_api.data.model.response.PaidId
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/** Оплаты счёта: дата и сумма каждой. */
class BillItemsAdapter : BaseRecyclerAdapter<BillItemsAdapter.ViewHolder, PaidId>() {

    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(ItemBillContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemBillContentBinding) : BaseViewHolder<PaidId>(binding) {
        override fun bindItem(item: PaidId) {
            // The date uses the fixed pattern dd.MM.yyyy: two-digit day and month and a four-digit
            // year, separated by dots.
            binding.ibcTvTitle.text = DateFormatter.format(item.date, "dd.MM.yyyy")
            binding.ibcTvValue.setAmountText(item.amount)
        }
    }
}
