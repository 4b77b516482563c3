/*
 * Shows the copy-subscription failure message through showError on the given view model when
 * invoked as a no-argument callback.
 */
package ru.obvera.profile.presentation.viewModel.gupost

import ru.obvera.core.presentation.uiConfigs.showError
import ru.obvera.profile.R

internal class GuPostCopyFailure(
    private val model: GuPostOtherSendersViewModel
) : () -> Unit {

    override fun invoke() {
        showFailure()
    }

    fun showFailure() {
        showError(model, R.string.gupost_senders_copy_subscription_fail)
    }
}
