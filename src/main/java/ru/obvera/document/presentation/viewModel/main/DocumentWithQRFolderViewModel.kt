/*
 * Turns a folder of documents passed in the screen arguments into a folder whose documents each
 * carry a generated QR bitmap, and exposes it to the UI through a state flow. reInit starts the
 * work by reading the folder from the bundle. loadFolder then builds every bitmap on the IO
 * dispatcher and publishes the finished folder on the UI thread in one assignment. bitmapsFlow
 * stays null until that happens, and onDocumentClicked reads it to take the folder title for the
 * details screen. Navigation goes through the coordinator, and each document opening is also
 * reported to analytics.
 */
package ru.obvera.document.presentation.viewModel.main

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.extensions.convertDimension
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.qr.QrCodeGenerator
import ru.obvera.document.DocumentResources
import ru.obvera.document.analytics.BenefitsAnalytics
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.data.DocumentDetailsData
import ru.obvera.document.presentation.data.DocumentItem
import ru.obvera.document_api.presentation.data.DocumentFolderWithBitmaps
import ru.obvera.document_api.presentation.data.DocumentSingleWithBitmap
import ru.obvera.document_api.presentation.data.DocumentWithQR

/**
 * ViewModel for document folder screen
 */
class DocumentWithQRFolderViewModel(
    private val resources: Provider<Resources>,
    private val documentCoordinator: DocumentCoordinator,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModelScreen() {

    /**
     * Null until loadFolder finishes, and the whole folder is replaced in one write, so observers
     * never see a partly built list.
     */
    private val _bitmapsFlow = MutableStateFlow<DocumentFolderWithBitmaps?>(null)
    /**
     * Stays null until the first selectIndex call and is written only there, with no bounds check
     * against the folder's documents.
     */
    var selectedIndex: Int? = null
        private set

    /**
     * Flow with documents folder and QR bitmaps
     */
    val bitmapsFlow = _bitmapsFlow.asStateFlow()

    fun selectIndex(index: Int) {
        selectedIndex = index
    }

    /**
     * If the bundle holds no folder under this key, nothing is loaded and bitmapsFlow keeps its
     * current value. Each call that does find a folder starts a new load.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        args.getParcelable<DocumentWithQR.DocumentFolder>("document_with_qr_folder_details_key")?.also {
            loadFolder(it)
        }
    }

    private fun loadFolder(folder: DocumentWithQR.DocumentFolder) {
        // All QR generation for the folder runs here, off the main thread, before anything is
        // published.
        modelScope.launch(ioDispatcher) {
            val bitmapsFolder = DocumentFolderWithBitmaps(
                id = folder.id,
                viewResources = folder.viewResources,
                title = folder.title,
                subTitle = folder.subTitle,
                alias = folder.alias,
                documents = folder.documents.map { document ->

                    val bitmap = if (document.type == "image") {
                        // Documents of type "image" use the generator's default size. Every other
                        // type gets an explicit size taken from the widget QR dimension.
                        QrCodeGenerator.generate(document.qrCode)
                    } else {
                        // Width and height come from the same dimension, so these codes are
                        // square. The dimension is read as a float, truncated to Int, then passed
                        // through convertDimension.
                        QrCodeGenerator.generate(
                            content = document.qrCode,
                            width = resources.get().getDimension(
                                DocumentResources.Dimens.document_widget_qr_code_size
                            ).toInt().convertDimension(resources.get()),
                            height = resources.get().getDimension(
                                DocumentResources.Dimens.document_widget_qr_code_size
                            ).toInt().convertDimension(resources.get())
                        )
                    }

                    // Copies the document's fields and attaches its bitmap. The mapping keeps the
                    // order of the input documents.
                    DocumentSingleWithBitmap(
                        id = document.id,
                        viewResources = document.viewResources,
                        title = document.title,
                        subTitle = document.subTitle,
                        alias = document.alias,
                        documentDetails = document.documentDetails,
                        documentFolderAlias = document.documentFolderId,
                        qrCode = bitmap
                    )
                }
            )

            // The flow is written back on the UI thread only after every document in the folder
            // has its bitmap.
            onUI {
                _bitmapsFlow.value = bitmapsFolder
            }
        }
    }

    /**
     * Leaving screen
     */
    fun onBack() {
        documentCoordinator.goBack()
    }

    /**
     * Click on single document in folder - opening details
     * @param docsList document selected
     */
    fun onDocumentClicked(docsList: DocumentItem) {
        // Analytics is tracked even when the folder has not loaded yet; only the navigation below
        // depends on the loaded folder.
        analyticsManager.track(
            event = BenefitsAnalytics.BenefitsAnalyticsEvents.openDocumentEvent(
                intermediateName = docsList.subtitle
            )
        )

        // If bitmapsFlow is still null, the click opens nothing. The title comes from the loaded
        // folder, while the subtitle and details come from the clicked item.
        _bitmapsFlow.value?.let { folder ->
            documentCoordinator.openDocumentDetails(
                details = DocumentDetailsData(
                    title = folder.title,
                    subtitle = docsList.subtitle,
                    details = docsList.details
                )
            )
        }
    }
}
