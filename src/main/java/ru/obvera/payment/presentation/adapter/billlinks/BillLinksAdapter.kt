/*
 * Binds BillLink rows through BaseRecyclerAdapter. It reuses the payments detail row layout to
 * show the comment, the number and the amount formatted by MoneyUtils.
 */
package ru.obvera.payment.presentation.adapter.billlinks

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.payment.binding.ItemPaymentsDetailBinding
import ru.obvera.payment_api.data.model.fssp.BillLink
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Счета, связанные с долгом ФССП: название, номер и сумма; нажатие отдаёт место счёта в списке.
 */
class BillLinksAdapter : BaseRecyclerAdapter<BillLinksAdapter.Holder, BillLink>() {

    override fun takeViewHolder(parent: ViewGroup) =
        Holder(ItemPaymentsDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class Holder(private val binding: ItemPaymentsDetailBinding) : BaseViewHolder<BillLink>(binding) {
        override fun bindItem(item: BillLink) = with(binding) {
            ipdTvTitle.text = item.comment
            // When billNumber is null, fkNumber is shown instead, so a link without a bill number
            // still shows an identifier in that slot.
            ipdTvNumber.text = item.billNumber ?: item.fkNumber
            ipdTvAmount.text = MoneyUtils.format(item.amount)
        }
    }
}
