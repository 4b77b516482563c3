/*
 * Shows each profile consent section as a row with its title and description. No click callback is
 * taken here. Rows are inflated in takeViewHolder without being attached to the parent, because
 * the RecyclerView attaches them itself.
 */
package ru.obvera.profile.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.profile.databinding.ItemConsentsAndProcuratoriesBinding
import ru.obvera.profile.domain.consent.ProfileConsentItem
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Разделы согласий и доверенностей: заголовок и описание; нажатие передаёт позицию раздела.
 */
class ConsentsAndProcuratoriesAdapter :
    BaseRecyclerAdapter<ConsentsAndProcuratoriesAdapter.ViewHolder, ProfileConsentItem>() {

    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(ItemConsentsAndProcuratoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemConsentsAndProcuratoriesBinding) :
        BaseViewHolder<ProfileConsentItem>(binding) {
        override fun bindItem(item: ProfileConsentItem) {
            binding.icapTvTitle.text = item.title
            binding.icapTvDescription.text = item.description
        }
    }
}
