/*
 * Wraps the allowedDataTypes list of DocumentSetting entries in one response object.
 */
package ru.obvera.document_api.data.models

import ru.obvera.document_api.domain.DocumentSetting

data class DocumentSettingsResponse(
    val allowedDataTypes: List<DocumentSetting>
)
