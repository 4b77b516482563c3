package ru.obvera.document.presentation.data

import ru.obvera.document_api.presentation.data.DocumentWithQRDetails

/** A document of a QR folder as its list shows it: [id] is its title, [details] its attributes. */
data class DocumentItem(
    val id: String,
    val subtitle: String,
    val details: List<DocumentWithQRDetails>
)
