/*
 * Shows the change history of a general consent, one card per record. Each card has the issue date
 * and a text block built from the record's organisation groups.
 */
package ru.obvera.profile.presentation.adapter.consent

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.profile.databinding.ItemConsentHistoryBinding
import ru.obvera.profile.domain.consent.ConsentHistoryData
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * История изменений общего согласия: дата записи и данные по группам организаций.
 */
class ConsentHistoryAdapter : BaseRecyclerAdapter<ConsentHistoryAdapter.ViewHolder, ConsentHistoryData>() {

    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(ItemConsentHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemConsentHistoryBinding) : BaseViewHolder<ConsentHistoryData>(binding) {
        override fun bindItem(item: ConsentHistoryData) {
            binding.ichTvIssuedOn.text = item.issuedOn
            // Each group becomes its optional name followed by its descriptions, one per line, and
            // groups are joined by newlines. Example: group "G" with ["d1", "d2"] gives
            // "G\nd1\nd2". A group with a null name gives only its descriptions, and null lists
            // give empty text.
            binding.ichTvOrgGroups.text = item.orgGroups.orEmpty().joinToString("\n") { group ->
                listOfNotNull(group.orgGroup).plus(group.descriptions.orEmpty()).joinToString("\n")
            }
        }
    }
}
