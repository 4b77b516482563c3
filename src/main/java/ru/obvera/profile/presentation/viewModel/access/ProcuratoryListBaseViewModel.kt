/*
 * Loads and exposes a list of procuratory items for one of two list types, MY or ISSUED, chosen by
 * the type passed in the screen arguments. reInit stores the type in typeFlow, and each onResume
 * calls loadByType. That shows a loading indicator and starts the matching loader. Each loader
 * calls a subclass request on ioDispatcher, switches to uiDispatcher, turns the elements into
 * items through buildItems and then runs a second, stub request. The stub request hides the
 * loading indicator and sets hasResultsFlow. Subclasses supply the real requests and the list
 * identifiers, and may override archiveMode to turn off editing.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.response.EpguErrorCode
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.epgunetwork.result.handleNetworkError
import ru.obvera.gosuslugi_core.presentation.error.handleError
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.presentation.items.ProcuratoryItem
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.Procuratory
import ru.obvera.profile_api.data.models.ProcuratoryResponse
import ru.obvera.profile_api.data.models.ProcuratoryType

/**
 * Базовая модель экрана списка доверенностей
 */
abstract class ProcuratoryListBaseViewModel(
    protected val activityProvider: Provider<AppCompatActivity>,
    protected open val profileRepository: ProfileRepository,
    protected open val profileCoordinator: ProfileCoordinator,
    protected open val profilePrefs: ProfilePrefs
) : BaseViewModelScreen() {

    /**
     * Read once, at construction, so activityProvider must already return an activity when this
     * view model is created.
     */
    private val resources: Resources = activityProvider.get().resources

    /**
     * Флоу с наличием доверенностей
     */
    private val hasItemsFlow = MutableStateFlow(false)

    /**
     * Флоу с типом списка доверенностей
     */
    val typeFlow = MutableStateFlow<ProcuratoryType?>(null)

    /**
     * Флоу со списком айтемов доверенностей
     */
    val itemsFlow = MutableStateFlow<List<ProcuratoryItem>>(emptyList())

    /**
     * Флоу с наличием загруженных результатов
     */
    val hasResultsFlow = MutableStateFlow(false)

    /**
     * Флоу с флагом отображения действий
     */
    private val showActionsFlow: StateFlow<Boolean> = typeFlow.map { it == ProcuratoryType.MY && !canEdit() }
        .stateIn(
            modelScope,
            SharingStarted.WhileSubscribed(0),
            false
        )

    /**
     * Флоу с id доверенности
     */
    private val procuratoryIdFlow: StateFlow<String> = typeFlow.map {
        // Reads typeFlow.value instead of the mapped value. A null type goes to the else branch
        // and yields myProcuratoryId().
        when (typeFlow.value) {
            ProcuratoryType.ISSUED -> issuedProcuratoryId()
            else -> myProcuratoryId()
        }
    }.stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(0),
        ""
    )

    /**
     * Replaces the list type from the arguments each time the screen is re-initialised.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        // A missing argument defaults to ISSUED. A string that is not a ProcuratoryType name makes
        // valueOf throw IllegalArgumentException.
        typeFlow.value =
            ProcuratoryType.valueOf(args.getString("procuratoryType", ProcuratoryType.ISSUED.name))
    }

    /**
     * Reloads on every resume, so changes made elsewhere appear when the user returns to the
     * screen.
     */
    override fun onResume() {
        loadByType()
    }

    /**
     * Показ прогресса загрузки и загрузка доверенностей по типу
     */
    protected open fun loadByType() {
        // With no type set, for example before reInit, nothing is loaded and no loading indicator
        // is shown.
        typeFlow.value?.let {
            // The indicator is hidden only in loadMyStubData or loadIssuedStubData. Every branch
            // of both loaders reaches one of them.
            showLoading(this)
            when (it) {
                ProcuratoryType.MY -> loadMyProcuratories()
                ProcuratoryType.ISSUED -> loadIssuedProcuratories()
            }
        }
    }

    /**
     * Загрузка доверенностей типа [ProcuratoryType.MY]
     */
    protected open fun loadMyProcuratories() {
        // The request runs on ioDispatcher, and all flow updates and UI calls are made after
        // switching to uiDispatcher.
        modelScope.launch(ioDispatcher) {
            val result = requestMyProcuratories(profilePrefs.userId())
            withContext(uiDispatcher) {
                when {
                    result.isSuccess -> {
                        // If data or elements is null, itemsFlow keeps its previous list.
                        result.data?.elements?.let { showProcuratories(it) }
                        // Starts a separate coroutine, so the loading indicator stays up until the
                        // stub result arrives, not just the main one.
                        loadMyStubData()
                    }
                    else -> {
                        result.error?.let { handleNetworkError(it) }
                        loadMyStubData()

                        // NOT_FOUND means "no procuratories", so the list is cleared to empty and
                        // the error is not passed to handleError. Any other error leaves the old
                        // items in place and is handled.
                        if (result.error?.code == EpguErrorCode.NOT_FOUND) {
                            showProcuratories(emptyList())
                        } else {
                            // The label makes the view model, not the coroutine scope of
                            // withContext, the receiver of handleError.
                            result.error?.let { this@ProcuratoryListBaseViewModel.handleError(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Загрузка доверенностей типа [ProcuratoryType.ISSUED]
     */
    protected open fun loadIssuedProcuratories() {
        // Same flow as loadMyProcuratories, but for the ISSUED type.
        modelScope.launch(ioDispatcher) {
            val result = requestIssuedProcuratories(profilePrefs.userId())
            withContext(uiDispatcher) {
                when {
                    result.isSuccess -> {
                        result.data?.elements?.let {
                            showProcuratories(it)
                        }
                        // The stub load hides the loading indicator and sets hasResultsFlow.
                        loadIssuedStubData()
                    }
                    else -> {
                        result.error?.let { handleNetworkError(it) }
                        loadIssuedStubData()
                        // Unlike the MY path, this path has no NOT_FOUND case, so every error
                        // reaches handleError and itemsFlow keeps its previous list.
                        result.error?.let { this@ProcuratoryListBaseViewModel.handleError(it) }
                    }
                }
            }
        }
    }

    /**
     * Загрузка моковых доверенностей типа [ProcuratoryType.MY]
     */
    protected open fun loadMyStubData() {
        // The default stubMyProcuratories returns an empty response with no error, so this ends
        // with hasResultsFlow set to false.
        modelScope.launch(ioDispatcher) {
            val result = stubMyProcuratories(profilePrefs.userId())

            withContext(uiDispatcher) {
                hideLoading(this@ProcuratoryListBaseViewModel)
                when {
                    // True only when the stub response has at least one element, whatever the main
                    // request returned.
                    result.isSuccess -> hasResultsFlow.value = result.data?.elements.isNullOrEmpty().not()
                    else -> {
                        result.error?.let { handleNetworkError(it) }
                        hasResultsFlow.value = false
                    }
                }
            }
        }
    }

    /**
     * Загрузка моковых доверенностей типа [ProcuratoryType.ISSUED]
     */
    protected open fun loadIssuedStubData() {
        modelScope.launch(ioDispatcher) {
            // Mirrors loadMyStubData for the ISSUED type.
            val result = stubIssuedProcuratories(profilePrefs.userId())

            withContext(uiDispatcher) {
                hideLoading(this@ProcuratoryListBaseViewModel)
                when {
                    // With the default empty stub, this sets the flag to false.
                    result.isSuccess -> hasResultsFlow.value = result.data?.elements.isNullOrEmpty().not()
                    else -> {
                        hasResultsFlow.value = false
                        result.error?.let { handleNetworkError(it) }
                    }
                }
            }
        }
    }


    /**
     * Отобразить список [response] доверенностей
     */
    protected open fun showProcuratories(response: List<Procuratory>) {
        // An empty response gives an empty item list and sets hasItemsFlow to false.
        val items = buildItems(response)
        // hasItemsFlow is set before itemsFlow, so it already matches when the new list is
        // emitted.
        hasItemsFlow.value = items.isNotEmpty()
        itemsFlow.value = items
    }

    /**
     * Преобразовать [response] в список айтемов доверенностей
     */
    protected open fun buildItems(response: List<Procuratory>): List<ProcuratoryItem> = response.map {
        // Builds one item for each procuratory. Each item gets canEdit() as its actions flag and
        // loadByType as its refresh callback, so an action taken on an item reloads the whole
        // list. typeFlow.value!! throws if the type is null. The only callers here are reached
        // through loadByType, after its non-null check.
        ProcuratoryItem(
            activity = activityProvider.get(),
            context = activityProvider.get(),
            procuratory = it,
            type = typeFlow.value!!,
            profileRepository = profileRepository,
            profileCoordinator = profileCoordinator,
            showMessage = { text, type -> this@ProcuratoryListBaseViewModel.showMessage(text, type) },
            withActions = canEdit(),
            uiScope = modelScope,
            updateProcuratories = this@ProcuratoryListBaseViewModel::loadByType
        )
    }

    /**
     * Получить список доверенностей типа [ProcuratoryType.MY]
     */
    abstract suspend fun requestMyProcuratories(userId: String): NetworkResult<ProcuratoryResponse>

    /**
     * Получить список доверенностей типа [ProcuratoryType.ISSUED]
     */
    abstract suspend fun requestIssuedProcuratories(userId: String): NetworkResult<ProcuratoryResponse>

    /**
     * Получить заглушку доверенностей типа [ProcuratoryType.MY]
     */
    protected open suspend fun stubMyProcuratories(userId: String) = NetworkResult(
        ProcuratoryResponse(emptyList()), null
    )

    /**
     * Получить заглушку доверенностей типа [ProcuratoryType.ISSUED]
     */
    protected open suspend fun stubIssuedProcuratories(userId: String) = NetworkResult(
        ProcuratoryResponse(emptyList()), null
    )

    /**
     * Список архивный (его доверенности не редактируются)
     */
    open val archiveMode: Boolean = false

    /**
     * Разрешено ли редактирование списка доверенности
     */
    open fun canEdit(): Boolean = !archiveMode

    /**
     * Получить идентификатор для списка типа [ProcuratoryType.MY]
     */
    abstract fun myProcuratoryId(): String

    /**
     * Получить идентификатор для списка типа [ProcuratoryType.ISSUED]
     */
    abstract fun issuedProcuratoryId(): String

}
