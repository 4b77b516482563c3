/*
 * Holds an optional image, title and message, each visible only when set. An image resource id of
 * 0 counts as unset.
 */
package ru.obvera.gosuslugi_core.data

data class HintTab(
    val imgResId: Int?,
    val title: String? = null,
    val message: String? = null
) {
    val titleVisibility: Boolean get() = !title.isNullOrEmpty()
    val messageVisibility: Boolean get() = !message.isNullOrEmpty()
    val imgVisibility: Boolean get() = (imgResId == null || imgResId != 0) && imgResId != null
}
