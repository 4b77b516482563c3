/*
 * Exposes the MBT and EML contact values from the parent FindAccountViewModel's finalResponse and
 * opens confirmation for the chosen contact through the coordinator. Every read goes through
 * parentModel, so values are null when the parent is another type or has no response.
 */
package ru.obvera.authorization.presentation.viewModel.recovery

import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.authorization_api.domain.models.recovery.AccountContact
import ru.obvera.authorization_api.domain.models.recovery.AccountContact.AccountContactType
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

class ChooseConfirmationContactViewModelWidget(private val authCoordinator: AuthCoordinator) : BaseViewModelWidget() {

    private val parentModel: FindAccountViewModel?
        get() = parentViewModel as? FindAccountViewModel

    /**
     * Any dialog action opens the parent's help page; the action code and the text are ignored.
     */
    val inputListener = object : DialogActionListener {
        override fun onDialogAction(action: Int, text: String) {
            parentModel?.openHelpPage()
        }
    }

    val mbtContactValue: String?
        get() = parentModel?.finalResponse?.contactValueMBT

    val emailContactValue: String?
        get() = parentModel?.finalResponse?.contactValueEML

    fun sendConfirmationTo(contactType: AccountContactType) {
        // Without a request id, or when the chosen type has no contact value (say EML with
        // contactValueEML null), nothing is opened.
        val requestId = parentModel?.finalResponse?.requestId ?: return

        val contact = when (contactType) {
            AccountContactType.EML -> parentModel?.finalResponse?.contactValueEML?.let {
                AccountContact(it, AccountContactType.EML)
            }
            AccountContactType.MBT -> parentModel?.finalResponse?.contactValueMBT?.let {
                AccountContact(it, AccountContactType.MBT)
            }
        } ?: return

        authCoordinator.openContactConfirmation(contact, requestId)
    }
}
