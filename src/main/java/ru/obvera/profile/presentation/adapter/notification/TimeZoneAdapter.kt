/*
 * Shows a list of ItemTz rows, each an inflated ItemTimeZoneBinding row filled in by its
 * ViewHolder.
 */
package ru.obvera.profile.presentation.adapter.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.profile.databinding.ItemTimeZoneBinding
import ru.obvera.profile.domain.notification.ItemTz
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Часовые пояса: смещение от UTC и место, выбранный отмечен.
 */
class TimeZoneAdapter : BaseRecyclerAdapter<TimeZoneAdapter.ViewHolder, ItemTz>() {

    /**
     * The row is inflated with the parent for its layout params but not attached (false), since
     * the RecyclerView attaches it itself.
     */
    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(ItemTimeZoneBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemTimeZoneBinding) : BaseViewHolder<ItemTz>(binding) {
        override fun bindItem(item: ItemTz) {
            binding.itzTvUtcZone.text = item.utcZone
            // The offset text view carries the check mark, so the selected zone is marked on that
            // view rather than on the whole row.
            binding.itzTvUtcZone.isChecked = item.isSelected
            binding.itzTvLocationZone.text = item.locationZone
        }
    }
}
