/*
 * Lists organizations with their name and OGRN. Any item that isn't an OrganizationItem is drawn
 * as the loading row by the same holder.
 */
package ru.obvera.feed.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.obvera.feed.R
import ru.obvera.feed.databinding.ItemFinOrganizationBinding
import ru.obvera.feed.presentation.model.OrganizationItem
import ru.obvera.feed.presentation.model.OrganizationListItem
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Организации для отправки файлов заявления (название и ОГРН); в конце — индикатор загрузки следующей страницы.
 */
class FinOrganizationsAdapter : BaseRecyclerAdapter<FinOrganizationsAdapter.Holder, OrganizationListItem>() {

    override fun takeViewHolder(parent: ViewGroup) =
        Holder(ItemFinOrganizationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class Holder(private val binding: ItemFinOrganizationBinding) : BaseViewHolder<OrganizationListItem>(binding) {
        override fun bindItem(item: OrganizationListItem) {
            // Any non-organization item, such as ProgressItem, leaves organization null. The texts
            // are then hidden and only the progress bar shows.
            val organization = item as? OrganizationItem
            binding.ifoTvName.isVisible = organization != null
            binding.ifoTvOgrn.isVisible = organization != null
            binding.ifoPbProgress.isVisible = organization == null
            // The loading row sets both texts to null, so a recycled holder keeps no old
            // organization.
            binding.ifoTvName.text = organization?.name
            // The OGRN is inserted into a formatted string resource rather than shown bare.
            binding.ifoTvOgrn.text = organization?.let { itemView.context.getString(R.string.order_files_sending_ogrn, it.ogrn) }
        }
    }
}
