package ru.obvera.accountwizard.coordinator

import ru.obvera.accountwizard.presentation.entity.BankInfo
import ru.obvera.profile_api.data.models.Contact

/**
 * Переходы мастера подтверждения учётной записи; реализует приложение.
 */
interface AccountWizardCoordinator {
    fun back()
    fun next()

    /** Виджет статуса: открыть подтверждение, повторить проверку, открыть проблему СНИЛС или ДУЛ. */
    fun openAccount()
    fun retryCheck()
    fun openSnilsProblem()
    fun openDulProblem()

    /** Выбор способа подтверждения. */
    fun selectBankMethod()
    fun selectOfficeMethod()
    fun selectDigitalSignMethod()

    /** Открыть страницу входа банка [bank]. */
    fun selectBank(bank: BankInfo)
    fun onVerificationDone()

    /** Очное подтверждение: телефон, контакт ([onResult] получает контакт после проверки), офисы, код. */
    fun verifyPhone()
    fun verifyContact(contact: Contact?, onResult: (Contact?) -> Unit)
    fun findOffices()
    fun completeOfficeVerification()
}
