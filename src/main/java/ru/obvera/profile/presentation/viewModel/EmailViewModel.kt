/*
 * Drives the screen where a user adds an e-mail address, changes it, resends its confirmation or
 * withdraws a pending change. The status passed in the arguments seeds statusState. loadContact
 * then fetches the contacts, fills the field and recomputes the status, and the derived StateFlows
 * build the hint, button and subtitle texts from that status. A user action flows through
 * handleAction: continuing first checks whether the address is taken, then creates or updates it
 * depending on the status, and a successful request tells the coordinator whether editing goes on.
 * Withdrawing a change goes through a confirmation dialog and cancelEmailChange, which moves the
 * status to CANCELED.
 */
package ru.obvera.profile.presentation.viewModel

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.resource.Resource
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.R
import ru.obvera.profile.analytics.ConsentAnalyticsEvents
import ru.obvera.profile.analytics.ProfileAnalyticsEvents
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.presentation.usecase.toEmailContact
import ru.obvera.profile_api.data.interactor.ProfileInteractor
import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.data.responses.RegisterEmailResponse
import ru.obvera.profile_api.domain.ContactItemStatus
import ru.obvera.profile_api.domain.helpers.EmailActionState
import ru.obvera.profile_api.validation.TextInput
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.builder.withKey
import ru.obvera.profile_api.validation.builder.withRules
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.controller.validate
import ru.obvera.profile_api.validation.field.FieldValidator

class EmailViewModel(
    private val profileCoordinator: ProfileCoordinator,
    private val profileInteractor: ProfileInteractor,
    private val validatorsBuilder: ValidatorsBuilder,
    private val resourcesProvider: Provider<Resources>,
    val validationController: ValidationController,
    private val profilePrefs: ProfilePrefs,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModelScreen() {

    private var hasLoaded: Boolean = false

    val submitState = MutableStateFlow(Event(false))

    /**
     * Holds the e-mail contact from the latest successful load. It stays null until one is found
     * and is kept when a later load finds none.
     */
    private var contactState = MutableStateFlow<Contact?>(null)

    val loadState = MutableStateFlow<Resource<Boolean>>(Resource.empty())

    /**
     * Starts as EMPTY and is first set from the arguments in reInit. It is then replaced by the
     * status computed from the loaded contact, and set to CANCELED after a successful withdrawal.
     */
    private val statusState = MutableStateFlow(ContactItemStatus.EMPTY)
    /**
     * Set only by create (true) or update (false) requests. proceedEditing hands it to the
     * coordinator, so a resend or cancel before any such request passes false.
     */
    private val isEditable = MutableStateFlow(false)
    private val isCancelRequested = MutableStateFlow(false)

    /**
     * Read-only view of isCancelRequested: true after a successful withdrawal, and reset to false
     * by onCancelClicked on a CANCELED status.
     */
    val cancelEnabledFlow = isCancelRequested.asStateFlow()

    /**
     * True for VERIFIED and CANCELED only. WhileSubscribed(0) stops the mapping as soon as the
     * last collector leaves, and the value is false until first collected.
     */
    val hasSavedEmail = statusState.map { (it == ContactItemStatus.VERIFIED) || (it == ContactItemStatus.CANCELED) }.stateIn(modelScope, SharingStarted.WhileSubscribed(0), false)
    val isPendingVerification = statusState.map { it == ContactItemStatus.NOT_VERIFIED_LINK_EXPIRED }.stateIn(modelScope, SharingStarted.WhileSubscribed(0), false)
    /** A confirmed e-mail has no change to cancel: like a new one, its field takes the address to change to. */
    val isCancelableStatus = statusState.map { it != ContactItemStatus.EMPTY && it != ContactItemStatus.VERIFIED }.stateIn(modelScope, SharingStarted.WhileSubscribed(0), false)
    /**
     * Starts true, so the add texts apply until statusState is collected. It also picks the error
     * dialog title through getTitleResId.
     */
    private val isAddMode: StateFlow<Boolean> = statusState.map { it == ContactItemStatus.EMPTY }.stateIn(modelScope, SharingStarted.WhileSubscribed(0), true)
    val errorHolder = TextInput("")
    val emailHint: StateFlow<String> = isAddMode.map { if (it) "" else contactState.value?.value ?: "" }.stateIn(modelScope, SharingStarted.WhileSubscribed(0), "")
    val buttonText: StateFlow<String> = isAddMode.map {
        resourcesProvider.get().getString(
            if (it) R.string.common_email_mailing_label else R.string.common_email_mailing_update_button
        )
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(0), "")
    /**
     * Built only when isCancelableStatus changes, from the status and pending address read at that
     * moment. CANCELED shows the not-approved title with verifyingValue, an expired link shows its
     * own title, and any other cancelable status shows the not-activated text. Non-cancelable
     * statuses give an empty text.
     */
    val subtitleText: StateFlow<String> = isCancelableStatus.map { if (it) {
        when (statusState.value) {
            ContactItemStatus.CANCELED -> resourcesProvider.get().getString(
                R.string.email_no_approve_title,
                contactState.value?.verifyingValue
            )
            ContactItemStatus.NOT_VERIFIED_LINK_EXPIRED -> resourcesProvider.get().getString(R.string.email_link_expired_title)
            else -> resourcesProvider.get().getString(
                R.string.email_no_activated_text,
                contactState.value?.verifyingValue
            )
        }
    } else {
        ""
    }}.stateIn(modelScope, SharingStarted.WhileSubscribed(0), "")

    /**
     * The second rule requires at least one non-space character, so an input of only spaces fails
     * it. errorHolder joins the validators, so text that showError puts there is reported as the
     * field's error.
     */
    val emailField = FieldValidator(
        modelScope,
        prefsKey = "email",
        validators = validatorsBuilder.withKey(
            key = "email",
            requiredText = resourcesProvider.get().getString(R.string.email_address_editing_email_empty_error)
        ).withRules(
            listOf(Patterns.EMAIL_ADDRESS.pattern(), "^(?=\\s*\\S).*$"),
            resourcesProvider.get().getString(R.string.common_email_validation_error_text)
        ).build().apply { add(errorHolder) },
    )

    private fun getTitleResId(isAdd: Boolean) = if (isAdd) R.string.email_title_add else R.string.email_title_update

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // A missing value, or one that is not a ContactItemStatus, falls back to EMPTY, which
        // picks add mode and the add analytics event below.
        statusState.value = args.getSerializable("email_status_key") as? ContactItemStatus ?: ContactItemStatus.EMPTY
        if (statusState.value == ContactItemStatus.EMPTY) {
            analyticsManager.track(
                ProfileAnalyticsEvents.emailAddOpened()
            )
        } else {
            analyticsManager.track(
                ProfileAnalyticsEvents.emailEditOpened()
            )
        }
        loadContact()
    }

    fun loadContact() {
        // Clears any previous success or error before the new request starts.
        loadState.value = Resource.empty()
        modelScope.launch {
            var needCancel = false
            delay(1)
            showLoading(LoadingStateImpl())
            // The request runs on ioDispatcher, and the loader is hidden before either result
            // branch runs.
            val result = withContext(ioDispatcher) { profileInteractor.loadContacts() }
            hideLoading()
            if (result.isSuccess) {
                // A success without data skips the whole block, leaving loadState empty.
                result.data?.let {
                    val contact = it.toEmailContact
                    if (contact != null) {
                        if (statusState.value != ContactItemStatus.VERIFIED) {
                            emailField.valueFlow.value = contact.verifyingValue ?: contact.value ?: ""
                        }
                        contactState.value = contact
                        // Counts as a pending change only when every verification field is
                        // present, isCfmCodeExpired is exactly false (null does not pass) and the
                        // prefs report a pending e-mail.
                        if (contact.vrfDays != null
                            && contact.isCfmCodeExpired == false
                            && contact.vrfDate != null && contact.repeatCount != null && contact.repeatTime != null
                            && profilePrefs.hasPendingEmail()
                        ) {
                            // A cancelled change is withdrawn on the server, otherwise the screen is closed
                            if (statusState.value == ContactItemStatus.CANCELED) {
                                cancelEmailChange(force = true)
                            } else {
                                // Deferred so that status and loadState are updated before the
                                // screen is finished below.
                                needCancel = true
                            }
                        }
                    }
                    // Validation runs on the value just filled, before the status is recomputed.
                    // With no contact found, the status is computed from the previous
                    // contactState.
                    validateEmail()
                    statusState.value = ContactItemStatus.getContactStatus(contactState.value)
                    loadState.value = Resource.success(true)
                    if (needCancel) profileCoordinator.finishWith { }
                }
            } else {
                // Wraps only the message, so a null error yields a Throwable with a null message.
                loadState.value = Resource.error(Throwable(result.error?.message))
                // Both dialogs are non-cancelable and differ only in passing the error. Retry
                // restarts the whole load, and cancel closes the screen.
                result.error?.let {
                    showErrorDialog(
                        messageRes = R.string.default_load_error_message,
                        bodyRes = R.string.default_load_error_body,
                        titleRes = getTitleResId(isAddMode.value),
                        isCancelable = false,
                        error = it,
                        onRetry = { loadContact() },
                        onCancel = { profileCoordinator.finishWith { } },
                        callbacks = profileCoordinator
                    )
                } ?: showErrorDialog(
                    messageRes = R.string.default_load_error_message,
                    bodyRes = R.string.default_load_error_body,
                    titleRes = getTitleResId(isAddMode.value),
                    isCancelable = false,
                    onRetry = { loadContact() },
                    onCancel = { profileCoordinator.finishWith { } },
                    callbacks = profileCoordinator
                )
            }
        }
    }

    private fun validateEmail() {
        validationController.validate(emailField)
    }

    fun showError(errorText: String) {
        errorHolder.value = errorText
        emailField.refresh()
        // Re-emit the current input so the field picks up the new error
        val value = emailField.valueFlow.value
        // MutableStateFlow drops a value equal to the current one, so writing the same string back
        // would not emit. The empty value in between forces two emissions.
        emailField.valueFlow.value = ""
        emailField.valueFlow.value = value
    }

    private fun checkEmailBusy() {
        val email = emailField.valueFlow.value
        if (email.lowercase() == contactState.value?.value?.lowercase()) {
            handleAction(EmailActionState.CheckEmailIsBusy(isBusyLocalEmail = true))
            return
        }
        showLoading(LoadingStateImpl())
        // The check runs on ioDispatcher, and its result is handled back on uiDispatcher.
        modelScope.launch(ioDispatcher) {
            val result = profileInteractor.checkEmail(email)
            withContext(uiDispatcher) {
                var needCancel = false
                // A result without data, a failed request included, is treated as a free address,
                // and the flow goes on to create or update.
                result.data?.let {
                    needCancel = it.emailIsBusy == true
                    handleAction(
                        EmailActionState.CheckEmailIsBusy(
                            isBusyEmail = it.emailIsBusy == true
                        )
                    )
                } ?: run {
                    handleAction(EmailActionState.CheckEmailIsBusy(false, false))
                }
                // Only a busy result holds the loader 150 ms longer before hiding it.
                if (needCancel) delay(150)
                hideLoading()
            }
        }
    }

    /**
     * Unlike runEmailRequest, it leaves isEditable as it was, so proceedEditing reports the value
     * from the last create or update.
     */
    private fun runEmailRequestSimple(request: suspend () -> NetworkResult<RegisterEmailResponse>) {
        showLoading(LoadingStateImpl())
        modelScope.launch(ioDispatcher) {
            val res = request()
            withContext(uiDispatcher) {
                hideLoading()
                if (res.isSuccess) {
                    hasLoaded = true
                    proceedEditing()
                } else {
                    showMessage(R.string.profile_contact_error_snackbar_default, MessageType.ERROR)
                }
            }
        }
    }

    private fun runEmailRequest(request: suspend () -> NetworkResult<RegisterEmailResponse>, confirm: Boolean) {
        showLoading(LoadingStateImpl())
        modelScope.launch(ioDispatcher) {
            val res = request()
            withContext(uiDispatcher) {
                hideLoading()
                if (res.isSuccess) {
                    hasLoaded = true
                    // Create passes true and update passes false, so the coordinator gets true
                    // after a create and false after an update.
                    isEditable.value = confirm
                    proceedEditing()
                } else {
                    showMessage(R.string.profile_contact_error_snackbar_default, MessageType.ERROR)
                }
            }
        }
    }

    private fun dispatchStatus(status: ContactItemStatus) {
        // Every status but EMPTY goes to update, VERIFIED and CANCELED included.
        when (status) {
            ContactItemStatus.EMPTY -> handleAction(EmailActionState.CreateEmailAction)
            else -> handleAction(EmailActionState.UpdateEmailAction)
        }
    }

    fun handleAction(emailActionState: EmailActionState) {
        // This loader wraps only the synchronous dispatch. The requests launched below show and
        // hide their own loader.
        showLoading(LoadingStateImpl())
        // Contact and address are captured before the requests launch, so later edits to the field
        // do not change what is sent.
        val contact = contactState.value
        val email = emailField.valueFlow.value
        when (emailActionState) {
            EmailActionState.ContinueEmailAction -> {
                analyticsManager.track(ConsentAnalyticsEvents.emailContinue())
                checkEmailBusy()
            }
            EmailActionState.CreateEmailAction -> runEmailRequest(
                request = {
                    profileInteractor.createEmail(contact, email)
                },
                true
            )
            EmailActionState.UpdateEmailAction -> runEmailRequest(
                request = {
                    profileInteractor.updateEmail(contact, email)
                },
                false
            )
            EmailActionState.UpdateVrfEmailCode -> {
                runEmailRequestSimple {
                    profileInteractor.updateVrfCode(contact, email)
                }
            }
            is EmailActionState.CheckEmailIsBusy -> with(emailActionState) {
                // Clears the previous error first. A server-busy result wins over a local match,
                // and only a free address proceeds to dispatchStatus.
                errorHolder.value = ""
                if (isBusyEmail) {
                    showError(resourcesProvider.get().getString(R.string.email_busy_text))
                } else if (isBusyLocalEmail) {
                    showError(resourcesProvider.get().getString(R.string.email_busy_local_text))
                } else {
                    dispatchStatus(statusState.value)
                }
            }
            is EmailActionState.ChangeAddress -> {
                showChangeAddressDialog()
            }
        }
        hideLoading()
    }

    fun proceedEditing() {
        profileCoordinator.setEditable(isEditable.value)
    }

    fun onCancelClicked() {
        // On a CANCELED status no dialog is shown: the cancel flag is reset and the coordinator
        // gets the current isEditable.
        if (statusState.value == ContactItemStatus.CANCELED) {
            isCancelRequested.value = false
            proceedEditing()
        } else {
            showChangeAddressDialog()
        }
    }

    private fun showChangeAddressDialog() {
        // Only the negative button withdraws the change, without force, so the field and contact
        // keep their values. Any other result does nothing here.
        showDialog(
            DialogParams(
                title = R.string.email_email_dialog_title,
                message = R.string.email_email_dialog_description,
                negativeButton = R.string.email_email_dialog_negative_btn,
                positiveButton = R.string.email_email_dialog_positive_btn,
                onResult = {
                    if (it == DialogInterface.BUTTON_NEGATIVE) cancelEmailChange(false)
                }
            )
        )
    }

    /**
     * This uses viewModelScope, not modelScope. Status becomes CANCELED and isCancelRequested
     * becomes true only when the request succeeded.
     */
    private fun cancelEmailChange(force: Boolean) {
        viewModelScope.launch {
            val contact = contactState.value
            val email = emailField.valueFlow.value
            // The request runs with no loader shown, reading the contact and field value at launch
            // time.
            val result = profileInteractor.cancelEmail(contact, email)
            if (result.isSuccess) {
                showMessage(R.string.email_changed_cancel_title)
            } else if (result.error != null) {
                showMessage(R.string.profile_contact_error_snackbar_default, MessageType.ERROR)
            }
            if (!result.isSuccess) return@launch
            if (force) {
                // A forced withdrawal from loadContact also clears the field and the contact's
                // pending address and vrfDays.
                emailField.valueFlow.value = ""
                contactState.value = contactState.value?.copy(verifyingValue = null, vrfDays = null)
            }
            isCancelRequested.value = true
            statusState.value = ContactItemStatus.CANCELED
        }
    }

    fun trackEmailFlow() {
        analyticsManager.track(ConsentAnalyticsEvents.emailFlow())
    }

    companion object
}
