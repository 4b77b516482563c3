package ru.obvera.prefs.payment

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.prefs.boolean
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Показ информера о неоплаченных начислениях; от него зависит кнопка «Оплаты».
 */
@Singleton
class PaymentPrefs @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences("payment_prefs", Context.MODE_PRIVATE)

    private var informerShownValue by prefs.boolean("informer_shown")
    private val enabledFlow = MutableStateFlow(informerShownValue)

    fun markInformerShown() = setInformerShown(true)
    fun markInformerHidden() = setInformerShown(false)

    fun paymentEnabledFlow(): StateFlow<Boolean> = enabledFlow.asStateFlow()

    private fun setInformerShown(value: Boolean) {
        informerShownValue = value
        enabledFlow.value = value
    }
}
