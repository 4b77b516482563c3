package ru.obvera.profile_api.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obvera.profile_api.data.models.DocumentType

/**
 *
 * Настройки Документа
 * @param isGuidRequired Требуется получение GUID
 * @param dataType Тип документа
 */
@Parcelize
data class DocumentSetting(
    val isGuidRequired: Boolean?,
    val dataType: DocumentType?
) : Parcelable
