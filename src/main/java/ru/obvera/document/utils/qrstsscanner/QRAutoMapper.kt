/*
 * Turns decoded STS fields into a document with one untitled block. Fields with empty values are
 * dropped, and the rest are sorted by field number and mapped by filterAttr, which formats date
 * fields and looks up each title by field number. Fields without a valid date or a title are
 * skipped.
 */
package ru.obvera.document.utils.qrstsscanner

import android.content.res.Resources
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.document.DocumentResources
import ru.obvera.document.presentation.data.DocumentDetailsData
import ru.obvera.document_api.presentation.data.DocumentQRDetailsType
import ru.obvera.document_api.presentation.data.DocumentWithQRAttr
import ru.obvera.document_api.presentation.data.DocumentWithQRDetails
import ru.obvera.document_api.presentation.data.DocumentWithQRDetailsValue

/** Выполняет маппинг полей QR-кода в объект для отображения [DocumentDetailsData]
 */
internal fun List<QrStsDetailItem>.createDocument(resources: Resources): DocumentDetailsData? {
    val detailAttrs = filter {
        !it.value.isNullOrEmpty()
    }.sortedBy {
        it.number
    }.mapNotNull {
        it.filterAttr(resources)
    }
    // The emptiness check is on the input list, so input whose fields are all filtered out still
    // gives a document with no attributes; only empty input gives null.
    return takeIf { isNotEmpty() }?.let {
        DocumentDetailsData(
            title = resources.getString(DocumentResources.StringResources.documents_qrscanner_electo_sts),
            details = listOf(
                DocumentWithQRDetails(
                    title = "",
                    status = null,
                    attrs = detailAttrs
                )
            )
        )
    }
}

private fun QrStsDetailItem.filterAttr(resources: Resources): DocumentWithQRAttr? {
    var value = value
    if (number in listOf(
            MapUrls.DOCUMENT_ISSUE_DATE_NUMBER,
            MapUrls.DOCUMENT_END_DATE_NUMBER,
            MapUrls.DATE_EXPORT,
        )
    ) {
        // Date fields whose value is missing, not a number or zero are skipped.
        val longValue = value?.toLongOrNull() ?: 0L
        if (longValue == 0L) return null
        value = longValue.takeIf { it != 0L }?.let { DateFormatter.format(it) } ?: ""
    }
    val type = number.autoQRType(resources).takeIf { it.isNotEmpty() } ?: return null
    return DocumentWithQRAttr(
        title = type,
        values = listOf(
            DocumentWithQRDetailsValue(
                valid = true,
                value = value,
                type = DocumentQRDetailsType.SIMPLE
            )
        )
    )
}

/** Маппинг названий полей
 */
internal fun Int.autoQRType(resources: Resources): String {
    val arrayTypes = resources.getStringArray(
        DocumentResources.ArrayResources.auto_qr_titles
    )
    // Field number n reads entry n - 1, so field 1 takes the first title. Field 0, or a number
    // past the array's end, gives an empty string, which filterAttr skips.
    return arrayTypes.getOrNull(index = this - 1).orEmpty()
}
