/*
 * Contract through which the profile module asks the host for navigation and app-level actions:
 * opening URLs or other apps, showing toasts, starting verification, logging out. Screens call
 * these methods and pass callbacks such as onChanged, onResult or onClosed for results to flow
 * back. The interface fixes only signatures, so when a callback fires and how the several back,
 * close and finish variants differ is left to the implementer. Default arguments declared here
 * apply to every implementation, because a Kotlin override cannot declare its own.
 */
package ru.obvera.profile.coordinator

import android.content.Context
import android.net.Uri
import ru.obvera.profile.data.enums.ProcuratoryEditMode
import ru.obvera.profile.domain.AddressInputData
import ru.obvera.profile.data.security.ParamForInterdepartmentalRequestFragment
import ru.obvera.profile.navigation.screens.verification.VerificationPurpose
import ru.obvera.profile.presentation.viewModel.PolicyViewModel
import ru.obvera.profile_api.data.models.ConfidantType
import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.data.models.ProcuratoryType
import ru.obvera.profile_api.data.navigation.NavigationDirection
import ru.obvera.profile_api.data.responses.ElectronicSignaturesListResponse
import ru.obvera.profile_api.data.responses.gupost.SubscriptionStatus
import ru.obvera.profile_api.domain.ContactItemStatus

/**
 * Навигация модуля профиля. Реализуется модулем приложения.
 */
interface ProfileCoordinator {

    // Общие переходы
    fun navigate(direction: NavigationDirection)
    /**
     * back() with no argument passes animated = true.
     */
    fun back(animated: Boolean = true)
    fun goBack()
    fun navigateBack()
    fun routeBack()
    fun backToMainScreen()
    fun routeToExitDialog()
    fun close()
    fun closeScreen()
    fun finish()
    fun exitProfile()
    fun exitFlow()
    fun finishFlow()
    fun finishWith(onFinish: () -> Unit)
    fun finishWithResult(result: Any?)
    fun navigateNext()
    fun proceedToNext()
    fun openNextScreen()
    fun openFallbackScreen()
    fun reload()
    fun openUrl(url: String)
    /**
     * openSettings() passes url = null, so an implementation must handle a null url.
     */
    fun openSettings(url: String? = null)
    fun openApp(context: Context, packageName: String)
    fun showMessage(message: String)
    /**
     * long defaults to false, so showToast(text) requests the short form.
     */
    fun showToast(message: String, long: Boolean = false)

    // Профиль
    fun openProfile()
    fun openMainProfile()
    /**
     * result defaults to null, so openAuthorization() compiles without an argument.
     */
    fun openAuthorization(result: ElectronicSignaturesListResponse? = null)
    fun logout()
    fun openPersonalData()
    fun openDocuments()
    /** Настройки показа пособий и выплат: экрана для них в приложении нет. */
    fun openBenefitsSettings() = Unit
    fun openSecurity()
    /** «Карты и счета» (сохранённые карты и счета для выплат). */
    fun openCardsAndAccounts()
    fun openNotifications()
    fun openContacts()
    fun openAddresses()
    fun openEsia()
    /**
     * Both parameters have defaults, so openHelp() compiles with no arguments.
     */
    fun openHelp(id: Int = 0, tag: String = "")
    fun openFeedback()
    fun openSupport()
    fun openTerms()
    fun openPolicy(type: PolicyViewModel.DocumentType)
    fun openDocument(type: PolicyViewModel.DocumentType)
    fun onLocationPermission(isGranted: Boolean, address: String?)
    fun setLocationEnabled(enabled: Boolean)
    fun setCameraEnabled(enabled: Boolean)
    fun notifyProfileUpdated()

    // Аватар и камера
    fun openAvatar(uri: Uri)
    fun openPhoto(uri: Uri, fromCamera: Boolean)
    fun onPhotoTaken(uri: Uri)

    // Контакты, подтверждение
    fun openContactEdit(contactStatus: ContactItemStatus?, onChanged: () -> Unit, isEmail: Boolean)
    /**
     * onChanged receives Contact?, so handlers must accept null; phone may also be null.
     */
    fun openPhoneEdit(phone: Contact?, onChanged: (Contact?) -> Unit)
    fun openEditPhone()
    fun openPasswordEdit()
    fun onOldPassWrong()
    fun onPassChangeRequested()
    /**
     * Same parameter list as verify; the interface does not fix how the two differ.
     */
    fun openVerification(requestId: String, token: String, purpose: VerificationPurpose, contactId: Int)
    fun verify(requestId: String, token: String, purpose: VerificationPurpose, contactId: Int)
    fun onContactsEmpty()
    fun onAuthorized()
    fun onContactConfirmed()
    fun onEmailNotFound()
    fun onErrorDialogClosed()
    fun setEditable(isEditable: Boolean)
    /**
     * Unlike observeStatus, the callback here takes no arguments; both take the
     * redirectForVerificationIfNeed flag.
     */
    fun setContactStatus(contactItemStatus: ContactItemStatus, onChanged: () -> Unit, redirectForVerificationIfNeed: Boolean)
    fun observeContact(contact: Contact?, onContactChanged: (Contact) -> Unit)
    fun observeStatus(contactItemStatus: ContactItemStatus, onStatusChanged: (Boolean) -> Unit, redirectForVerificationIfNeed: Boolean)
    fun onConnectionRestored()

    // Адреса
    fun setAddressType(type: Int)
    fun saveAddress(address: AddressInputData, title: String, addressType: Int?)

    // Согласия и доверенности
    fun openGeneralConsents()
    fun openPermissions()
    fun openAuthPortals()
    fun openProcuratories(type: ProcuratoryType)
    fun openProcuratory(id: String, isActual: Boolean)
    fun openProcuratoryHelp()
    /**
     * id is nullable while mode and type are required; nothing here ties a null id to any mode.
     */
    fun openProcuratoryEditor(mode: ProcuratoryEditMode, id: String?, type: ConfidantType)
    fun onProcuratoryCommitted()
    fun openConsents()
    fun openConsent(consent: Any)
    fun openConsentEditor(position: Int)
    /**
     * onClosed receives a String; when it fires is up to the implementation.
     */
    fun openConsentDetails(index: Int, onClosed: (String) -> Unit)
    fun openArchiveConsents()
    fun openPermission(id: Int, code: String)
    /**
     * Same callback shape as setConsentResultListener. The Boolean is nullable, so handlers need a
     * case for null besides true and false.
     */
    fun openPermissionsInfo(onResult: (String, Boolean?) -> Unit)
    fun setConsentResultListener(listener: (String, Boolean?) -> Unit)
    fun revokeGeneralConsent()
    fun openFaqItem(id: Int?, tag: String)
    fun openFaqTags(id: Int?, tag: String)

    // Безопасность
    fun openEnterToSystem()
    fun openUserActions()
    fun openMobileApps()
    fun openInterdepartmentalRequests()
    fun openRequestsByOgrn(ogrn: String)
    fun openInterdepartmentalRequest(params: ParamForInterdepartmentalRequestFragment)

    // Уведомления, ЭП, госпочта
    fun openNotificationSettings()
    fun confirmNotificationSettings()
    fun closeInvalidESInfoScreen()
    fun openPrMvd(status: SubscriptionStatus)
    fun openSubscriptionInfo()

    // Биометрия
    fun open(rbi: String? = null)
}
