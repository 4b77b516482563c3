package ru.obvera.document.presentation.model

import android.content.Context
import ru.obvera.document_api.domain.DocumentItem

/**
 * Карточка документа на его экране: документ, его номер и действие по кнопке карточки.
 */
class DocumentCardItem(
    val context: Context,
    val document: DocumentItem,
    val number: String,
    val onAction: (() -> Unit)? = null,
) {
    /** Карточка ведёт к действию с документом. */
    val isRequestEnabled: Boolean get() = onAction != null
}
