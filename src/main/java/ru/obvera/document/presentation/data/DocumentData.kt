package ru.obvera.document.presentation.data

/**
 * Реквизиты документа для его экрана.
 *
 * @param documentId id документа в профиле
 * @param seriesNumber серия и номер через пробел
 * @param expirationDate срок действия (дд.мм.гггг), пусто, если не указан
 * @param type вид документа (в списке личных документов)
 * @param status проверка документа, если он проверяется или не прошёл проверку
 */
data class DocumentData(
    val documentId: String?,
    val seriesNumber: String,
    val expirationDate: String,
    val type: ru.obvera.document_api.data.models.DocumentType? = null,
    val status: DocumentCheckStatus? = null,
)

/** Заголовок карточки документа [model] на его экране: название документа (военный билет). */
@Suppress("UNUSED_PARAMETER")
fun androidx.fragment.app.Fragment.formatTitle(model: DocumentData): String = getString(ru.obvera.document.R.string.military_title)
