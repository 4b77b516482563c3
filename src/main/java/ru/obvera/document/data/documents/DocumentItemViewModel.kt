/*
 * Pairs a document item with an optional title and a QR/NFC callback that can be reassigned after
 * construction.
 */
package ru.obvera.document.data.documents

import ru.obvera.document_api.domain.DocumentItem

class DocumentItemViewModel<T : DocumentItem>(
    override val documentItem: T,
    override val title: String? = null,
    override var qrNfcListener: ((DocumentItem) -> Unit)? = null
) : DocumentItemWrapper
