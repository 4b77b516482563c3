package ru.obvera.accountwizard.presentation.viewmodel

import ru.obvera.accountwizard.coordinator.AccountWizardCoordinator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen

/** ViewModel of the verification complete screen. */
class VerificationCompleteViewModel(
    private val coordinator: AccountWizardCoordinator
) : BaseViewModelScreen() {

    /** Вернуться назад. */
    fun onComplete() = coordinator.back()
}
