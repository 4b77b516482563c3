/*
 * Persists an informer-shown flag and two card payment flags. The informer flag is mirrored in a
 * StateFlow so observers see changes. The flow starts from the stored value, and each mark call
 * writes the preference first and then the flow.
 */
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
    private var mirMono by prefs.boolean("mir_mono")
    private var mirMulti by prefs.boolean("mir_multi")
    /**
     * Declared after the delegated properties because its initializer reads informerShownValue.
     * Kotlin runs initializers top to bottom, so placed above them the delegate would not yet
     * exist.
     */
    private val enabledFlow = MutableStateFlow(informerShownValue)

    fun markInformerShown() = setInformerShown(true)
    fun markInformerHidden() = setInformerShown(false)

    fun paymentEnabledFlow(): StateFlow<Boolean> = enabledFlow.asStateFlow()

    /** Запоминает, оплачен ли последний одиночный и множественный платёж картой «Мир». */
    fun saveMir(mono: Boolean, multi: Boolean) {
        // Each assignment is its own apply() edit.
        mirMono = mono
        mirMulti = multi
    }

    fun isMonoAllowed(): Boolean = mirMono
    fun isMultiAllowed(): Boolean = mirMulti

    /** Сбрасывает сохранённые признаки карты «Мир». */
    fun clear() = saveMir(mono = false, multi = false)

    private fun setInformerShown(value: Boolean) {
        informerShownValue = value
        enabledFlow.value = value
    }
}
