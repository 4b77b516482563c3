package ru.obvera.document.presentation.data

/**
 * Реквизиты документа для его экрана.
 *
 * @param documentId id документа в профиле
 * @param seriesNumber серия и номер через пробел
 * @param expirationDate срок действия (дд.мм.гггг), пусто, если не указан
 */
data class DocumentData(
    val documentId: String?,
    val seriesNumber: String,
    val expirationDate: String,
)
