package ru.obvera.coreproject.navigation.coordinator

import android.content.Context
import android.os.Bundle
import javax.inject.Inject
import ru.obvera.accountwizard.coordinator.AccountWizardCoordinator
import ru.obvera.accountwizard.navigation.AccountWizardScreens
import ru.obvera.accountwizard.presentation.entity.BankInfo
import ru.obvera.accountwizard.presentation.view.OfficeVerificationConfirmFragment
import ru.obvera.accountwizard.presentation.view.OfficeVerificationIntroFragment
import ru.obvera.accountwizard.presentation.view.VerificationByBankFragment
import ru.obvera.accountwizard.presentation.view.VerificationByDigitalSignFragment
import ru.obvera.accountwizard.presentation.view.VerificationCompleteFragment
import ru.obvera.core.di.ActivityHolder
import ru.obvera.core.navigation.AppRouter
import ru.obvera.coreproject.navigation.Screens
import ru.obvera.departments.presentation.view.MapFragment
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile_api.data.models.Contact

/**
 * Мастер подтверждения учётной записи: способ подтверждения, банк, электронная подпись, центр обслуживания (и подтверждение
 * телефона для него — привязка номера с кодом координатора профиля). Проверка СНИЛС или документа, удостоверяющего личность, не прошла —
 * их редактирование координатором документов.
 */
class AccountWizardCoordinatorImpl @Inject constructor(
    private val router: AppRouter,
    private val documentCoordinator: DocumentCoordinator,
    private val profileCoordinator: ProfileCoordinator,
    private val context: Context
) : AccountWizardCoordinator {

    override fun back() = router.exit()
    override fun next() = router.openScreen(Screens.screen<OfficeVerificationConfirmFragment>())
    override fun openAccount() = router.openScreen(AccountWizardScreens.ConfirmAccount())
    override fun retryCheck() = openAccount()
    override fun openSnilsProblem() = documentCoordinator.openDocumentEditing(DocumentType.SNILS)
    override fun openDulProblem() = documentCoordinator.openDocumentEditing(DocumentType.RF_PASSPORT)
    override fun selectBankMethod() = router.openScreen(Screens.screen<VerificationByBankFragment>())
    override fun selectOfficeMethod() = router.openScreen(Screens.screen<OfficeVerificationIntroFragment>())
    override fun selectDigitalSignMethod() = router.openScreen(Screens.screen<VerificationByDigitalSignFragment>())
    override fun selectBank(bank: BankInfo) = router.openScreen(Screens.webForm(bank.url, bank.name))
    override fun onVerificationDone() = openComplete()
    /** Телефон подтверждён: «Ввести код» — ввод кода из центра обслуживания. */
    override fun verifyPhone() = next()
    /** Телефон не подтверждён: привязка номера с кодом (ProfileCoordinator.openPhoneEdit); подтверждённый контакт отдаётся [onResult]. */
    override fun verifyContact(contact: Contact?, onResult: (Contact?) -> Unit) = profileCoordinator.openPhoneEdit(contact, onResult)
    override fun findOffices() = router.openScreen(Screens.screen<MapFragment>())
    override fun completeOfficeVerification() = openComplete()

    /**
     * Экран завершения открывается вместо экранов мастера: «Готово» возвращает туда, откуда начато подтверждение; главный экран
     * загружает подтверждённый уровень учётной записи заново (результат фрагмента).
     */
    private fun openComplete() {
        router.backTo(AccountWizardScreens.ConfirmAccount())
        router.replaceScreen(Screens.screen<VerificationCompleteFragment>())
        (context.applicationContext as ActivityHolder).attachedActivity()?.supportFragmentManager?.setFragmentResult("account_confirmed", Bundle())
    }
}
