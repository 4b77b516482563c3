/*
 * Flattens consent content into display rows that all share one title/subtitle layout. setupItems
 * turns every content entry into one or more Rows; a permission block becomes one row per
 * question. onBindViewHolder then resolves each Row's text, which may be a string resource id or a
 * plain string, and wires its click. Consent click callbacks receive the entry's index in the list
 * given to setupItems, not the row index on screen. ConsentArchiveAdapter reuses this Holder and
 * layout.
 */
package ru.obvera.profile.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.profile.R
import ru.obvera.profile.domain.consent.ConsentContent
import ru.obvera.profile.domain.consent.ConsentData
import ru.obvera.profile.domain.consent.ConsentPermissionItem

/**
 * Список согласий: заголовки групп (у действующих - ссылка на архив), новые и действующие согласия, пустое состояние,
 * блок вопросов о разрешениях и призыв обновить приложение. Нажатие на новое согласие - [toGiveConsent], на действующее -
 * [toConsentDetail] (позиция в списке), на вопрос - [toFaqAnswer].
 */
class ConsentListAdapter(
    private val toConsentDetail: (Int) -> Unit,
    private val toArchiveConsentList: () -> Unit,
    private val onUpdate: () -> Unit,
    private val toGiveConsent: (Int) -> Unit,
    private val toFaqAnswer: (ConsentPermissionItem) -> Unit
) : RecyclerView.Adapter<ConsentListAdapter.Holder>() {

    /**
     * Built only by setupItems; it can be longer than the content list because permission blocks
     * expand.
     */
    private var items: List<Row> = emptyList()

    /** Строка списка: текст, подпись (строки или их ресурсы) и действие по нажатию. */
    private class Row(val title: Any, val subtitle: Any?, val onClick: (() -> Unit)?)

    /**
     * Public so that ConsentArchiveAdapter can bind the same item_consent_list layout.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.icl_tv_title)
        val subtitle: TextView = view.findViewById(R.id.icl_tv_subtitle)
    }

    /**
     * Position is the content index, not the row index. Example: contents [NewConsentsHeaderItem,
     * ConsentPermissionBlock with 3 questions, NewGeneralConsentItem] give 5 rows. Tapping row 4
     * calls toGiveConsent(2).
     */
    fun setupItems(contents: List<ConsentContent>) {
        items = contents.flatMapIndexed { position, item -> rows(position, item) }
        notifyDataSetChanged()
    }

    /**
     * For the existed-consents header, the archive-link subtitle and the archive action are both
     * present only when isShowArchive is true. Otherwise the header shows no subtitle and cannot
     * be clicked.
     */
    private fun rows(position: Int, item: ConsentContent): List<Row> = when (item) {
        ConsentContent.NewConsentsHeaderItem -> listOf(Row(R.string.consent_list_new, null, null))
        is ConsentContent.ExistedConsentsHeaderItem ->
            listOf(Row(R.string.consent_list_existed, R.string.consent_archive_link.takeIf { item.isShowArchive }, toArchiveConsentList.takeIf { item.isShowArchive }))
        is ConsentContent.NewGeneralConsentItem -> listOf(consent(item.consent) { toGiveConsent(position) })
        is ConsentContent.NewNonGeneralConsentItem -> listOf(consent(item.consent) { toGiveConsent(position) })
        is ConsentContent.ExistedGeneralConsentItem -> listOf(consent(item.consent) { toConsentDetail(position) })
        is ConsentContent.ExistedNonGeneralConsentItem -> listOf(consent(item.consent) { toConsentDetail(position) })
        ConsentContent.EmptyConsentItem -> listOf(Row(R.string.consent_list_empty, null, null))
        is ConsentContent.ConsentPermissionBlock -> item.items.map { faq -> Row(faq.title, null) { toFaqAnswer(faq) } }
        ConsentContent.UpdateWidget -> listOf(Row(R.string.consent_list_update, null, onUpdate))
    }

    /**
     * The title prefers the organisation short name, and the subtitle prefers subTitle, falling
     * back to title. Example: orgShortName "Org", subTitle null, title "T" gives title "Org" and
     * subtitle "T".
     */
    private fun consent(consent: ConsentData, onClick: () -> Unit) =
        Row(consent.orgShortName ?: consent.title.orEmpty(), consent.subTitle ?: consent.title, onClick)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_consent_list, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = items[position]
        // Row text is typed Any. An Int is looked up as a string resource and anything else is
        // cast to String?, so a Row must hold only resource ids, strings or null.
        val text = { value: Any? -> if (value is Int) holder.itemView.resources.getString(value) else value as String? }
        holder.title.text = text(row.title)
        holder.subtitle.text = text(row.subtitle)
        // A null or empty subtitle is hidden, as on headers, the empty state and question rows.
        holder.subtitle.isVisible = !holder.subtitle.text.isNullOrEmpty()
        // The listener is replaced on every bind because holders are recycled. Rows with no action
        // get a null listener and are then marked unclickable, so they show no press feedback.
        holder.itemView.setOnClickListener(row.onClick?.let { click -> View.OnClickListener { click() } })
        holder.itemView.isClickable = row.onClick != null
    }

    override fun getItemCount() = items.size
}
