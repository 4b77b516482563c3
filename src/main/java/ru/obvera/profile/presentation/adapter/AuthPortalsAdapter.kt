/*
 * Shows each portal as a switch row. A user toggle goes out through onPortalSwitched. The answer
 * comes back through updateItem, which finds the row by systemCode, writes the accepted state into
 * that item and redraws only that row.
 */
package ru.obvera.profile.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.profile.databinding.ItemAuthPortalBinding
import ru.obvera.profile.domain.authportal.AuthPortalItem
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Порталы с переключателем подписки: переключение передаётся в [onPortalSwitched], а ответ на него
 * ([updateItem]) ставит переключатель в положение, которое принял сервер.
 */
class AuthPortalsAdapter(
    private val onPortalSwitched: (AuthPortalItem, Boolean) -> Unit
) : BaseRecyclerAdapter<AuthPortalsAdapter.ViewHolder, AuthPortalItem>() {

    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(ItemAuthPortalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /** Портал [item] теперь подписан ([enabled]) или нет. */
    fun updateItem(item: AuthPortalItem, enabled: Boolean) {
        // Rows are matched by systemCode rather than by object identity. An answer for a portal
        // that is not in the list (index -1) changes nothing.
        val index = items.indexOfFirst { it.systemCode == item.systemCode }
        if (index >= 0) {
            items[index].state = enabled
            notifyItemChanged(index)
        }
    }

    inner class ViewHolder(private val binding: ItemAuthPortalBinding) : BaseViewHolder<AuthPortalItem>(binding) {
        override fun bindItem(item: AuthPortalItem) {
            with(binding.iapSwPortal) {
                // The listener is removed before isChecked is set, so restoring the stored state
                // on bind or rebind does not call onPortalSwitched as if the user had toggled it.
                setOnCheckedChangeListener(null)
                text = item.title
                isChecked = item.state
                setOnCheckedChangeListener { _, isChecked -> onPortalSwitched(item, isChecked) }
            }
        }
    }
}
