/*
 * Shows archived consents in the item_consent_list layout, reusing ConsentListAdapter.Holder.
 * General consents open through toGeneralConsentDetail and all others through toConsentDetail.
 * Each callback receives the row's position, which matches the index in the list given to
 * setupItems because every entry is exactly one row.
 */
package ru.obvera.profile.presentation.adapter.consent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.profile.R
import ru.obvera.profile.domain.archive.ArchiveConsentContent
import ru.obvera.profile.presentation.adapter.ConsentListAdapter

/**
 * Архив согласий: организация и название согласия. Нажатие на общее согласие - [toGeneralConsentDetail],
 * на прочие - [toConsentDetail] (позиция в списке).
 */
class ConsentArchiveAdapter(
    private val toGeneralConsentDetail: (Int) -> Unit,
    private val toConsentDetail: (Int) -> Unit
) : RecyclerView.Adapter<ConsentListAdapter.Holder>() {

    private var items: List<ArchiveConsentContent> = emptyList()

    fun setupItems(contents: List<ArchiveConsentContent>) {
        items = contents
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ConsentListAdapter.Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_consent_list, parent, false))

    override fun onBindViewHolder(holder: ConsentListAdapter.Holder, position: Int) {
        // The callback is chosen per item type on every bind and is captured by the click listener
        // below.
        val (consent, onClick) = when (val item = items[position]) {
            is ArchiveConsentContent.GeneralConsentItem -> item.consent to toGeneralConsentDetail
            is ArchiveConsentContent.NonGeneralConsentItem -> item.consent to toConsentDetail
        }
        // With an organisation short name, the title is the organisation and the subtitle is the
        // consent name. Without one, the title is the name and the subtitle is null and therefore
        // hidden.
        holder.title.text = consent.orgShortName ?: consent.name
        holder.subtitle.text = consent.name.takeIf { consent.orgShortName != null }
        holder.subtitle.isVisible = !holder.subtitle.text.isNullOrEmpty()
        // The position is read at click time, and NO_POSITION (-1) during removal is dropped.
        holder.itemView.setOnClickListener { holder.bindingAdapterPosition.takeIf { it >= 0 }?.let(onClick) }
    }

    override fun getItemCount() = items.size
}
