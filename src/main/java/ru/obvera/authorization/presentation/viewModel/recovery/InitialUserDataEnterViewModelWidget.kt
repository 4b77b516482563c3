/*
 * Handles the first data-entry screen: it turns the selected search type into a label resource
 * and, once the entered data can be built, passes it to the parent recovery view model and
 * triggers its continue action. The label flow holds an empty string until selectedData first
 * emits, and it stays active only while collected.
 */
package ru.obvera.authorization.presentation.viewModel.recovery

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.authorization.R
import ru.obvera.authorization_api.domain.models.recovery.FindAccountData

/**
 * VM виджета для ввода поисковой информации первичного ввода.
 */
class InitialUserDataEnterViewModelWidget : UserDataEnterViewModelWidget() {

    /**
     * Поток с целочисленным ресурсом строки колонтитула.
     */
    val labelFlow: StateFlow<Any?> = selectedData
        // Вид поиска преобразуется в ресурс строки.
        .map { findBy ->
            if (findBy == FindAccountData.FindAccountBy.Phone || findBy == FindAccountData.FindAccountBy.Mail) {
                // Phone and Mail get this label, and every other search type gets the one below.
                R.string.recovery_or_enter_doc_label
            } else {
                R.string.recovery_or_enter_label
            }
        }
        .stateIn(
            modelScope,
            SharingStarted.WhileSubscribed(),
            ""
        )

    override fun onRequestReady() {
        // Does nothing if no data can be built or the parent is not a FindAccountViewModel;
        // searchData must be set before onContinueClicked, which reads it.
        buildFindAccountData()?.let { data ->
            val model = this@InitialUserDataEnterViewModelWidget.parentViewModel
            if (model is FindAccountViewModel) {
                model.searchData = data
                model.onContinueClicked()
            }
        }
    }
}
