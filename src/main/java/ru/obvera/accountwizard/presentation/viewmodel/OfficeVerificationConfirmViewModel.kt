package ru.obvera.accountwizard.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.obvera.accountwizard.analytics.OfficeEvents
import ru.obvera.accountwizard.analytics.VerificationEvents
import ru.obvera.accountwizard.coordinator.AccountWizardCoordinator
import ru.obvera.accountwizard.presentation.usecase.CheckOfficeVerificationCodeUseCase
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.gosuslugi_core.presentation.error.handleError

/**
 * ViewModel экрана с формой ввода кода подтверждения для верификации по очно/заочно
 */
class OfficeVerificationConfirmViewModel(

    /**
     * UseCase проверки кода подтверждения для верификации заочно/очно
     */
    private val checkOfficeVerificationCodeUseCase: CheckOfficeVerificationCodeUseCase,

    /**
     * Координатор экранов мастера учётной записи
     */
    private val coordinator: AccountWizardCoordinator,

    /**
     * Аналитика для "Заочно/Очно"
     */
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    /**
     * Состояние экрана кода подтверждения для верификации заочно/очно
     *
     * @property code код подтверждения для верификации заочно/очно
     * @property wrongCodeErrorVisible показывать ли ошибку, что код неверный
     */
    private data class OfficeVerificationConfirmState(
        val code: String? = null,
        val wrongCodeErrorVisible: Boolean = false,
    )

    /**
     * Состояние экрана кода подтверждения для верификации заочно/очно
     */
    private val state = MutableStateFlow(OfficeVerificationConfirmState())

    /**
     * Отображение ошибки о неверном коде подтверждения
     */
    val wrongCodeErrorFlow = state.map { it.wrongCodeErrorVisible }

    /**
     * Активность кнопки
     */
    val codeEmptyFlow = state.map { state ->
        val isNotEmpty = !state.code.isNullOrBlank()
        /**
         * The button is enabled only for a non-blank code with no wrong-code error shown. For
         * example, "" or "   " gives false, and "1234" with the error visible also gives false.
         */
        isNotEmpty && !state.wrongCodeErrorVisible
    }

    /**
     * Отслеживание изменения на поле ввода кода подтверждения
     *
     * @param code код подтверждения для верификации заочно/очно
     */
    fun onCodeChanged(code: String) {
        // Any edit clears the wrong-code error, which re-enables the button for a non-blank code.
        state.update {
            it.copy(
                code = code,
                wrongCodeErrorVisible = false
            )
        }
    }

    /**
     * Обработка нажатия на кнопку "Назад"
     */
    fun onBack() {
        coordinator.back()
    }

    /**
     * Обработка нажатия на кнопку пропуска создания пин-кода
     */
    fun onNext() {
        analyticsManager.track(VerificationEvents.createPinSkip())
        coordinator.next()
    }

    /**
     * Обработка нажатия на кнопку подтверждения
     */
    fun onConfirm() {
        // Only a null code, meaning nothing was ever typed, stops here. A blank string is still
        // sent to the check.
        val code = state.value.code ?: return
        analyticsManager.track(VerificationEvents.confirmOffice())

        viewModelScope.launch {
            val loading = LoadingStateImpl()
            // Индикатор загрузки показывается на время проверки кода
            val result = try {
                showLoading(loading)
                checkOfficeVerificationCodeUseCase.check(code)
            } finally {
                hideLoading()
            }
            // A successful result of false means the code was rejected. A failed result is shown
            // as a general error instead.
            result
                .onSuccess { correct ->
                    if (correct) {
                        analyticsManager.track(OfficeEvents.createPinScreen())
                        coordinator.completeOfficeVerification()
                    } else {
                        // Setting this flag also disables the button until the code is edited.
                        showWrongCodeError()
                    }
                }
                .onFailure { handleError(it) }
        }
    }

    /**
     * Отобразить ошибку о неверно введённом коде
     */
    private fun showWrongCodeError() {
        state.update {
            it.copy(wrongCodeErrorVisible = true)
        }
    }
}
