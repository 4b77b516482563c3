/*
 * One entry in a list of documents that can be added: label, icon, an optional document type and
 * the isAddChildren flag.
 */
package ru.obvera.profile.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.obvera.profile_api.data.models.DocumentType

data class AddDocumentItem(
    @StringRes val stringId: Int,
    @DrawableRes val iconId: Int,
    val documentType: DocumentType?,
    val isAddChildren: Boolean = false
)
