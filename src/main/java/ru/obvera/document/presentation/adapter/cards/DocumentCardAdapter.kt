/*
 * Binds cards of QR documents, each built in code with a back button, title, subtitle, code image,
 * code error, details button and a container of folder rows. A card counts as opened only when its
 * position equals the opened index and the listener reports a selection. An opened single card
 * shows its own code. An opened folder fills its container with nested holders, one per document,
 * where only the selected one shows its code. The listener keeps the chosen folder position:
 * tapping a row sets it, and the back button clears it.
 */
package ru.obvera.document.presentation.adapter.cards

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
import ru.obvera.document.presentation.data.FolderItemsMapper
import ru.obvera.document.utils.PreviewDrawableFactory
import ru.obvera.document_api.presentation.data.DocumentWithQR

/**
 * The cards of the documents with QR codes. The opened card (while the screen has a selection) shows its content:
 * a single document its code (or the code error) and a details button ([onDocumentClicked]); a folder the rows of its
 * documents: a tap chooses one ([onFolderClicked]), the chosen one shows its code and details button, back forgets
 * the choice ([onBackClicked]).
 */
class DocumentCardAdapter(
    private val cardListener: DocumentCardListener,
    private val onBackClicked: () -> Unit,
    private val onDocumentClicked: (DocumentItem) -> Unit,
    private val onFolderClicked: (Int) -> Unit
) : RecyclerView.Adapter<DocumentCardAdapter.Holder>() {

    private var documents: List<DocumentWithQR> = emptyList()
    /**
     * Null until setOpenedFolderIndex is called, so no card is opened before that.
     */
    private var openedIndex: Int? = null

    /** A change of the user's making keeps the cards (and the opened one) and rebinds them; another list rebuilds them. */
    fun setDocuments(list: List<DocumentWithQR>, userAction: Boolean) {
        // Example: 3 cards and a user action with 3 cards rebinds positions 0 to 2 in place. 4
        // cards, or any change not of the user's making, rebuilds everything.
        val sameCards = userAction && list.size == documents.size
        documents = list
        if (sameCards) notifyItemRangeChanged(0, list.size) else notifyDataSetChanged()
    }

    fun setOpenedFolderIndex(index: Int) {
        openedIndex = index
        // All cards are rebound, not just the new one, so the card that was opened before closes
        // too.
        notifyItemRangeChanged(0, documents.size)
    }

    override fun getItemCount() = documents.size

    /**
     * Card views take the screen's context from the listener rather than the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LinearLayout(cardListener.getRootContext()))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val document = documents[position]
        // Example: an opened index of 2 opens the card at position 2 only while hasSelection is
        // true; otherwise every card shows closed.
        val opened = position == openedIndex && cardListener.hasSelection()
        holder.itemView.background = PreviewDrawableFactory.create(document.viewResources)
        holder.title.text = document.title
        // Rows and the back button are reset on each bind, because a reused holder may come from
        // an opened folder.
        holder.rows.removeAllViews()
        holder.back.isVisible = false
        when (document) {
            is DocumentWithQR.DocumentSingle -> {
                holder.subtitle.text = document.subTitle
                holder.bindCode(opened, document.qrBitmap, document.qrGenerateError) {
                    onDocumentClicked(DocumentItem(document.title, document.subTitle.orEmpty(), document.documentDetails))
                }
            }
            is DocumentWithQR.DocumentFolder -> {
                holder.subtitle.text = document.subTitle
                // A folder card never shows a code of its own: this hides its image, error and
                // details button, and the empty callback does nothing.
                holder.bindCode(false, null, false) {}
                // A closed folder, or one without bitmaps, stops here with an empty row container.
                val folder = document.documentWithBitmaps?.takeIf { opened } ?: return
                // Back is shown only once a document in the folder has been chosen and stored.
                holder.back.isVisible = cardListener.getStoredPosition() != null
                holder.back.setOnClickListener {
                    // The stored position is cleared before the callback, so any rebind it causes
                    // already sees no choice and hides the back button.
                    cardListener.setStoredPosition(null)
                    onBackClicked()
                }
                // The selected item is matched by index, so 1 marks the second document and a
                // value outside the range marks none.
                FolderItemsMapper.map(folder, document.selectedItem).forEachIndexed { index, (item, isSelected) ->
                    val row = Holder(LinearLayout(cardListener.getRootContext()))
                    row.title.text = item.title
                    row.subtitle.text = item.subTitle
                    // A selected row without a bitmap shows the code error instead of the image.
                    row.bindCode(isSelected, item.qrCode, item.qrCode == null) {
                        onDocumentClicked(DocumentItem(item.title, item.subTitle.orEmpty(), item.documentDetails))
                    }
                    row.itemView.setOnClickListener {
                        // The tapped index is stored first, so the back button shows on the next
                        // bind of the opened folder.
                        cardListener.setStoredPosition(index)
                        onFolderClicked(index)
                    }
                    holder.rows.addView(row.itemView)
                }
            }
        }
    }

    class Holder(root: LinearLayout) : RecyclerView.ViewHolder(root) {
        val title = TextView(root.context).apply { setTextColor(Color.WHITE) }
        val subtitle = TextView(root.context).apply { setTextColor(Color.WHITE) }
        val code = ImageView(root.context)
        val codeError = TextView(root.context).apply { setText(R.string.document_qr_code_error) }
        val details = Button(root.context).apply { setText(R.string.document_qr_details) }
        val back = Button(root.context).apply { setText(R.string.document_qr_back); isVisible = false }
        val rows = LinearLayout(root.context).apply { orientation = LinearLayout.VERTICAL }

        init {
            root.orientation = LinearLayout.VERTICAL
            root.setPadding(32, 32, 32, 32)
            root.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            listOf(back, title, subtitle, code, codeError, details, rows).forEach(root::addView)
        }

        /**
         * The image is set even when hidden. The code and the error are shown only when shown is
         * true, and details shows whenever it is. The listener is replaced on each call, so a
         * reused holder opens the current document.
         */
        fun bindCode(shown: Boolean, bitmap: android.graphics.Bitmap?, error: Boolean, onDetails: () -> Unit) {
            code.setImageBitmap(bitmap)
            code.isVisible = shown && bitmap != null
            codeError.isVisible = shown && error
            details.isVisible = shown
            details.setOnClickListener { onDetails() }
        }
    }
}
