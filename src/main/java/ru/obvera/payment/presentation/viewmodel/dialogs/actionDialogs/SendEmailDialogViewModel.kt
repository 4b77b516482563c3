/*
 * Backs the dialog that emails a payment receipt. It keeps the trimmed input in email and derives
 * the button availability and the error text from it with the EMAIL regex. It then sends the
 * receipt for paymentId. reInit must run before sendTaxReport, or paymentId stays empty. Keyboard
 * visibility reported by the base class is stored and exposed again as a plain boolean.
 */
package ru.obvera.payment.presentation.viewmodel.dialogs.actionDialogs

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.viewModel.BaseDialogWithKeyboardListenerViewModel
import ru.obvera.payment.R
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.profile.ProfilePrefs

/**
 * Отправка квитанции платежа ("paymentId" в аргументах) на почту: адрес профиля подставляется,
 * кнопка доступна для верного адреса; после отправки диалог закрывается, итог отправки идёт в [sent].
 */
class SendEmailDialogViewModel(
    private val resources: Provider<Resources>,
    private val paymentRepository: PaymentRepository,
    private val profilePrefs: ProfilePrefs
) : BaseDialogWithKeyboardListenerViewModel() {

    /**
     * The value is null until the first keyboard event; showKeyboardFlow treats null as hidden.
     */
    override val keyboardVisibility = MutableStateFlow<Boolean?>(null)

    private val email = MutableStateFlow("")
    /** Итог отправки (true — отправлена) для ActionCompleteDialog; диалог закрывается, когда итог принят. */
    val sent = MutableSharedFlow<Boolean>()
    /**
     * The id is set by reInit, and a missing key gives an empty string.
     */
    private var paymentId = ""

    override fun reInit(args: Bundle) {
        super.reInit(args)
        paymentId = args.getString("paymentId").orEmpty()
    }

    override fun onKeyboardStateChanged(isVisible: Boolean) {
        keyboardVisibility.value = isVisible
    }

    fun setEmail(value: String) {
        email.value = value.trim()
    }

    /**
     * Gives the profile's email for pre-filling the field, or an empty string when there is none.
     */
    fun getEmail(): String = profilePrefs.email.orEmpty()

    /**
     * This uses the same EMAIL check as sendTaxReport, so an enabled button means the send guard
     * passes.
     */
    fun observeSendButtonAvailability(): Flow<Boolean> = email.map { EMAIL.matches(it) }

    /** Ошибка под полем: только для введённого неверного адреса. */
    fun observeEmailError(): Flow<String> =
        email.map { if (it.isEmpty() || EMAIL.matches(it)) "" else resources.get().getString(R.string.send_email_error) }

    fun showKeyboardFlow(): Flow<Boolean> = keyboardVisibility.map { it == true }

    fun sendTaxReport() {
        // The guard repeats the check, so a tap with an invalid address sends nothing.
        if (!EMAIL.matches(email.value)) return
        showLoading()
        modelScope.launch {
            // The request runs on ioDispatcher; hiding the loading, emitting the result and
            // closing continue on modelScope's dispatcher.
            val result = withContext(ioDispatcher) { paymentRepository.sendReceipt(paymentId, email.value) }
            hideLoading()
            // The result is true when the response carries no error. sent has no buffer, so emit
            // waits for active collectors before close() runs; with no collector, the result is
            // dropped.
            sent.emit(result.error == null)
            close()
        }
    }

    private companion object {
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
