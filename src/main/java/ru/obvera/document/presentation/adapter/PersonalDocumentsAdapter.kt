/*
 * Builds each personal document row in code as a vertical stack of title, subtitle and an optional
 * action text, filled from a list that is replaced as a whole. The subtitle depends on the row
 * kind: the number, an add prompt, the check state, or nothing for a link. Only INN rows without a
 * plain document get the action, which routes to finding the INN, the failed-check error or the
 * check status.
 */
package ru.obvera.document.presentation.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.document.R
import ru.obvera.document.presentation.data.DocumentCheckStatus
import ru.obvera.document.presentation.data.PersonalDocumentItem
import ru.obvera.document_api.data.models.DocumentType

/**
 * Личные документы списком: название документа и его номер (или что с ним); нажатие на строку передаётся в [onClick] её позицией.
 * У строки ИНН есть своя кнопка: найти ИНН ([checkInn]), узнать результат его проверки ([checkCancelStatus]) или её ошибку ([showError]).
 */
class PersonalDocumentsAdapter(
    private val onClick: (Int) -> Unit,
    private val checkCancelStatus: () -> Unit,
    private val checkInn: () -> Unit,
    private val showError: () -> Unit
) : RecyclerView.Adapter<PersonalDocumentsAdapter.Holder>() {

    /**
     * Replaced as a whole by setupItems; the positions passed to onClick index this list.
     */
    private val items = mutableListOf<PersonalDocumentItem>()

    fun setupItems(list: List<PersonalDocumentItem>) {
        items.clear()
        items.addAll(list)
        // Every replacement redraws all rows, since no diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LinearLayout(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val resources = holder.itemView.resources
        // A title resource id of 0 means no title resource, so the enum name is shown instead.
        holder.title.text = item.type.titleResId.takeIf { it != 0 }?.let(resources::getString) ?: item.type.name
        holder.subtitle.text = when (item) {
            is PersonalDocumentItem.Document -> item.number
            is PersonalDocumentItem.Action -> resources.getString(R.string.personal_documents_add)
            is PersonalDocumentItem.Status -> resources.getString(
                if (item.status == DocumentCheckStatus.FAILED) R.string.personal_documents_check_failed else R.string.personal_documents_checking
            )
            is PersonalDocumentItem.Link -> ""
        }
        // Chooses the INN button text and its callback together. A Document or Link row, and every
        // row of another type, gets none.
        val innAction: Pair<Int, () -> Unit>? = when {
            item.type != DocumentType.INN -> null
            item is PersonalDocumentItem.Action -> R.string.personal_documents_find_inn to checkInn
            item is PersonalDocumentItem.Status && item.status == DocumentCheckStatus.FAILED -> R.string.personal_documents_check_failed to showError
            item is PersonalDocumentItem.Status -> R.string.personal_documents_check_status to checkCancelStatus
            else -> null
        }
        // Visibility is set on each bind because holders are reused, and a row that had a button
        // must lose it.
        holder.action.visibility = if (innAction == null) View.GONE else View.VISIBLE
        innAction?.let { (text, action) ->
            holder.action.setText(text)
            // The listener is replaced on each bind, so it calls the action of the row now shown.
            holder.action.setOnClickListener { action() }
        }
        // The position is read at tap time. A negative value, meaning the holder has no position,
        // is dropped rather than passed on.
        holder.itemView.setOnClickListener { holder.bindingAdapterPosition.takeIf { it >= 0 }?.let(onClick) }
    }

    class Holder(root: LinearLayout) : RecyclerView.ViewHolder(root) {
        val title = TextView(root.context)
        val subtitle = TextView(root.context)
        val action = TextView(root.context)

        init {
            root.orientation = LinearLayout.VERTICAL
            // Padding is given in raw pixels, not dp.
            root.setPadding(32, 24, 32, 24)
            root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            root.addView(title)
            root.addView(subtitle)
            root.addView(action)
        }
    }
}
