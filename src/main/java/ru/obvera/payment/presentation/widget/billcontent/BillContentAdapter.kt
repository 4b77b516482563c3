/*
 * Binds bill detail rows in a RecyclerView: the base adapter gets holders from takeViewHolder, and
 * each holder shows one BillField's title and value.
 */
package ru.obvera.payment.presentation.widget.billcontent

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.payment.binding.ItemBillContentBinding
import ru.obvera.payment.domain.BillField
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Строки реквизитов счёта: название и значение; нажатие на значение-ссылку сообщает её слушателю (действие 0).
 */
class BillContentAdapter : BaseRecyclerAdapter<BillContentAdapter.ViewHolder, BillField>() {

    /**
     * The row is inflated without attaching it, since RecyclerView adds the row itself.
     */
    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(ItemBillContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemBillContentBinding) : BaseViewHolder<BillField>(binding) {
        override fun bindItem(item: BillField) {
            binding.ibcTvTitle.text = item.title
            binding.ibcTvValue.text = item.desc
            // Passing null when a field has no link removes a listener that a reused holder may
            // keep from an earlier row.
            binding.ibcTvValue.setOnClickListener(item.link?.let { link -> { link.listener.onDialogAction(0, link.text) } })
        }
    }
}
