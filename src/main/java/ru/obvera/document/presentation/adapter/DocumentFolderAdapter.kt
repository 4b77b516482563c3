/*
 * Shows QR folder documents as white vertical cards with a title and subtitle; only a selected
 * card reveals its QR image and details button. Selection is not tracked here but comes from each
 * FolderItem given to setupItems, which redraws every row. Row taps report the current position to
 * the listener from setOnItemClickListener, a no-op until set, while the button builds a
 * DocumentItem for onDocumentClicked.
 */
package ru.obvera.document.presentation.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.document.R
import ru.obvera.document.presentation.data.DocumentItem
import ru.obvera.document.presentation.data.FolderItem

/**
 * The documents of a QR folder: a tap on a row chooses it (the item click listener); the chosen one shows its code and a
 * button that opens its details ([onDocumentClicked]).
 */
class DocumentFolderAdapter(private val onDocumentClicked: (DocumentItem) -> Unit) :
    RecyclerView.Adapter<DocumentFolderAdapter.Holder>() {

    private var items: List<FolderItem> = emptyList()
    private var onItemClick: (Int) -> Unit = {}

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    fun setupItems(items: List<FolderItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Row ids are the document ids rather than positions.
     */
    override fun getItemId(position: Int) = items[position].document.id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LinearLayout(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The first two components of a FolderItem are the document and its selected flag.
        val (document, isSelected) = items[position]
        holder.title.text = document.title
        holder.subtitle.text = document.subTitle
        holder.code.setImageBitmap(document.qrCode)
        // A selected document without a bitmap keeps the image hidden but still shows the details
        // button.
        holder.code.isVisible = isSelected && document.qrCode != null
        holder.details.isVisible = isSelected
        // The position is read at tap time, so it reflects earlier changes; RecyclerView gives
        // NO_POSITION for a row no longer in the adapter.
        holder.itemView.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
        holder.details.setOnClickListener {
            // A null subtitle is passed on as an empty string.
            onDocumentClicked(DocumentItem(document.title, document.subTitle.orEmpty(), document.documentDetails))
        }
    }

    class Holder(root: LinearLayout) : RecyclerView.ViewHolder(root) {
        val title = TextView(root.context)
        val subtitle = TextView(root.context)
        val code = ImageView(root.context)
        val details = Button(root.context).apply { setText(R.string.document_qr_details) }

        init {
            root.orientation = LinearLayout.VERTICAL
            root.setBackgroundColor(Color.WHITE)
            root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            listOf(title, subtitle, code, details).forEach(root::addView)
        }
    }
}
