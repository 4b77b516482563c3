/*
 * Recovery form widget, preset to passport search, that hands a completed request to the parent
 * FindAccountViewModel and continues its flow.
 */
package ru.obvera.authorization.presentation.viewModel.recovery

import ru.obvera.authorization_api.domain.models.recovery.FindAccountData

class AdditionalUserDataEnterViewModelWidget : UserDataEnterViewModelWidget() {

    init {
        selectType(FindAccountData.FindAccountBy.PassportRf)
    }

    override fun onRequestReady() {
        // Returns when no search data can be built, and a parent of any other type is skipped.
        val findAccountData = buildFindAccountData() ?: return

        val parentViewModel = parentViewModel as? FindAccountViewModel

        parentViewModel?.run {
            finalSearchData = findAccountData
            onContinueClicked()
        }
    }
}
