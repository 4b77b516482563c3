/*
 * Shows the files of a signing request, each through a DocumentViewHolder built from the
 * sign-document layout.
 */
package ru.obvera.feed.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.feed.databinding.ItemSignDocumentBinding
import ru.obvera.feed.domain.SignFile
import ru.obvera.feed.presentation.adapter.holder.DocumentViewHolder
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter

/**
 * Файлы запроса на подписание; нажатие на меню файла передаёт его позицию в [onMenuClick].
 */
class DocumentsAdapter(private val onMenuClick: (Int) -> Unit) : BaseRecyclerAdapter<DocumentViewHolder, SignFile>() {

    /**
     * Every holder gets the same onMenuClick callback and reports its own row position to it.
     */
    override fun takeViewHolder(parent: ViewGroup) =
        DocumentViewHolder(ItemSignDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false), onMenuClick)
}
