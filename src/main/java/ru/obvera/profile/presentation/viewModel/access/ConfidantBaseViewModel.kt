/*
 * Runs a confidant search-and-save screen. The query's length is checked against lengths from a
 * subclass, the query is sent to the repository to find a confidant, and the result is copied into
 * the procuratory held by the contract. foundFlow switches submit() between searching and saving
 * and picks the button text, while confidantState feeds the name flows. Derived flows run in
 * modelScope only while subscribed. Network calls run on ioDispatcher and their results are
 * applied back on uiDispatcher.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.content.res.Resources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.presentation.view.contract.ProcuratoryContract
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.ConfidantBody
import ru.obvera.profile_api.data.models.ConfidantOrgResponse
import ru.obvera.profile_api.data.models.ConfidantType
import ru.obvera.profile_api.data.models.Empowerments
import ru.obvera.profile_api.data.models.translateFromQueryForm

abstract class ConfidantBaseViewModel(
    protected val resources: Resources,
    protected val profileRepository: ProfileRepository,
    private val profileCoordinator: ProfileCoordinator,
    procuratoryContract: ProcuratoryContract
) : BaseViewModelWidget() {
    private val procuratory = procuratoryContract.procuratory

    private val searchQuery = MutableStateFlow("")
    private val errorMessage = MutableStateFlow("")

    private var confidantState = MutableStateFlow<ConfidantOrgResponse?>(null)

    val searchQueryFlow = searchQuery
    val errorMessageFlow = errorMessage

    /**
     * Empty for an INDIVIDUAL or when nothing is loaded; otherwise the response's shortName, or
     * empty if that is null.
     */
    val shortName = confidantState.map {
        when (translateFromQueryForm(it?.objType)) {
            ConfidantType.INDIVIDUAL -> ""
            else -> it?.shortName ?: ""
        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), "")
    /**
     * An INDIVIDUAL shows shortName, while ENTITY and ENTITYOGV show the chief's full name. Any
     * other type, or no confidant, gives an empty string.
     */
    val displayName = confidantState.map {
        when (translateFromQueryForm(it?.objType)) {
            ConfidantType.INDIVIDUAL -> it?.shortName
            ConfidantType.ENTITY -> it?.chiefFullName
            ConfidantType.ENTITYOGV -> it?.chiefFullName
            else -> null
        } ?: ""
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), "")

    // Also clears the error message whenever the query changes.
    val lengthMatchFlow = searchQuery.map {
        // foundFlow is declared below this flow; reading it here works only because the lambda
        // runs once the flow is collected, after construction. Starting from its value means a
        // match can only set true: with valid lengths 10 and 12, a 12-character query gives true,
        // and a 5-character query gives true only if foundFlow already is.
        var foundValue = foundFlow.value
        errorMessage.value = ""
        getValidLengths().forEach { validLength ->
            if (validLength == it.length) {
                foundValue = true
            }
        }
        return@map foundValue
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), false)

    val foundFlow = MutableStateFlow(false)
    val buttonTextFlow = foundFlow.map {
        if (it) {
            resources.getString(ProfileResources.ProfileStrings.procuratory_save)
        } else {
            resources.getString(ProfileResources.ProfileStrings.procuratory_search)
        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * True only when a confidant of a recognized type with a non-null name is loaded.
     */
    val canSearchFlow = displayName.map {
        it.isNotEmpty()
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), false)

    open fun submit() {
        if (foundFlow.value) {
            saveProcuratory()
        } else {
            searchConfidant()
        }
    }

    protected open fun saveProcuratory() {
        // Does nothing when the procuratory is null.
        procuratory.value?.let { procuratoryValue ->
            procuratoryValue.confidantChanged = true
            // A different object type clears the empowerments, so ones granted under the old type
            // are not kept.
            if (procuratoryValue.objectType != confidantState.value?.objType) {
                procuratoryValue.empowerments = Empowerments(emptyList())
            }
            procuratoryValue.objectType = confidantState.value?.objType
            procuratoryValue.chiefFullName = confidantState.value?.chiefFullName
            procuratoryValue.shortName = confidantState.value?.shortName
            procuratoryValue.objectOid = confidantState.value?.oid
            // The fields above are changed in place before the commit.
            commitProcuratory()
        }
    }

    protected open fun searchConfidant() {
        // The indicator is hidden on the UI dispatcher in every result branch below.
        LoadingIndicator.show(this)
        // The query is read before launching, so edits made while the request runs do not change
        // it.
        val query = searchQuery.value
        modelScope.launch(ioDispatcher) {
            val result = profileRepository.fetchConfidant(
                ConfidantBody(identifier = query)
            )
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@ConfidantBaseViewModel)
                if (result.isSuccess) {
                    // Success with no data ends here, after the indicator is hidden and with no
                    // message shown.
                    val responseData = result.data ?: return@withContext
                    if (responseData.hasError) {
                        errorMessage.value =
                            resources.getString(ProfileResources.ProfileStrings.procuratory_confidant_not_found)
                    } else {
                        foundFlow.value = true
                        confidantState.value = responseData
                        // An individual is saved at once, with no second submit.
                        if (translateFromQueryForm(responseData.objType) == ConfidantType.INDIVIDUAL) {
                            saveProcuratory()
                        }
                    }
                } else {
                    errorMessage.value =
                        resources.getString(ProfileResources.ProfileStrings.procuratory_confidant_not_found)
                    // A failure shows the not-found text and also hands the error to
                    // NetworkErrorHandler.
                    result.error?.let { NetworkErrorHandler.handle(it) }
                }
            }
        }
    }

    /**
     * After this, submit() searches again. The query and error text are left as they are.
     */
    open fun reset() {
        confidantState.value = null
        foundFlow.value = false
    }

    protected open fun commitProcuratory() {
        // Reassigns the current procuratory to its holder, then notifies the coordinator.
        procuratory.value = procuratory.value
        profileCoordinator.onProcuratoryCommitted()
    }

    /**
     * The lengths that lengthMatchFlow accepts for the query.
     */
    abstract fun getValidLengths(): IntArray

    abstract fun getSearchTitle(): String

    abstract fun getNotFoundText(): String

    abstract fun getSaveText(): String

    abstract fun getEmptyText(): String

    abstract fun getHintText(): String
}
