/*
 * Backs a screen for choosing which empowerment actions a procuratory grants. reInit takes the
 * procuratory from the arguments or builds a default one, then loadActions fetches the action
 * directory for the stored inn and confidant type off the UI thread. It marks actions the
 * procuratory already holds as selected. The text watcher narrows filteredItems by action name,
 * and saveSelection writes the checked actions back into the procuratory and notifies the profile
 * coordinator.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.presentation.model.ProcuratoryActionItem
import ru.obvera.profile.presentation.view.contract.ProcuratoryContract
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.ConfidantType
import ru.obvera.profile_api.data.models.Empowerments
import ru.obvera.profile_api.data.models.Procuratory
import ru.obvera.profile_api.data.models.translateToQueryForm
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher

class ProcuratoryActionsViewModel(
    private val resources: Resources,
    private val profileRepository: ProfileRepository,
    private val profileCoordinator: ProfileCoordinator,
    private val profilePrefs: ProfilePrefs,
    procuratoryContract: ProcuratoryContract
) : BaseViewModelScreen() {

    val searchQuery = MutableStateFlow("")

    /**
     * Taken from the contract, so a value set here is what other readers of the same contract see.
     */
    val procuratory = procuratoryContract.procuratory

    /**
     * Full directory from the last successful load; the text filter always works on this list, not
     * on filteredItems.
     */
    private var items = emptyList<ProcuratoryActionItem>()

    val filteredItems = MutableStateFlow<List<ProcuratoryActionItem>>(emptyList())

    /**
     * Set by the text watcher to whether the latest query is empty.
     */
    val queryEmptyState = MutableStateFlow(true)

    private val textWatcher = object : SimpleTextWatcher() {
        // A null Editable is ignored, and an action with a null name never matches any query.
        override fun afterTextChanged(s: Editable?) {
            s?.let { s ->
                // Keeps the items whose name contains the query, ignoring case
                filteredItems.value = items.filter { item ->
                    queryEmptyState.value = s.isEmpty()
                    item.action.name?.contains(s.toString(), true)
                        ?: false
                }
            }
        }
    }

    fun getTextWatcher() = textWatcher

    /**
     * The procuratory is set before loadActions runs, because the request type and the
     * preselection both read it.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        args.getParcelable<Procuratory>("procuratory")?.let {
            procuratory.value = it
        } ?: run {
            // Without a passed procuratory, a new one with id 0 and the private objectType is
            // used, so the rest of the screen always has a value.
            procuratory.value =
                Procuratory(
                    id = 0L,
                    objectType = translateToQueryForm(
                        ConfidantType.PRIVATE
                    )
                )
        }
        loadActions()
    }

    fun clearSearchQuery() {
        searchQuery.value = ""
    }

    private fun loadActions() {
        // Hidden again on the UI dispatcher whether the request succeeds or fails.
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val inn = profilePrefs.inn
            // Falls back to the private type when there is no procuratory or its confidant type is
            // null.
            val type = procuratory.value?.confidantType ?: ConfidantType.PRIVATE
            val resp =
                profileRepository.getEmpowermentDirectory(inn, translateToQueryForm(type))

            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@ProcuratoryActionsViewModel)
                if (resp.isSuccess) {
                    // A successful response with null data leaves both lists as they were.
                    resp.data?.let { response ->
                        items = response.elements.map {
                            ProcuratoryActionItem(
                                action = it,
                                isSelected = MutableStateFlow(hasActionWithId(it.id ?: 0L))
                            )
                        }
                        // Shows the whole directory, dropping any filter that was in effect before
                        // the load.
                        filteredItems.value = items
                    }
                } else {
                    // Each error goes to both handlers, the network handler first.
                    resp.error?.let {
                        NetworkErrorHandler.handle(it)
                    }
                    resp.error?.let {
                        ErrorHandler.handle(this@ProcuratoryActionsViewModel, it)
                    }
                }
            }
        }
    }

    /**
     * False when the procuratory, its empowerments or their elements are null.
     */
    private fun hasActionWithId(id: Long): Boolean {
        return procuratory.value?.empowerments?.elements?.any { action ->
            action.id == id
        } ?: false
    }

    /**
     * Replaces the procuratory's empowerments with the checked items in filteredItems; does
     * nothing when no procuratory is set.
     */
    fun saveSelection() {
        procuratory.value?.let { procuratory ->
            procuratory.empowerments = Empowerments(
                filteredItems.value
                    .filter { it.isSelected.value }
                    .map { it.action }
            )
            notifyProfileUpdated()
        }
    }

    fun notifyProfileUpdated() {
        profileCoordinator.notifyProfileUpdated()
    }
}
