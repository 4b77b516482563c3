/*
 * Binds ProcuratoryRow values, each a title, an optional subtitle and an optional action, into a
 * simple list. Rows without an action get no click listener. An empty subtitle is hidden, so a
 * title-only row takes less height.
 */
package ru.obvera.profile.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.obvera.profile.databinding.ItemProcuratoryRowBinding
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/** Строка списка доверенностей: заголовок, подпись (пустая не видна) и действие по нажатию. */
class ProcuratoryRow(val title: String, val subtitle: String = "", val onClick: (() -> Unit)? = null)

/**
 * Строки списка доверенностей ([ProcuratoryRow]): строка с действием нажимается.
 */
class ProcuratoryRowAdapter : BaseRecyclerAdapter<ProcuratoryRowAdapter.ViewHolder, ProcuratoryRow>() {

    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(ItemProcuratoryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ViewHolder(private val binding: ItemProcuratoryRowBinding) : BaseViewHolder<ProcuratoryRow>(binding) {
        override fun bindItem(item: ProcuratoryRow) {
            binding.iprTvTitle.text = item.title
            binding.iprTvSubtitle.text = item.subtitle
            // The default subtitle is the empty string, so rows created without one are shown as a
            // title only.
            binding.iprTvSubtitle.isVisible = item.subtitle.isNotEmpty()
            // Replaced on every bind so a recycled holder never keeps the previous row's action. A
            // null action removes the listener.
            binding.root.setOnClickListener(item.onClick?.let { onClick -> View.OnClickListener { onClick() } })
        }
    }
}
