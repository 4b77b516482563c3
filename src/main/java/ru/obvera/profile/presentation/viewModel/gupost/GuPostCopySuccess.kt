/*
 * Callback for a successful subscription copy: it clears the model's loading state, then may
 * reload senders and show an info message.
 */
package ru.obvera.profile.presentation.viewModel.gupost

import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.profile.R
import ru.obvera.profile.presentation.view.gupost.GuPostOtherSendersFragment

internal class GuPostCopySuccess(
    private val model: GuPostOtherSendersViewModel,
    private val notifyUser: Boolean
) : () -> Unit {

    override fun invoke() {
        handleSuccess()
    }

    fun handleSuccess() {
        model.updateLoading(false)
        // When false, loading ends and nothing else follows: no reload and no message.
        if (notifyUser) {
            model.reloadSenders()
            GuPostOtherSendersFragment.listener?.showMessage(
                MessageType.INFO,
                R.string.gupost_senders_copy_subscription_success
            )
        }
    }
}
