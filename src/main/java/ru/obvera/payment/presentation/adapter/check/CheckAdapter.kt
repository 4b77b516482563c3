/*
 * Binds plain strings through BaseRecyclerAdapter, one inflated check row per holder. Each string
 * is shown as its title exactly as given, with no formatting.
 */
package ru.obvera.payment.presentation.adapter.check

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.payment.binding.ItemCheckBinding
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Названия оплаченных вместе счетов в чеке; нажатие отдаёт место счёта в списке.
 */
class CheckAdapter : BaseRecyclerAdapter<CheckAdapter.ViewHolder, String>() {

    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(ItemCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemCheckBinding) : BaseViewHolder<String>(binding) {
        override fun bindItem(item: String) {
            binding.icTvTitle.text = item
        }
    }
}
