/*
 * Loads the current user's consents, sorts them by status into requested, actual and archived
 * lists, and turns them into the flat row list and screen state that the screen observes. reInit
 * logs the screen and starts the first load. Each load sets LOADING, then ends in SUCCESSFUL,
 * EMPTY or ERROR. After every load, whatever its result, an FAQ block is fetched and added to the
 * end of the current rows. Before the coordinator opens the details or archive screen, the click
 * handlers save consent items as JSON in ProfilePrefs, and the detail and info callbacks reload
 * the list when they return.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.content.res.Resources
import android.os.Bundle

import com.google.gson.Gson

import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.showErrorLoading
import ru.obvera.core.presentation.uiConfigs.showErrorLoadingUndefined
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.responses.log
import ru.obvera.faq_api.data.FaqRepository
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.R
import ru.obvera.profile.analytics.ProfileActions
import ru.obvera.profile.analytics.ProfileScreens
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.domain.consent.ConsentContent
import ru.obvera.profile.domain.consent.ConsentContentItem
import ru.obvera.profile.domain.consent.ConsentItem
import ru.obvera.profile.domain.consent.ConsentPermissionItem
import ru.obvera.profile.mappers.isUpdateAvailable
import ru.obvera.profile.mappers.toConsentItems
import ru.obvera.profile.mappers.toExistedConsentContent
import ru.obvera.profile.mappers.toNewConsentContent
import ru.obvera.profile.mappers.toPermissionBlock
import ru.obvera.profile.utils.formatter.ExpireFormatter
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.consent.Consent
import ru.obvera.profile_api.data.responses.ConsentsResponse

class ConsentListViewModel(
    private val profileRepository: ProfileRepository,
    private val profileCoordinator: ProfileCoordinator,
    private val profilePrefs: ProfilePrefs,
    private val resources: Provider<Resources>,
    private val expireFormatter: ExpireFormatter,
    private val analyticsManager: AnalyticsManager,
    private val faqRepository: FaqRepository
) : BaseViewModelScreen() {

    companion object {
        /**
         * Category type passed to getFaqCategories to fetch the permissions FAQ block that is
         * added below the consent rows.
         */
        private const val FAQ_TYPE = "permissions"
    }

    enum class ViewState {
        INITIAL,
        LOADING,
        SUCCESSFUL,
        ERROR,
        EMPTY
    }

    /**
     * список запрашиваемых разрешений пользователя
     */
    private val requestedConsents = MutableStateFlow<List<Consent>>(listOf())
    /**
     * список принятых разрешений пользователя
     */
    private val actualConsents = MutableStateFlow<List<Consent>>(listOf())
    /**
     * список отозванных разрешений пользователя
     */
    private val archiveConsents = MutableStateFlow<List<Consent>>(listOf())
    /**
     * список элементов списка разрешений пользователя
     */
    private val contents = MutableStateFlow<List<ConsentContent>?>(null)
    /**
     * список разрешений пользователя
     */
    private val items = MutableStateFlow<List<ConsentItem>?>(null)
    /**
     * текущее состояние экрана
     */
    private val state = MutableStateFlow(ViewState.INITIAL)

    /**
     * Returns the same flow instance this view model writes, so observers receive every change,
     * including the later FAQ append.
     */
    fun getContents(): MutableStateFlow<List<ConsentContent>?> = contents

    fun getState(): MutableStateFlow<ViewState> = state

    override fun reInit(args: Bundle) {
        super.reInit(args)

        analyticsManager.trackScreen(ProfileScreens.consentList())
        loadConsents()
    }

    /**
     * Обработчик нажатия на разрешение из списков
     * @param position позиция нажатого элемента списка
     */
    fun onContentClicked(position: Int) {
        // position indexes contents, which also holds header, widget, placeholder and FAQ rows;
        // those rows fail the cast and give a null item. The index into items is then found by id,
        // with 0 only when items is null, and -1 when no id matches.
        val item = contents.value?.get(position) as? ConsentContentItem
        val index = items.value?.indexOfFirst { it.id == item?.id } ?: 0

        // New non-general rows and existing rows send different analytics events; any other row
        // sends none but still falls through to opening details.
        when (item) {
            is ConsentContent.NewNonGeneralConsentItem -> {
                analyticsManager.sendEvent(ProfileActions.newConsentClick())
            }
            is ConsentContent.ExistedGeneralConsentItem, is ConsentContent.ExistedNonGeneralConsentItem -> {
                analyticsManager.sendEvent(ProfileActions.existedConsentClick())
            }
            else -> Unit
        }

        // Runs only after a load has set items (SUCCESSFUL or EMPTY). The whole list is saved to
        // prefs and the details screen gets only an index into it. On return, a non-empty message
        // is shown and the list reloads.
        items.value?.let {
            profilePrefs.saveConsentItems(Gson().toJson(items.value))
            profileCoordinator.openConsentDetails(index) {
                if (it.isNotEmpty()) showMessage(it)
                loadConsents()
            }
        }
    }

    /**
     * Сохраняет архивные разрешения и передаёт управление координатору
     */
    fun saveSelection() {
        analyticsManager.sendEvent(ProfileActions.archiveConsentsClick())

        // Only archived consents are saved, replacing the list an earlier row click stored, before
        // the archive screen opens.
        archiveConsents.value.toConsentItems().let {
            profilePrefs.saveConsentItems(Gson().toJson(it))
            profileCoordinator.openArchiveConsents()
        }
    }

    /**
     * Обработчик нажатия на разрешение
     * @param item информация о разрешении
     */
    fun onPermissionClicked(item: ConsentPermissionItem) {
        profileCoordinator.openPermission(item.id, item.code)
    }

    /**
     * Обработчик открытия информации о разрешениях
     */
    fun showPermissionsInfo() {
        analyticsManager.sendEvent(ProfileActions.permissionsInfoClick())
        profileCoordinator.openPermissionsInfo { message, _ ->
            showMessage(message)
            loadConsents()
        }
    }

    fun onRetry() {
        // Closes the screen through the coordinator; the error dialogs use it as their ignore
        // action.
        profileCoordinator.back()
    }

    /**
     * Загрузка списка разрешений
     */
    fun loadConsents() {
        // LOADING is set at once, before the coroutine starts, so the screen switches state even
        // while the request is still in flight.
        state.value = ViewState.LOADING
        modelScope.launch {
            val result = withContext(ioDispatcher) {
                profileRepository.getConsents(profilePrefs.userId)
            }
            // A successful response with null data or null or empty elements is treated as EMPTY
            // rather than as an error.
            if (result.isSuccess) {
                result.data?.let { response ->
                    if (response.elements.isNullOrEmpty()) {
                        showEmpty()
                    } else {
                        splitConsents(response)
                    }
                } ?: showEmpty()
            } else {
                result.error?.let { error -> error.log() }
                // Clearing rows to null also makes the FAQ append below a no-op, because it only
                // adds to an existing list.
                contents.value = null
                showErrorDialog(result.error)
                state.value = ViewState.ERROR
            }
            // Called after success, empty and error alike; it starts its own coroutine and does
            // not wait for it.
            loadFaqBlock()
        }
    }

    private fun splitConsents(response: ConsentsResponse) {
        val newConsentItems = mutableListOf<Consent>()
        val existedConsentItems = mutableListOf<Consent>()
        val revokedConsentItems = mutableListOf<Consent>()

        // The when takes the first match, so a consent flagged both requested and actual goes only
        // into the requested list. A consent with none of the three flags is left out of every
        // list.
        response.elements?.forEach {
            when {
                it.isRequested -> newConsentItems.add(it)
                it.isActual -> existedConsentItems.add(it)
                it.isArchive -> revokedConsentItems.add(it)
            }
        }

        requestedConsents.value = newConsentItems
        actualConsents.value = existedConsentItems
        archiveConsents.value = revokedConsentItems

        // Elements can be non-empty yet all unflagged; that case also ends as EMPTY.
        if (newConsentItems.isEmpty() && existedConsentItems.isEmpty() && revokedConsentItems.isEmpty()) {
            showEmpty()
            return
        }

        val itemsList = mutableListOf<ConsentContent>()
        // When an update is available, the update widget is always the first row.
        val showUpdate = response.isUpdateAvailable()

        if (showUpdate) {
            itemsList.add(ConsentContent.UpdateWidget)
        }

        if (newConsentItems.isNotEmpty()) {
            itemsList.add(ConsentContent.NewConsentsHeaderItem)

            itemsList.addAll(
                newConsentItems.map { it.toNewConsentContent(resources.get()) }
            )
        }

        if (existedConsentItems.isNotEmpty() || revokedConsentItems.isNotEmpty()) {
            // The extra top padding is used only when something sits above the existing header.
            // For example, with one requested consent the order is NewConsentsHeaderItem, its row,
            // then the header with padding32.
            val padding = if (newConsentItems.isNotEmpty() || showUpdate) {
                R.dimen.padding32
            } else null

            itemsList.add(
                ConsentContent.ExistedConsentsHeaderItem(
                    revokedConsentItems.isNotEmpty(),
                    padding
                )
            )

            if (existedConsentItems.isNotEmpty()) {
                itemsList.addAll(
                    existedConsentItems
                        .sortedByDescending { it.isGeneral }
                        .map { it.toExistedConsentContent(resources.get()) }
                )
            } else {
                // With only revoked consents, the header is followed by a placeholder row instead
                // of consent rows.
                itemsList.add(ConsentContent.EmptyConsentItem)
            }
        }

        contents.value = itemsList
        // items is built from every element, including unflagged ones, so its positions do not
        // match contents; onContentClicked therefore matches by id.
        items.value = response.elements?.let { it.toConsentItems() }
        state.value = ViewState.SUCCESSFUL
    }

    private fun loadFaqBlock() {
        // Runs on its own coroutine; a failed or empty FAQ result leaves the rows unchanged. On
        // EMPTY the block is added after the placeholder row.
        modelScope.launch {
            val result = withContext(ioDispatcher) { faqRepository.getFaqCategories(FAQ_TYPE) }
            if (result.isSuccess) {
                result.data?.toPermissionBlock()?.let { block ->
                    contents.value = contents.value?.toMutableList()?.apply { add(block) }
                }
            }
        }
    }

    private fun showEmpty() {
        // items is set to an empty list, not null, so a row click still saves prefs and opens
        // details.
        contents.value = listOf(ConsentContent.EmptyConsentItem)
        items.value = emptyList()
        state.value = ViewState.EMPTY
    }

    private fun showErrorDialog(it: NetworkError?) {
        // A known error shows a dialog that can be dismissed and uses the error for its image; a
        // null error shows the undefined variant. In both, retry reloads and ignore calls onRetry.
        if (it != null) {
            it.log()
            showErrorLoading(
                title = R.string.consent_error_title,
                description = R.string.common_description_error_with_link,
                buttonTitle = R.string.consents_title,
                isShowIgnore = false,
                img = it,
                ignoreRequest = { onRetry() },
                retryRequest = { loadConsents() },
                coordinator = profileCoordinator,
                isCancelable = true
            )
        } else {
            showErrorLoadingUndefined(
                title = R.string.consent_error_title,
                description = R.string.common_description_error_with_link,
                buttonTitle = R.string.consents_title,
                isShowIgnore = false,
                isShowUndefined = true,
                ignoreRequest = { onRetry() },
                retryRequest = { loadConsents() },
                coordinator = profileCoordinator
            )
        }

    }
}
