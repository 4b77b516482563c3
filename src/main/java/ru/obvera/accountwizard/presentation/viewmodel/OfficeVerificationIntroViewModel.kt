/*
 * Holds the state of a screen that offers office verification of the user's mobile phone. On
 * creation it fetches the phone contact and maps the outcome to one of three states: verified, not
 * verified, or a load error whose action retries the fetch. Each action handler sends an analytics
 * event and then routes through the coordinator. The not-verified path hands the contact to the
 * coordinator and receives the updated contact back through a weakly held callback, which replaces
 * the state again.
 */
package ru.obvera.accountwizard.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.accountwizard.ResourceIds
import ru.obvera.accountwizard.analytics.AccountWizardAnalyticsEvents
import ru.obvera.accountwizard.coordinator.AccountWizardCoordinator
import ru.obvera.accountwizard.model.StatusActionModel
import ru.obvera.accountwizard.presentation.usecase.GetMobilePhoneNumberUseCase
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.loading.withLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.text.imageRes
import ru.obvera.core.utils.text.localizedText
import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.data.models.DocumentStatus

class OfficeVerificationIntroViewModel(
    private val getMobilePhoneNumberUseCase: GetMobilePhoneNumberUseCase,
    private val coordinator: AccountWizardCoordinator,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    /**
     * Starts in the verified state, so the screen shows verified text and actions until the fetch
     * started in init finishes.
     */
    private val stateFlow = MutableStateFlow(buildVerifiedState())

    val state = stateFlow.asStateFlow()

    init {
        loadContact()
    }

    fun onBackClick() {
        coordinator.back()
    }

    private fun loadContact() {
        viewModelScope.launch {
            // The value returned by withLoading must be a Result, because fold maps success to
            // buildState and any failure to the error state. The whole state is replaced each time
            // and never merged.
            stateFlow.value = withLoading {
                getMobilePhoneNumberUseCase.execute()
            }.fold(
                onSuccess = { contact -> buildState(contact) },
                onFailure = { error -> buildErrorState(error) }
            )
        }
    }

    /**
     * Called only from the verifyContact callback. A VERIFIED result also shows a snackbar. Any
     * other status, or a null contact, silently rebuilds the not-verified state.
     */
    private fun updateContact(contact: Contact?) {
        stateFlow.value = buildState(contact)
        if (contact?.vrfStu == DocumentStatus.VERIFIED) {
            showMessage(ResourceIds.string.office_verification_phone_confirmed_snackbar)
        }
    }

    private fun buildState(contact: Contact?): OfficeVerificationIntroState {
        // Only an explicit VERIFIED status counts. A null contact or another status falls to the
        // not-verified state, which keeps this same contact for its later verifyContact call.
        return if (contact?.vrfStu == DocumentStatus.VERIFIED) buildVerifiedState() else buildNotVerifiedState(contact)
    }

    private fun buildVerifiedState(): OfficeVerificationIntroState {
        return OfficeVerificationIntroState(
            image = ResourceIds.drawable.fovi_picture.imageRes(),
            title = ResourceIds.string.office_verification_title.localizedText(),
            description = ResourceIds.string.office_verification_phone_verified_description.localizedText(),
            mainAction = StatusActionModel(
                title = ResourceIds.string.office_verification_phone_verified_action.localizedText(),
            ) {
                analyticsManager.sendEvent(AccountWizardAnalyticsEvents.phoneVerifiedActionEvent())
                coordinator.verifyPhone()
            },
            additionalAction = StatusActionModel(
                title = ResourceIds.string.office_verification_find_offices.localizedText(),
            ) {
                analyticsManager.sendEvent(AccountWizardAnalyticsEvents.findOfficesEvent())
                coordinator.findOffices()
            }
        )
    }

    private fun buildNotVerifiedState(contact: Contact?): OfficeVerificationIntroState {
        return OfficeVerificationIntroState(
            image = ResourceIds.drawable.fovi_picture.imageRes(),
            title = ResourceIds.string.office_verification_title.localizedText(),
            description = ResourceIds.string.office_verification_phone_not_verified_description.localizedText(),
            mainAction = StatusActionModel(
                title = ResourceIds.string.office_verification_phone_not_verified_action.localizedText(),
            ) {
                analyticsManager.sendEvent(AccountWizardAnalyticsEvents.phoneNotVerifiedActionEvent())
                // The callback must not keep the view model alive
                val weakReferenceViewModel = WeakReference(this)
                // If the view model has already been collected when the coordinator reports back,
                // get() returns null and the result is dropped.
                coordinator.verifyContact(contact) { result ->
                    weakReferenceViewModel.get()?.updateContact(result)
                }
            },
            additionalAction = StatusActionModel(
                title = ResourceIds.string.office_verification_find_offices.localizedText(),
            ) {
                analyticsManager.sendEvent(AccountWizardAnalyticsEvents.findOfficesEvent())
                coordinator.findOffices()
            }
        )
    }

    /**
     * The error itself is not read, so every failure gets the same network-error text and no main
     * action.
     */
    private fun buildErrorState(error: Throwable): OfficeVerificationIntroState {
        return OfficeVerificationIntroState(
            image = ResourceIds.drawable.ic_error_cat.imageRes(),
            title = ResourceIds.string.office_verification_error_title.localizedText(),
            description = ResourceIds.string.network_error_description.localizedText(),
            mainAction = null,
            additionalAction = StatusActionModel(
                title = ResourceIds.string.office_verification_error_action.localizedText(),
            ) {
                // Retrying reruns the same fetch in a new coroutine, so the error state stays
                // until the new result replaces it.
                loadContact()
            }
        )
    }
}
