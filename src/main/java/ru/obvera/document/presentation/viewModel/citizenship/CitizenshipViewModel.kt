/*
 * Loads the citizenship list, exposes it as a Resource state, filters it by search text and passes
 * the chosen entry to the coordinator. Loads and filters both push lists into one replaying shared
 * flow, which citizenshipState maps to error, success or empty. filteredCitizenships keeps the
 * full loaded list, while citizenships holds the shown subset, so UI positions index the shown
 * subset.
 */
package ru.obvera.document.presentation.viewModel.citizenship

import android.os.Bundle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.data.toCitizenshipItems
import ru.obvera.document.presentation.data.CitizenshipUiData
import ru.obvera.document.presentation.usecase.GetCitizenshipUseCase
import ru.obvera.document_api.data.models.Citizenship

class CitizenshipViewModel(
    private val documentCoordinator: DocumentCoordinator,
    private val getCitizenshipUseCase: GetCitizenshipUseCase
) : BaseViewModelScreen() {
    // null is emitted when loading fails
    private val citizenshipsFlow = MutableSharedFlow<List<Citizenship>?>(replay = 1)

    /**
     * Holds the complete list from the last successful load, and every filter starts from it.
     */
    private var filteredCitizenships = listOf<Citizenship>()
    /**
     * The currently shown list, whose indices match the positions given to selectCitizenship.
     */
    private var citizenships = listOf<Citizenship>()

    /**
     * Code of the preselected citizenship, left empty unless the arguments supply one.
     */
    private var citizenshipKey: String = ""

    /**
     * Each subscription collects citizenshipsFlow, and replay 1 gives a new collector the latest
     * list.
     */
    val citizenshipState: StateFlow<Resource<CitizenshipUiData>> = flow {
        citizenshipsFlow.map { list ->
            if (list == null) {
                Resource.error(null)
            } else if (list.isNotEmpty()) {
                val citizenshipName =
                    filteredCitizenships.find { it.code == citizenshipKey }?.name
                Resource.success(CitizenshipUiData(list.toCitizenshipItems(), citizenshipName))
            } else {
                // An empty list, such as a filter matching nothing, gives the empty state rather
                // than success.
                Resource.empty()
            }
        }.collect { emit(it) }
    }
        .stateIn(
            modelScope,
            SharingStarted.WhileSubscribed(5000),
            Resource.loading()
        )

    override fun reInit(args: Bundle) {
        args.getString("citizenshipKey")?.let {
            citizenshipKey = it
        }
        // Reloads on every reInit, even when no key is passed.
        loadCitizenships()
    }

    override fun updateData() {
        loadCitizenships()
    }

    private fun loadCitizenships() {
        modelScope.launch {
            try {
                // The finally block hides the indicator whether the load succeeds, fails or is
                // cancelled.
                LoadingIndicator.show(this@CitizenshipViewModel, LoadingConfig.defaultConfig())
                getCitizenshipUseCase.getCitizenships()
                    .onFailure {
                        citizenshipsFlow.emit(null)
                    }
                    .onSuccess {
                        citizenships = it
                        filteredCitizenships = citizenships
                        citizenshipsFlow.emit(citizenships)
                    }
            } finally {
                LoadingIndicator.hide(this@CitizenshipViewModel)
            }
        }
    }

    fun selectCitizenship(position: Int) {
        // An index outside the shown list throws IndexOutOfBoundsException.
        documentCoordinator.selectCitizenship(citizenships[position])
    }

    fun filterCitizenships(filter: String) {
        if (filter.isEmpty()) {
            citizenshipsFlow.tryEmit(filteredCitizenships)
            // Clearing the filter restores the full list for both display and selection.
            citizenships = filteredCitizenships
        } else {
            citizenships = filteredCitizenships.filter {
                // Matching ignores case and checks name or code, so "ru" keeps any entry
                // containing "RU" in either field.
                it.name.contains(filter, true) ||
                it.code.contains(filter, true)
            }
            citizenshipsFlow.tryEmit(citizenships)
        }
    }

    fun onContinue() {
        documentCoordinator.closeCitizenship()
    }
}
