package ru.obvera.document.presentation.data

import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentStatus
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.DocumentVerifyingStatus
import ru.obvera.prefs.model.UserGender.AccountLevel

/** Проверка документа: идёт или не прошла. */
enum class DocumentCheckStatus { CHECKING, FAILED }

/**
 * Личные документы пользователя для их списка.
 *
 * @param documents документы пользователя
 * @param innRequestId номер запроса проверки ИНН, пока она идёт
 */
data class PersonalDocsData(
    val documents: List<DocumentData>,
    val innRequestId: Long? = null,
) {
    fun hasInnRequest() = innRequestId != null
}

/** Строка списка личных документов. */
sealed class PersonalDocumentItem {
    abstract val type: DocumentType

    /** Документ есть: [number] — его серия и номер. */
    data class Document(override val type: DocumentType, val number: String) : PersonalDocumentItem()

    /** Документа нет: его можно добавить или найти. */
    data class Action(override val type: DocumentType) : PersonalDocumentItem()

    /** Документ [id] проверяется или не прошёл проверку. */
    data class Status(override val type: DocumentType, val status: DocumentCheckStatus, val id: String?) : PersonalDocumentItem()

    /** Переход к разделу (адреса). */
    data class Link(override val type: DocumentType) : PersonalDocumentItem()
}

/** Виды личных документов, по строке на каждый, в этом порядке. */
internal val personalTypes = listOf(DocumentType.RF_PASSPORT, DocumentType.SNILS, DocumentType.INN, DocumentType.FRGN_PASS, DocumentType.MLTR_ID)

/** Реквизиты документа [document] для списка, с его проверкой. */
fun toDocumentData(document: Document) = DocumentData(
    document.id, listOfNotNull(document.series, document.number).joinToString(" "), document.expiryDate.orEmpty(), document.type,
    when {
        document.vrfValStu == DocumentVerifyingStatus.VERIFICATION_FAILED -> DocumentCheckStatus.FAILED
        document.vrfValStu == DocumentVerifyingStatus.VERIFYING && document.vrfStu != DocumentStatus.VERIFIED -> DocumentCheckStatus.CHECKING
        else -> null
    }
)

/**
 * Строки списка: личные документы (есть, проверяются или их нет), затем остальные документы [data] и адреса.
 * Паспорт РФ, которого нет, предлагается добавить только упрощённой учётной записи [profile].
 */
fun buildDocumentItems(data: PersonalDocsData, profile: AccountLevel): List<PersonalDocumentItem> {
    val byType = data.documents.associateBy { it.type }
    val personal = personalTypes.mapNotNull { type ->
        val document = byType[type]
        when {
            document == null -> PersonalDocumentItem.Action(type).takeIf { type != DocumentType.RF_PASSPORT || profile.isAccountLvl10() }
            document.status != null -> PersonalDocumentItem.Status(type, document.status, document.documentId)
            else -> PersonalDocumentItem.Document(type, document.seriesNumber)
        }
    }
    val others = data.documents.filter { it.type != null && it.type !in personalTypes }
        .map { PersonalDocumentItem.Document(it.type!!, it.seriesNumber) }
    return personal + others + PersonalDocumentItem.Link(DocumentType.ADDRESSES)
}
