/*
 * Shows each QR document block as a vertical stack of selectable text lines: an optional title,
 * then one line per attribute. setupItems clears the reported flag, so the next bind fires
 * onDetailsShown once and later binds stay silent until new items arrive.
 */
package ru.obvera.document.presentation.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.document_api.presentation.data.DocumentWithQRDetails

/**
 * Блоки документа по QR-коду: заголовок блока и строки «атрибут: значения». [onDetailsShown]
 * вызывается один раз, когда показан первый блок новых данных.
 */
class DocumentDetailsAdapter(private val onDetailsShown: () -> Unit) :
    RecyclerView.Adapter<DocumentDetailsAdapter.Holder>() {

    private var items: List<DocumentWithQRDetails> = emptyList()
    private var reported = false

    fun setupItems(details: List<DocumentWithQRDetails>) {
        items = details
        reported = false
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val block = items[position]
        // Holders are reused, so views from an earlier block are removed before the new lines are
        // added.
        holder.layout.removeAllViews()
        // A null or empty title adds no line; an attribute titled Series with values 12 and 34
        // becomes the line "Series: 12, 34".
        val lines = listOfNotNull(block.title?.takeIf { it.isNotEmpty() }) +
            block.attrs.map { attr -> attr.title + ": " + attr.values.joinToString(", ") { it.value } }
        lines.forEach { holder.layout.addView(TextView(holder.layout.context).apply { text = it; setTextIsSelectable(true) }) }
        if (!reported) {
            reported = true
            onDetailsShown()
        }
    }

    class Holder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout)
}
