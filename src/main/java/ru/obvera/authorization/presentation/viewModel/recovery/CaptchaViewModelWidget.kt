/*
 * Stores a captcha token as the parent FindAccountViewModel's answer, then continues its flow;
 * other parent types ignore it.
 */
package ru.obvera.authorization.presentation.viewModel.recovery

import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.prefs.auth.AuthPrefs

class CaptchaViewModelWidget(private val authPrefs: AuthPrefs) : BaseViewModelWidget() {

    fun applyCaptchaToken(token: String) {
        (parentViewModel as? FindAccountViewModel)?.captchaAnswer = token

        (parentViewModel as? FindAccountViewModel)?.onContinueClicked()
    }
}
