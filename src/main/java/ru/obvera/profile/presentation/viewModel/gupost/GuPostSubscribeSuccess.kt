/*
 * Callback for a successful subscription: it reloads the senders list, then asks the fragment's
 * static listener, if one is set, to show an info message.
 */
package ru.obvera.profile.presentation.viewModel.gupost

import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.profile.R
import ru.obvera.profile.presentation.view.gupost.GuPostOtherSendersFragment

internal class GuPostSubscribeSuccess(
    private val model: GuPostOtherSendersViewModel
) : () -> Unit {

    override fun invoke() {
        handleSuccess()
    }

    fun handleSuccess() {
        model.reloadSenders()
        GuPostOtherSendersFragment.listener?.showMessage(
            MessageType.INFO,
            R.string.gupost_senders_subscription_success
        )
    }
}
