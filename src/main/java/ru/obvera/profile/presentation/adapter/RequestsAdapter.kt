/*
 * Shows interdepartmental request groups. Each card has an optional group type line, the service
 * title, the group's requests listed one per line, and the text for the button that goes to the
 * request. All text comes ready from the item; only the requests list is formatted here.
 */
package ru.obvera.profile.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.obvera.profile.data.security.InterdepartmentalRequestsItem
import ru.obvera.profile.databinding.ItemInterdepartmentalRequestBinding
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Межведомственные запросы по группам: вид группы, услуга, её запросы (дата и что запрошено) и
 * переход к последнему запросу.
 */
class RequestsAdapter : BaseRecyclerAdapter<RequestsAdapter.ViewHolder, InterdepartmentalRequestsItem>() {

    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(ItemInterdepartmentalRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemInterdepartmentalRequestBinding) :
        BaseViewHolder<InterdepartmentalRequestsItem>(binding) {
        override fun bindItem(item: InterdepartmentalRequestsItem) {
            binding.iirTvType.text = item.requestsTypeTitle
            // An empty type title hides the line, so cards that follow the first of a group can
            // omit it.
            binding.iirTvType.isVisible = item.requestsTypeTitle.isNotEmpty()
            binding.iirTvTitle.text = item.mainTitle
            // Each request becomes "date title" on its own line. Two requests give two lines, and
            // an empty list gives empty text.
            binding.iirTvRequests.text = item.requests.joinToString("\n") { "${it.date} ${it.title}" }
            binding.iirTvGoTo.text = item.requestTypeButtonText
        }
    }
}
