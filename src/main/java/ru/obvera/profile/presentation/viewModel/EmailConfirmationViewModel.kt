/*
 * Backs an e-mail confirmation screen with two observable values: the e-mail passed in under the
 * "newEmail" argument and the e-mail contact loaded from the profile. Each reInit starts a contact
 * load. A found contact fills contactEmail, while a missing contact or a failed call is passed to
 * the coordinator.
 */
package ru.obvera.profile.presentation.viewModel

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile_api.data.interactor.ProfileInteractor
import ru.obvera.profile_api.data.models.ContactType

class EmailConfirmationViewModel(
    val profileCoordinator: ProfileCoordinator,
    val profileInteractor: ProfileInteractor
) : BaseViewModelScreen() {

    val emailInput = MutableStateFlow("")
    val contactEmail = MutableStateFlow("")

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Without "newEmail", emailInput keeps its previous value, which is empty on first use.
        args.getString("newEmail")?.let {
            emailInput.value = it
        }
        // Runs on every reInit, so each call starts a new load.
        loadEmail()
    }

    // Fetches the contacts on the IO dispatcher and shows the e-mail contact on the UI dispatcher
    private fun loadEmail() {
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val callResult = profileInteractor.loadContacts()
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@EmailConfirmationViewModel)
                if (callResult.isSuccess) {
                    // A success with null data updates nothing and calls nothing.
                    callResult.data?.let { contacts ->
                        contacts.elements?.firstOrNull { it.type == ContactType.EMAIL }?.let {
                            // A null value gives an empty string. onEmailNotFound fires only when
                            // there is no EMAIL contact or elements is null.
                            contactEmail.value = it.value ?: ""
                        } ?: profileCoordinator.onEmailNotFound()
                    }
                } else {
                    // A failure with a null error is silently dropped.
                    callResult.error?.let {
                        // The coordinator is notified only after the error dialog is closed.
                        ErrorHandler.handle(this@EmailConfirmationViewModel, it) {
                            profileCoordinator.onErrorDialogClosed()
                        }
                    }
                }
            }
        }
    }

    fun closeScreen() {
        profileCoordinator.close()
    }
}
