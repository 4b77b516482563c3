package ru.obvera.document.presentation.viewModel.main

import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.extensions.convertDimension
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.qr.QrCodeGenerator
import ru.obvera.document.R
import ru.obvera.document.analytics.BenefitsAnalytics
import ru.obvera.document.analytics.PaymentsAnalytics
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.data.DocumentDetailsData
import ru.obvera.document.presentation.data.DocumentItem
import ru.obvera.document.presentation.data.ListDocumentWithQR
import ru.obvera.document_api.presentation.data.DocumentFolderWithBitmaps
import ru.obvera.document_api.presentation.data.DocumentSingleWithBitmap
import ru.obvera.document_api.presentation.data.DocumentWithQR

/**
 * ViewModel для управления документами с QR-кодами.
 *
 * @property documentCoordinator Координатор документов для навигации
 * @property resources Провайдер ресурсов для доступа к размерам
 * @property analyticsManager Менеджер аналитики для отслеживания событий
 */
class AllDocsWithQRViewModel(
    private val documentCoordinator: DocumentCoordinator,
    private val resources: Provider<Resources>,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    private val _documents = MutableStateFlow<List<DocumentWithQR>?>(null)

    /**
     * StateFlow со списком документов с QR-кодами.
     * Обновляется при загрузке, выборе документа или изменении состояния папки.
     */
    val documents = _documents.asStateFlow()

    private val _selectedDocument = MutableStateFlow<Event<Pair<Int, DocumentWithQR>>?>(null)

    private val selectedDocument = _selectedDocument.asStateFlow()

    private val _openedFolderIndex = MutableStateFlow<Int?>(null)

    /**
     * StateFlow с индексом открытого документа или папки.
     */
    val openedFolderIndex = _openedFolderIndex.asStateFlow()

    /**
     * Выбранная позиция документа в раскрытой папке.
     * Если задана, используется вместо индекса сертификата COVID-19 при открытии папки.
     */
    var expandedFolderPosition: Int? = null

    override fun reInit(args: Bundle) {
        super.reInit(args)
        val data = args.getParcelable<Parcelable>("all_docs_with_qr_data_key")
        if (data is ListDocumentWithQR) {
            _documents.value = data.documents
        }
    }

    /**
     * Обрабатывает нажатие на кнопку "Назад".
     */
    fun navigateBack() {
        documentCoordinator.navigateBack()
    }

    /**
     * Обрабатывает клик по документу или папке документов.
     * Отслеживает событие в аналитике и загружает соответствующий Bitmap.
     *
     * @param indexDocument Индекс документа в списке
     */
    fun onDocumentClicked(indexDocument: Int) {
        // Only a null list returns quietly; an index outside a loaded list throws, so callers must
        // pass a position from the current list.
        val document = _documents.value?.get(indexDocument) ?: return
        analyticsManager.send(
            event = BenefitsAnalytics.events.documentOpened(document.title)
        )

        // The selection is stored before the bitmap loads, so openDocumentDetails works while
        // generation is still running.
        _selectedDocument.value = Event(Pair(indexDocument, document))
        when (document) {
            is DocumentWithQR.DocumentSingle -> {
                launchSingleBitmapLoad(document, indexDocument)
            }

            is DocumentWithQR.DocumentFolder -> {
                launchFolderBitmapsLoad(document, indexDocument)
            }
        }
    }

    /**
     * Открывает детали документа.
     *
     * @param documentBottomSheetParams Опциональные параметры для переопределения данных документа
     */
    fun openDocumentDetails(documentBottomSheetParams: DocumentItem? = null) {
        // Does nothing until a document has been clicked at least once.
        selectedDocument.value?.content?.let { (_, document) ->
            analyticsManager.send(
                event = BenefitsAnalytics.events.documentDetailsOpened(
                    documentBottomSheetParams?.id ?: document.title
                )
            )
            documentCoordinator.openDocumentDetails(
                details = DocumentDetailsData(
                    title = documentBottomSheetParams?.id ?: document.title,
                    details = documentBottomSheetParams?.details
                        ?: (document as? DocumentWithQR.DocumentSingle)?.documentDetails
                        ?: emptyList()
                )
            )
        }
    }

    /**
     * Загружает Bitmap для одного документа с QR-кодом.
     *
     * @param document Документ для загрузки
     * @param indexDocument Индекс документа для установки правильного состояния загрузки
     */
    private fun launchSingleBitmapLoad(document: DocumentWithQR.DocumentSingle, indexDocument: Int) {
        modelScope.launch(ioDispatcher) {
            // "studentTicket" gets the offline code size; every other alias gets the standard
            // size.
            val dimen = when (document.alias) {
                "studentTicket" -> {
                    R.dimen.document_widget_qr_offline_code_size
                }

                else -> {
                    R.dimen.document_widget_qr_code_size
                }
            }

            val qrSize = resources.get().getDimension(dimen).toInt()
            val qrSizePixels = qrSize.convertDimension(resources.get())
            // A null bitmap means generation failed, which is recorded below as qrGenerateError.
            val bitmap = QrCodeGenerator.generate(document.qrCode, qrSizePixels, qrSizePixels)

            // Generation runs on ioDispatcher, but the list is read and replaced on the UI side,
            // so the copy starts from the latest value.
            onUI {
                _documents.value =
                    _documents.value?.toMutableList()?.mapIndexed { index: Int, doc: DocumentWithQR ->
                    when {
                        // Only the clicked single keeps a bitmap. Every other single drops its
                        // bitmap and error flag, so at most one single holds a bitmap at a time.
                        // Folders pass through unchanged.
                        doc is DocumentWithQR.DocumentSingle && index == indexDocument -> {
                            doc.copy(
                                qrGenerateError = bitmap == null,
                                qrBitmap = bitmap
                            )
                        }

                        doc is DocumentWithQR.DocumentSingle && index != indexDocument -> {
                            doc.copy(
                                qrGenerateError = false,
                                qrBitmap = null
                            )
                        }

                        else -> {
                            doc
                        }
                    }
                }?.toList()
                _openedFolderIndex.value = indexDocument

                analyticsManager.send(
                    event = PaymentsAnalytics.events.documentOpened(document.title)
                )
            }
        }
    }

    /**
     * Загружает Bitmap для всех документов в папке.
     * Автоматически выбирает сертификат COVID-19 для отображения при открытии папки.
     *
     * @param document Папка с документами для загрузки
     * @param indexDocument Индекс папки для установки правильного состояния загрузки
     */
    private fun launchFolderBitmapsLoad(document: DocumentWithQR.DocumentFolder, indexDocument: Int) {
        modelScope.launch(ioDispatcher) {
            val documentFolderWithBitmaps = DocumentFolderWithBitmaps(
                id = document.id,
                viewResources = document.viewResources,
                title = document.title,
                subTitle = document.subTitle,
                alias = document.alias,
                documents = document.documents.map(::createDocumentSingleWithBitmap)
            )

            onUI {
                val updatedDocuments = _documents.value?.toMutableList()?.mapIndexed { index: Int, doc: DocumentWithQR ->
                    when {
                        doc is DocumentWithQR.DocumentFolder && index == indexDocument -> {
                            analyticsManager.send(
                                event = PaymentsAnalytics.events.documentOpened(
                                    doc.documents.getOrNull(expandedFolderPosition ?: doc.findCovidCertificateIndex())?.title.orEmpty()
                                )
                            )

                            // A position set from outside wins over the automatic choice of the
                            // COVID-19 certificate.
                            val selectedIndexDocument = expandedFolderPosition ?: doc.findCovidCertificateIndex()
                            doc.copy(
                                documentWithBitmaps = documentFolderWithBitmaps,
                                selectedItem = selectedIndexDocument
                            )
                        }

                        doc is DocumentWithQR.DocumentFolder && index != indexDocument -> {
                            // Other folders release their bitmaps and return to their default
                            // item.
                            val selectedIndexDocument = doc.findCovidCertificateIndex()
                            doc.copy(documentWithBitmaps = null, selectedItem = selectedIndexDocument)
                        }

                        else -> {
                            doc
                        }
                    }
                }

                _documents.value = updatedDocuments?.toList()
                // StateFlow skips a value equal to the current one. Passing through null makes
                // collectors see the same index again and rebind the opened item.
                _openedFolderIndex.value = null
                _openedFolderIndex.value = indexDocument
            }
        }
    }

    /**
     * Находит индекс сертификата COVID-19 в списке документов папки.
     * Если сертификат не найден, возвращает индекс последнего документа.
     *
     * @return Индекс сертификата COVID-19 или последний индекс, если сертификат не найден
     */
    private fun DocumentWithQR.DocumentFolder.findCovidCertificateIndex(): Int {
        // Titles [A, certificate, B] give 1; titles [A, B] give 1, the last index; an empty folder
        // gives -1.
        return documents
            .indexOfFirst { it.title == COVID_19_CERTIFICATE_TITLE }
            .takeIf { it != -1 }
            ?: documents.lastIndex
    }

    /**
     * Обновляет выбранный документ в открытой папке и отправляет событие в аналитику.
     * Остальные папки возвращаются к сертификату COVID-19.
     * Ничего не делает, если выбранный документ не изменился.
     *
     * @param index Индекс выбранного документа в открытой папке
     */
    fun updateOpenedFolder(index: Int) {
        // Rebuilds only when the opened folder's selection differs from index. If nothing is open,
        // or the opened item is not a folder, the left side is null and the rebuild always runs.
        if (_openedFolderIndex.value?.let { _documents.value?.get(it) as? DocumentWithQR.DocumentFolder }?.selectedItem != index) {
            _documents.value =( _documents.value ?: emptyList()).mapIndexed { i, doc ->
                if (doc is DocumentWithQR.DocumentFolder) {
                    // Folders that are not open are reset to their default item, so only the
                    // opened folder keeps a chosen position.
                    if (_openedFolderIndex.value != i ) {
                        doc.copy(
                            selectedItem = doc.findCovidCertificateIndex()
                        )
                    } else {
                        analyticsManager.send(
                            event = PaymentsAnalytics.events.documentOpened(
                                doc.documents[index].title
                            )
                        )
                        doc.copy(selectedItem = index)
                    }
                } else {
                    doc
                }
            }.toList()

            val currentIndex = _openedFolderIndex.value
            // Re-emits the same index through null, for the same reason as in
            // launchFolderBitmapsLoad.
            _openedFolderIndex.value = null
            _openedFolderIndex.value = currentIndex
        }
    }

    /**
     * Создает документ с загруженным Bitmap QR-кода.
     *
     * @param document Исходный документ
     * @return Документ с загруженным Bitmap
     */
    private fun createDocumentSingleWithBitmap(document: DocumentWithQR.DocumentSingle): DocumentSingleWithBitmap {
        // Every folder item uses the standard code size, whatever its alias. This runs once per
        // document on the IO dispatcher, before the folder is shown.
        val bitmap = QrCodeGenerator.generate(
            document.qrCode,
            resources.get().getDimension(R.dimen.document_widget_qr_code_size).toInt(),
            resources.get().getDimension(R.dimen.document_widget_qr_code_size).toInt()
        )

        return DocumentSingleWithBitmap(
            id = document.id,
            viewResources = document.viewResources,
            title = document.title,
            subTitle = document.subTitle,
            alias = document.alias,
            qrCode = bitmap,
            documentDetails = document.documentDetails,
            documentFolderAlias = document.documentFolderId
        )
    }

    /**
     * Отправляет событие открытия экрана в аналитику.
     */
    fun logScreenOpened() {
        analyticsManager.send(
            event = BenefitsAnalytics.events.screenOpened()
        )
    }

    companion object {

        /**
         * Название сертификата COVID-19.
         * Используется для автоматического выбора сертификата при открытии папки.
         */
        const val COVID_19_CERTIFICATE_TITLE = "Сертификат вакцинации от COVID-19"
    }
}
