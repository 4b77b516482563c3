/*
 * Builds a one-block document view model from a decoded QR item. When the item's title equals the
 * localized student-document string, the first attribute's value becomes the block title, the
 * block is marked VALID, and that attribute is left out of the list. Otherwise the block title is
 * empty, the status is null and every attribute is kept.
 */
package ru.obvera.document.utils.qrscanner

import android.content.res.Resources
import ru.obvera.document.DocumentResources
import ru.obvera.document.presentation.data.DocumentDetailsData
import ru.obvera.document_api.presentation.data.DocumentQRDetailsType
import ru.obvera.document_api.presentation.data.DocumentQRStatus
import ru.obvera.document_api.presentation.data.DocumentWithQRAttr
import ru.obvera.document_api.presentation.data.DocumentWithQRDetails
import ru.obvera.document_api.presentation.data.DocumentWithQRDetailsValue

// Для студенческого билета первый атрибут выносится в заголовок блока и исключается из списка атрибутов
internal fun QrDecodedItem.createDocument(resources: Resources): DocumentDetailsData {
    val title = resources.getString(DocumentResources.StringResources.document_student)
    val data = this.attributes
    // With null or empty attributes, the item's own title is used as the block title.
    val fio = if (this.title == title) {
        data?.firstOrNull()?.value ?: this.title
    } else {
        ""
    }
    val state = if (this.title == title) {
        DocumentQRStatus.VALID
    } else {
        null
    }
    return DocumentDetailsData(
        title = this.title ?: "",
        details = listOf(
            DocumentWithQRDetails(
                title = fio,
                status = state,
                attrs = (if (this.title == title) {
                    // A single attribute leaves an empty list here.
                    data?.drop(1)
                } else {
                    data
                })?.map {
                    // Null titles and values become empty strings, and null attributes give an
                    // empty list.
                    DocumentWithQRAttr(
                        title = it.title.orEmpty(),
                        values = listOf(
                            DocumentWithQRDetailsValue(
                                valid = true,
                                type = DocumentQRDetailsType.SIMPLE,
                                value = it.value.orEmpty()
                            )
                        )
                    )
                }.orEmpty()
            )
        ),
        isWebDocument = false,
        alias = "studentTicket"
    )
}
