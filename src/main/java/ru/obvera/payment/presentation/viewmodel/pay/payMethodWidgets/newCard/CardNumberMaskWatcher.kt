package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.newCard

import android.text.Editable
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher

/**
 * Следит за полем срока действия карты (маска ММ/ГГ): недонабранная дата не полна и не верна,
 * стёртая дата возвращает фокус к номеру карты.
 */
class CardNumberMaskWatcher(
    private val valid: MutableStateFlow<Boolean>,
    private val complete: MutableStateFlow<Boolean>,
    private val focusRequest: MutableStateFlow<Boolean>
) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        val digits = s?.count(Char::isDigit) ?: 0
        if (digits < DATE_DIGITS) {
            complete.value = false
            valid.value = false
        }
        focusRequest.value = digits == 0
    }

    private companion object {
        const val DATE_DIGITS = 4
    }
}
