/*
 * Exposes a document item and its title; showQrNfc passes the item to qrNfcListener and does
 * nothing while the listener is null.
 */
package ru.obvera.document.data.documents

import ru.obvera.document_api.domain.DocumentItem

interface DocumentItemWrapper {
    val documentItem: DocumentItem
    val title: String?
    var qrNfcListener: ((DocumentItem) -> Unit)?

    fun showQrNfc() {
        qrNfcListener?.invoke(documentItem)
    }
}
