/*
 * Shows security section entries, each a title and a description, with no click handling of its
 * own. Holders are created in takeViewHolder and filled in bindItem from the item's fields only.
 */
package ru.obvera.profile.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.profile.data.security.SecurityItem
import ru.obvera.profile.databinding.ItemSecurityBinding
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Пункты раздела безопасности: заголовок и описание.
 */
class SecurityAdapter : BaseRecyclerAdapter<SecurityAdapter.ViewHolder, SecurityItem>() {

    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(ItemSecurityBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemSecurityBinding) : BaseViewHolder<SecurityItem>(binding) {
        override fun bindItem(item: SecurityItem) {
            binding.isTvTitle.text = item.title
            binding.isTvDescription.text = item.description
        }
    }
}
