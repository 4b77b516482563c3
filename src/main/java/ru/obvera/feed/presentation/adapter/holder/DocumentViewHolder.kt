/*
 * Binds one signing-request file: its name with extension, its size, and a menu tap that reports
 * the row position.
 */
package ru.obvera.feed.presentation.adapter.holder

import android.text.format.Formatter
import ru.obvera.feed.databinding.ItemSignDocumentBinding
import ru.obvera.feed.domain.SignFile
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Файл запроса на подписание: имя, размер и меню файла (по нажатию — [onMenuClick] с позицией).
 */
class DocumentViewHolder(
    val itemViewBinding: ItemSignDocumentBinding,
    private val onMenuClick: (Int) -> Unit
) : BaseViewHolder<SignFile>(itemViewBinding) {

    override fun bindItem(item: SignFile) {
        itemViewBinding.isdTvName.text = item.getNameWithExtension()
        // Converts the byte count into a short localized size, for example 1536000 bytes shows as
        // about 1.5 MB.
        itemViewBinding.isdTvSize.text = Formatter.formatShortFileSize(itemView.context, item.fileSize)
        // A tap while the row is being removed has a negative position and is ignored.
        itemViewBinding.isdIvAttachMenu.setOnClickListener { bindingAdapterPosition.takeIf { it >= 0 }?.let(onMenuClick) }
    }
}
