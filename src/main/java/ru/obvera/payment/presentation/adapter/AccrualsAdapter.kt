/*
 * Binds a category's summary row and its bill rows into one shared row layout. Every tap goes to
 * the AccrualListViewModel. The view model's selectAll value is read at bind time and decides, for
 * each bill, whether it shows a checkbox or a pay button. Rows that are already on screen change
 * only when they are bound again.
 */
package ru.obvera.payment.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.payment.R
import ru.obvera.payment.binding.ItemUinBillBinding
import ru.obvera.payment.data.accrual.Accrual
import ru.obvera.payment.data.accrual.AccrualItem
import ru.obvera.payment.data.accrual.AccrualSummary
import ru.obvera.payment.presentation.viewmodel.payLists.AccrualListViewModel
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Начисления категории: сводка (число и сумма) и счета; у счёта кнопка оплаты, а когда выбраны все — отметка для
 * оплаты вместе; нажатие открывает счёт.
 */
class AccrualsAdapter(private val viewModel: AccrualListViewModel) : BaseRecyclerAdapter<AccrualsAdapter.Holder, Accrual>() {

    /**
     * Summary and bill rows use the same layout, so each bind shows or hides parts of it for its
     * item.
     */
    override fun takeViewHolder(parent: ViewGroup) =
        Holder(ItemUinBillBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewModel)

    class Holder(private val binding: ItemUinBillBinding, private val viewModel: AccrualListViewModel) :
        BaseViewHolder<Accrual>(binding) {
        override fun bindItem(item: Accrual) = with(binding) {
            // The hide button is never shown in this list.
            iubBtnHide.isVisible = false
            // Bills are checked only while all are selected (then the selected ones are paid together), else paid one by one.
            iubCbCheck.isVisible = item is AccrualItem && viewModel.selectAll.value
            iubBtnPay.isVisible = item is AccrualItem && !viewModel.selectAll.value
            when (item) {
                is AccrualSummary -> {
                    iubTvTitle.text = root.context.getString(R.string.accruals_count_f, item.count)
                    iubTvText.text = MoneyUtils.format(item.amount)
                    // Cleared because holders are recycled; otherwise a summary row bound into a
                    // former bill holder would still open that bill.
                    root.setOnClickListener(null)
                }
                is AccrualItem -> {
                    iubTvTitle.text = item.data.billName
                    iubTvText.text = MoneyUtils.format(item.data.amount)
                    // The checkbox is restored from the bill's own checked state, because a
                    // recycled holder still carries the previous bill's tick.
                    iubCbCheck.isChecked = item.bill.checkedState.get()
                    // The click listener runs after the checkbox has toggled, so isChecked already
                    // holds the new state passed to the view model.
                    iubCbCheck.setOnClickListener { viewModel.setItemChecked(item, iubCbCheck.isChecked) }
                    iubBtnPay.setOnClickListener { viewModel.onBillChanged(item.bill) }
                    root.setOnClickListener { viewModel.onBillTypeChanged(item.bill) }
                }
            }
        }
    }
}
