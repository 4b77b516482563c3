/*
 * Builds payment history rows on top of BaseRecyclerAdapter. takeViewHolder inflates one row
 * layout per holder, and bindItem fills it from a HistoryWrapper with its title and its amount
 * formatted by MoneyUtils.
 */
package ru.obvera.payment.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.payment.binding.ItemBillContentBinding
import ru.obvera.payment.data.wrappers.HistoryWrapper
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * История платежей: название платежа и его сумма; нажатие отдаёт место платежа в списке.
 */
class PaymentHistoryAdapter : BaseRecyclerAdapter<PaymentHistoryAdapter.Holder, HistoryWrapper>() {

    override fun takeViewHolder(parent: ViewGroup) =
        Holder(ItemBillContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class Holder(private val binding: ItemBillContentBinding) : BaseViewHolder<HistoryWrapper>(binding) {
        // Both texts are overwritten on every bind, so a recycled holder keeps nothing from its
        // previous item.
        override fun bindItem(item: HistoryWrapper) = with(binding) {
            ibcTvTitle.text = item.title
            ibcTvValue.text = MoneyUtils.format(item.amount)
        }
    }
}
