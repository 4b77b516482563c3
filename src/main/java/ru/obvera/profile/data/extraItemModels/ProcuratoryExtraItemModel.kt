/*
 * Models an extra list entry with a StateFlow visibility flag (hidden by default), a no-op default
 * click callback and negative item-type codes for archive and favorite.
 */
package ru.obvera.profile.data.extraItemModels

import kotlinx.coroutines.flow.MutableStateFlow

internal data class ProcuratoryExtraItemModel(
    val isVisible: MutableStateFlow<Boolean> = MutableStateFlow(false),
    val clickListener: () -> Unit = { }
) {
    companion object {
        const val ARCHIVE_ITEM_TYPE = -1
        const val FAVORITE_ITEM_TYPE = -2
    }

}
