package ru.obvera.document.domain

import ru.obvera.document_api.presentation.data.DocumentWithQR
import ru.obvera.epgunetwork.error.NetworkError

/**
 * Класс с данными, которые используются для отрисовки виджета на главной С QR.
 */
data class DocumentsWithQrWidgetData(
    val documents: List<DocumentWithQR>,
    val isNetworkError: Boolean = false,
    val errorType: NetworkError? = null
)
