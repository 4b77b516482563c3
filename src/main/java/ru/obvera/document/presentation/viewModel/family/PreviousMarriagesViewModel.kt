/*
 * Loads the user's marriage and divorce certificates from the repository on resume, caches them,
 * and exposes them as one date-ordered list of wrapped items in documentItems. onResume starts
 * loadMarriages only when a connection is reported. loadMarriages then launches loadDivorces, and
 * each divorce result rebuilds the list through buildDocumentItems and replaceDocumentsOfType. The
 * two requests share fetchFlags: resetFetchFlags clears it before each round, and updateErrorState
 * reads it to decide whether the connection error block is shown. Navigation, back handling and
 * the dialog's support action all go through documentCoordinator.
 */
package ru.obvera.document.presentation.viewModel.family

import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.ResourceIds
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.connectionstate.ConnectionState
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.document.DocumentResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.data.documents.DocumentItemConverter
import ru.obvera.document.data.documents.DocumentItemWrapper
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.domain.DivorceCertificate
import ru.obvera.document_api.domain.DocumentItem
import ru.obvera.document_api.domain.MarriageCert
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

/**
 * ViewModel экрана "Предыдущие брачные связи".
 */
class PreviousMarriagesViewModel constructor(
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs,
    private val documentCoordinator: DocumentCoordinator,
    private val documentItemConverter: DocumentItemConverter,
    private val connectionMonitor: ConnectionMonitor,
    private val connectionState: ConnectionState,
    private val resourcesProvider: Provider<Resources>
) : BaseViewModelScreen(), DialogActionListener {

    // ------------------------------------------------------------------------------------------
    //  StateFlow
    // ------------------------------------------------------------------------------------------

    /** Состояние соединения, получаемое от [connectionMonitor]. */
    val loadingState: StateFlow<Boolean> = connectionMonitor.connectionFlow()
        .map { isConnected -> isConnected }
        .let { connectionFlow -> flow { connectionFlow.collect { emit(it) } } }
        .stateIn(
            scope = modelScope,
            started = SharingStarted.WhileSubscribed(5_000L),
            initialValue = false,
        )

    /** Список фактических, с точки зрения данных из ответа от сервера, документов пользователя */
    val documentItems: MutableStateFlow<MutableList<DocumentItemWrapper>> =
        MutableStateFlow(mutableListOf())

    /**
     * Callback на клик по документу.
     * */
    val onDocumentClick: (DocumentItem) -> Unit = { clickedDocumentItem ->
        documentCoordinator.navigateToDocument(clickedDocumentItem.type, clickedDocumentItem)
    }

    /** Карточки документов нажимаются, пока есть связь. */
    fun itemsEnabled(): StateFlow<Boolean> = connectionMonitor.connectionFlow()

    /** Флаг: нужно ли показать блок с ошибкой соединения */
    val connectionErrorVisible = MutableStateFlow(false)

    /** Заголовок ошибки соединения с интернетом */
    val errorTitle: String = resourcesProvider.get().getString(
        ResourceIds.string.internet_connection_error_title_f,
        resourcesProvider.get().getString(DocumentResources.string.family_previous_marriages)
    )

    /** Id строки с основным текстом ошибки */
    val errorMessageRes = MutableStateFlow(DocumentResources.string.internet_connection_error_message)

    // ------------------------------------------------------------------------------------------
    //  Приватные поля класса
    // ------------------------------------------------------------------------------------------

    /**
     * Мапа для отслеживания неуспешных запросов в бэкэнд. Ключ - название запроса. Значение -
     * флаг: завершился ли запрос с ошибкой.
     * Ошибка подключения к сети показывается, когда все запросы завершились с ошибкой.
     */
    private val fetchFlags: MutableMap<String, Boolean> = mutableMapOf(
        "getMarriage" to false,
        "getDivorce" to false,
    )

    /** Кэш данных, полученных от репы о заключении брака */
    private var marriages = emptyList<Document>()

    /** Кэш данных, полученных от репы о расторжении брака */
    private var divorces = emptyList<Document>()

    // ------------------------------------------------------------------------------------------
    //  Публичные методы
    // ------------------------------------------------------------------------------------------

    override fun onResume() {
        // When online, the caches are cleared and a new load round starts. When offline, nothing
        // is requested, the items already in documentItems stay, and the error block shows the
        // plain connection message.
        if (connectionState.isConnected()) {
            clearDocuments()
            loadMarriages()
        } else {
            connectionErrorVisible.value = true
            errorMessageRes.value = DocumentResources.string.internet_connection_error_message
        }
    }

    /** Очистка закэшированного списка документов в данных */
    private fun clearDocuments() {
        // Only the two caches are reset, while documentItems keeps its entries. The screen goes on
        // showing the previous list until the loaders filter it or buildDocumentItems replaces it.
        marriages = emptyList()
        divorces = emptyList()
    }

    // ------------------------------------------------------------------------------------------
    //  Обработчики других комнадных событий.
    // ------------------------------------------------------------------------------------------

    /** Обработчик клика кнопки назад */
    fun onBackClick() {
        documentCoordinator.navigateBack()
    }

    // ------------------------------------------------------------------------------------------
    //  Загрузка данных по документам
    // ------------------------------------------------------------------------------------------

    /** Загрузка списка [DocumentType.MARRIED_CERT] */
    private fun loadMarriages() {
        // The flags are cleared before the coroutine starts, so a failure from an earlier round
        // cannot count toward this round's all-failed check.
        resetFetchFlags()
        modelScope.launch {
            val loadingConfig = LoadingConfig.default()
            try {
                // The same requester is passed to hide in the finally block, which pairs the two
                // calls.
                LoadingIndicator.show(
                    requester = this@PreviousMarriagesViewModel,
                    config = loadingConfig,
                )
                // runCatching turns both request errors and a missing data body into a failure
                // result, so they are handled as a result instead of ending the coroutine.
                val result = runCatching {
                    withContext(ioDispatcher) {
                        // requireNotNull throws when the response has no data, and that throw then
                        // becomes an ordinary failure inside runCatching.
                        requireNotNull(documentRepository.getDocuments(
                            userId = profilePrefs.getUserId(),
                            type = DocumentType.MARRIED_CERT,
                        ).data).elements
                    }
                }
                if (result.isSuccess) {
                    marriages = result.getOrThrow()
                    // The divorce request is started only after the marriage result is stored. The
                    // rebuild inside loadDivorces reads the marriages cache, so marriages must be
                    // assigned before this call.
                    loadDivorces()
                    // An empty result removes marriage items left over from an earlier round
                    // directly, instead of relying on the rebuild to do it.
                    if (marriages.isEmpty()) {
                        documentItems.value.let { items ->
                            documentItems.value = items.filterNot { it.documentItem.type == DocumentType.MARRIED_CERT }.toMutableList()
                        }
                    }
                }
                // On failure the marriages cache keeps whatever it held, which is the empty list
                // after onResume. Divorces are still requested, and the marriage flag is marked
                // for updateErrorState.
                if (result.isFailure) {
                    loadDivorces()
                    fetchFlags["getMarriage"] = true
                }
            } finally {
                // The finally block hides the indicator even if this coroutine throws or is
                // cancelled. The divorce request runs in its own coroutine and is not covered by
                // this block.
                LoadingIndicator.hide(this@PreviousMarriagesViewModel)
            }
        }
    }

    /** Загрузка списка [DocumentType.DIVORCE_CERT] */
    private fun loadDivorces() {
        modelScope.launch {
            val result = runCatching {
                withContext(ioDispatcher) {
                    requireNotNull(documentRepository.getDocuments(
                        userId = profilePrefs.getUserId(),
                        type = DocumentType.DIVORCE_CERT,
                    ).data).elements
                }
            }
            if (result.isSuccess) {
                // On success the divorce cache is replaced and both groups are rebuilt from the
                // current caches.
                divorces = result.getOrThrow()
                buildDocumentItems()
                if (divorces.isEmpty()) {
                    documentItems.value.let { items ->
                        documentItems.value = items.filterNot { it.documentItem.type == DocumentType.DIVORCE_CERT }.toMutableList()
                    }
                }
            }
            if (result.isFailure) {
                // Marking this flag and checking the error state shows the error block only when
                // the marriage flag is also set. The rebuild still runs, so any marriages loaded
                // this round are shown.
                fetchFlags["getDivorce"] = true
                updateErrorState()
                buildDocumentItems()
            }
        }
    }

    /**
     * Построение списка загруженных документов.
     * Если сравнение дат последнего расторжения и последнего брака вернуло true при наличии
     * расторжения, либо свидетельств о заключении брака более одного и документов о расторжении
     * брака нет, свидетельства о заключении брака идут от более поздних к более ранним.
     * Если сравнение дат не дало результата, список не меняется.
     */
    private fun buildDocumentItems() {
        // This picks the newest document by issue date parsed as dd.MM.yyyy. An unparsable date
        // counts as 0, so it loses to any parsed date, and an empty list gives null. For example,
        // between 01.02.2010 and 15.06.2018, the 2018 document is picked.
        val actualMarriage = marriages.maxByOrNull { document ->
            DateFormatter.parse(document.issueDate, "dd.MM.yyyy")?.time ?: 0L
        }
        val actualDivorce = divorces.maxByOrNull { document ->
            DateFormatter.parse(document.issueDate, "dd.MM.yyyy")?.time ?: 0L
        }
        // A null result from isAfter skips the whole rebuild and leaves documentItems as it was. A
        // true or false result continues into the block as it.
        DateFormatter.isAfter(
            date = actualDivorce?.issueDate,
            comparingDate = actualMarriage?.issueDate,
        )?.let {
            // hasActualDivorce holds only when a divorce exists and is dated after the newest
            // marriage. hasManyMarriages holds when there are two or more marriages and no divorce
            // at all.
            val hasActualDivorce = it && actualDivorce != null
            val hasManyMarriages = marriages.size > 1 && actualDivorce == null
            val marriagesDocumentItems = mutableListOf<DocumentItemWrapper>()
            val sortedMarriages = marriages.toMutableList()
            // In either case the marriages are put newest first. Otherwise they keep the order the
            // repository returned.
            if ((hasActualDivorce || hasManyMarriages) && sortedMarriages.isNotEmpty()) {
                if (sortedMarriages.size > 1) {
                    // Sorting by the parsed Date ascends and places unparsable dates first, so
                    // reversing puts them last. For example, marriages from 2005, 2015 and 2010
                    // become 2005, 2010, 2015, then 2015, 2010, 2005.
                    sortedMarriages.sortBy {
                        DateFormatter.parse(it.issueDate, "dd.MM.yyyy")
                    }
                }
                sortedMarriages.reverse()
            }
            // The mapper can return null, and any document it cannot convert is left out of the
            // items.
            sortedMarriages.forEach { document ->
                DocumentMapper.toMarriageCert(document)?.let {
                    marriagesDocumentItems.add(
                        documentItemConverter.toDocumentItemViewModel(it)
                    )
                }
            }
            // The final order of documentItems comes from the sort inside replaceDocumentsOfType.
            // Because sortBy is stable, the order built here only decides between items with equal
            // dates.
            replaceDocumentsOfType(
                list = marriagesDocumentItems,
                type = DocumentType.MARRIED_CERT,
            )
            val divorcesDocumentItems = mutableListOf<DocumentItemWrapper>()
            divorces.forEach { document ->
                DocumentMapper.toDivorceCertificate(document)?.let {
                    divorcesDocumentItems.add(
                        documentItemConverter.toDocumentItemViewModel(it)
                    )
                }
            }
            // Divorces are replaced second, so one rebuild sends two updates to documentItems:
            // first with the new marriages, then with the new divorces.
            replaceDocumentsOfType(
                list = divorcesDocumentItems,
                type = DocumentType.DIVORCE_CERT,
            )
        }
    }

    /**
     * Замена списка документов у входного типа [type] на [list]
     *
     * @param list - новый список документов.
     * @param type - типа, у документов которого будет заменён список на новый
     */
    private fun replaceDocumentsOfType(
        list: List<DocumentItemWrapper>,
        type: DocumentType,
    ) {
        // A copy: the flow emits only a list that differs from the one it holds.
        val oldList = documentItems.value.toMutableList()
        // Every item of the given type is dropped, including those from earlier rounds, while
        // items of other types stay.
        oldList.removeAll(oldList.filter { it.documentItem.type == type })
        oldList.addAll(list)
        // Items of both types are sorted ascending by issue date, so marriages and divorces
        // interleave. For example, a marriage dated 10.05.2012 comes before a divorce dated
        // 03.03.2016. Unparsable dates and other item kinds get 0 and go first.
        if (oldList.size > 1) {
            oldList.sortBy {
                when (val documentItem = it.documentItem) {
                    is DivorceCertificate -> DateFormatter.parse(documentItem.issueDate)?.time ?: 0L
                    is MarriageCert -> DateFormatter.parse(documentItem.issueDate)?.time ?: 0L
                    else -> 0L
                }
            }
        }
        // On a MutableStateFlow, tryEmit always succeeds and acts like assigning value.
        documentItems.tryEmit(oldList)
    }

    /** Обновление состояния ошибки: ошибка показывается, если все запросы в ответ вернули ошибку */
    private fun updateErrorState() {
        // all is true only when every request in the map has been flagged as failed. Both flags
        // start false in each round, so one failure alone hides the block.
        if (fetchFlags.values.all { flag -> flag }) {
            connectionErrorVisible.value = true
            errorMessageRes.value =
                DocumentResources.string.internet_connection_error_message_with_pso
        } else {
            connectionErrorVisible.value = false
        }
    }

    /** Сброс [fetchFlags] */
    private fun resetFetchFlags() {
        // setValue changes each value in place and keeps the key set. This leaves both request
        // names present for the all-failed check.
        fetchFlags.entries.forEach { entry -> entry.setValue(false) }
        connectionErrorVisible.value = false
    }

    // ------------------------------------------------------------------------------------------
    //  DialogActionListener
    // ------------------------------------------------------------------------------------------

    override fun onDialogAction(
        index: Int,
        textValue: String,
    ) {
        // Only index 0 has an action, which opens support. Any other index is ignored, and
        // textValue is not used.
        when (index) {
            0 -> documentCoordinator.openSupport()
        }
    }

    companion object
}
