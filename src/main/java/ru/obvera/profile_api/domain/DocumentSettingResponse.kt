package ru.obvera.profile_api.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Настройки документов
 * @param allowedDataTypes Разрешенные типы документов
 */
@Parcelize
data class DocumentSettingResponse(
    val allowedDataTypes: List<DocumentSetting>
): Parcelable
