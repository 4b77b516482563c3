package ru.obvera.profile_api.data.models

import ru.obvera.profile_api.domain.DocumentSetting

/**
 * @param allowedDataTypes список разрешённых типов данных для документов
 */
data class DocumentSettingsResponse(
    val allowedDataTypes: List<DocumentSetting>
)
