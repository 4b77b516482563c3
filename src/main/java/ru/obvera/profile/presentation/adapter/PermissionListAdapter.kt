/*
 * Lists systems that hold granted access, each showing a name, its scopes joined by commas, and a
 * revoke button. The button reports the system's adapter position to onReject.
 */
package ru.obvera.profile.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.profile.databinding.ItemPermissionListBinding
import ru.obvera.profile.domain.permission.SystemPermissionItem
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Системы с выданными им доступами: название, области данных и кнопка отзыва, которая передаёт
 * позицию системы в [onReject].
 */
class PermissionListAdapter(
    private val onReject: (Int) -> Unit
) : BaseRecyclerAdapter<PermissionListAdapter.ViewHolder, SystemPermissionItem>() {

    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(ItemPermissionListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ViewHolder(private val binding: ItemPermissionListBinding) : BaseViewHolder<SystemPermissionItem>(binding) {
        override fun bindItem(item: SystemPermissionItem) {
            binding.iplTvName.text = item.name
            binding.iplTvScopes.text = item.scopes.joinToString(", ")
            // The position is read at click time rather than at bind time, so it stays correct
            // after items shift. NO_POSITION (-1), seen while a row is being removed, is dropped
            // instead of being reported.
            binding.iplBtnRevoke.setOnClickListener { bindingAdapterPosition.takeIf { it >= 0 }?.let(onReject) }
        }
    }
}
