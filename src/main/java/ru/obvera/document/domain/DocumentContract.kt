package ru.obvera.document.domain

import kotlinx.coroutines.flow.MutableStateFlow

import ru.obvera.document_api.data.models.ChildFullData
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.DocumentItem

/**
 * Holds the state of one document being processed. initData overwrites every field, and
 * documentType must not be read before the first initData call.
 */
class DocumentContract {

    /**
     * Поле данных о документе
     */
    var document: Document? = null

    /**
     * Поле данных о типе обрабатываемого документа
     */
    lateinit var documentType: DocumentType

    /**
     * Поле данных об обрабатываемом документе
     */
    var documentItem = MutableStateFlow<DocumentItem?>(null)

    /**
     * поле обрабатываемой персональной информации
     */
    val personal = MutableStateFlow<PersonalResponse?>(null)

    /**
     *  поле данных о ребенке
     */
    var child: ChildFullData? = null

    /**
     * Флаг доступности функции удаления документа
     */
    val isDeleteAvailable = MutableStateFlow(false)

    /**
     * Флаг доступности функции редактирования документа
     */
    val isEditingAvailable = MutableStateFlow(false)

    /**
     * Флаг видимости кнопки фнукции отмены обработки документа
     */
    val isCancelVisible = MutableStateFlow(false)

    /**
     * * Флаг видимости отображения qr и nfc при редактировании документа
     */
    val isQrNfcVisible = MutableStateFlow(false)

    /** Серия документа обязательна при его изменении. */
    var isSeriesRequired = false

    /** Карточка документа даёт запрос (проверку) документа. */
    var isRequestEnabled = false

    /** Серию нужно вернуть: документ — основной документ личности профиля. */
    var hasToRestoreSeries = false

    /**
     * Функция инициализации всхи данных обрабатываемого документа
     */
    fun initData(
        documentType: DocumentType,
        documentItem: DocumentItem?,
        document: Document? = null,
        personal: PersonalResponse? = null,
        child: ChildFullData? = null,
        isDeleteAvailable: Boolean = true,
        isEditingAvailable: Boolean = true,
        isCancelVisible: Boolean = false,
        isQrNfcVisible: Boolean = false,
        isSeriesRequired: Boolean = false,
        isRequestEnabled: Boolean = false,
        hasToRestoreSeries: Boolean = false
    ) {
        this.isSeriesRequired = isSeriesRequired
        this.isRequestEnabled = isRequestEnabled
        this.hasToRestoreSeries = hasToRestoreSeries
        this.documentType = documentType
        // The flows are updated one at a time, so a collector of documentItem may briefly see the
        // previous personal value.
        this.documentItem.value = documentItem
        this.document = document
        this.personal.value = personal
        this.child = child
        // Flags the caller omits fall back to their defaults instead of keeping earlier values:
        // delete and edit are on, while cancel and QR/NFC are hidden.
        this.isDeleteAvailable.value = isDeleteAvailable
        this.isEditingAvailable.value = isEditingAvailable
        this.isCancelVisible.value = isCancelVisible
        this.isQrNfcVisible.value = isQrNfcVisible
    }

}
