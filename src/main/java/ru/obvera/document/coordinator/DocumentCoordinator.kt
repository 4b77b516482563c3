package ru.obvera.document.coordinator

import ru.obvera.core.presentation.view.barcode.BaseBarcodeFragment

/**
 * Переходы экранов документов; реализует приложение.
 */
interface DocumentCoordinator {
    fun openDocumentUrl(url: String, fromScanner: Boolean)
    fun showDocumentInvalid(title: String)
    fun showNotFound()
    fun openCameraScan(config: BaseBarcodeFragment.BarcodeScreenConfig)
    fun goBack()
}
