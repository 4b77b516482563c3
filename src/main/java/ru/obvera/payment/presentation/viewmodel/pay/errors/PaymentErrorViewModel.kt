package ru.obvera.payment.presentation.viewmodel.pay.errors

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.payment.R
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.storage.PayStorage

/**
 * Реализация [BaseErrorViewModel] для общего экрана ошибки оплаты.
 */
class PaymentErrorViewModel(
    coordinator: PaymentCoordinator,
    private val resources: Provider<Resources>,
    private val payStorage: PayStorage,
    private val payContract: PayContract
) : BaseErrorViewModel(coordinator) {

    companion object

    /** Заголовок экрана ошибки. */
    val fragmentTitle: MutableStateFlow<String> = MutableStateFlow("")

    /** Название платежа. */
    val paymentTitle: MutableStateFlow<String> = MutableStateFlow("")

    /** Дата платежа. */
    val paymentDate: MutableStateFlow<String> = MutableStateFlow("")

    /** Сумма платежа, если она известна. */
    val amount: MutableStateFlow<Double?> = MutableStateFlow(null)

    /** Основное сообщение ошибки. */
    val errorMessage: MutableStateFlow<String> = MutableStateFlow("")

    /** Признак отображения кнопки "Попробовать еще раз". */
    val showTryButton: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Признак отображения кнопки "Выбрать другой способ оплаты". */
    private val showOtherPaymentButton: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Признак отображения кнопки "Закрыть". */
    val showCloseButton: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Тип ссылки платежа. */
    val paymentLinkType: MutableStateFlow<String> = MutableStateFlow("")

    /** Управляет видимостью тулбара в универсальной ошибке */
    val toolbarVisible = MutableStateFlow(false)

    /** Информация об ошибке мульти платежа. */
    private val multiPaymentErrorInfo: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Read-only view of multiPaymentErrorInfo for the screen.
     */
    val multiPaymentErrorInfoState: StateFlow<String> = multiPaymentErrorInfo.asStateFlow()

    private var action: () -> Unit = {}

    /**
     * Заполняет состояние экрана из аргументов.
     *
     * Если передан непустой `errorCode`, состояние строится через [showError].
     */
    override fun reInit(args: Bundle) {
        // Base navigation and extras are read before the screen state.
        super.reInit(args)
        val errorCode = args.getString("errorCode")
        // A blank code is treated like a missing one, so the state is then taken from the
        // arguments.
        if (!errorCode.isNullOrBlank()) {
            // The code value itself doesn't change the state: any non-blank code gives the same
            // screen, and the other arguments are ignored.
            showError(errorCode)
        } else {
            fragmentTitle.tryEmit(args.getString("paymentFragmentTitle") ?: "")
            paymentTitle.tryEmit(args.getString("paymentTitle") ?: "")
            paymentDate.tryEmit(args.getString("paymentDateStringKey") ?: "")
            errorMessage.tryEmit(args.getString("errorMessage") ?: "")
            // getBoolean returns false for a missing key, so each button stays hidden unless it is
            // set explicitly.
            showTryButton.tryEmit(args.getBoolean("paymentErrorShowTryButton"))
            showOtherPaymentButton.tryEmit(args.getBoolean("paymentErrorShowOtherPaymentButton"))
            // getDouble returns 0.0 for a missing key, so in this branch amount is 0.0 rather than
            // null.
            amount.tryEmit(args.getDouble("paymentAmount"))
            paymentLinkType.tryEmit(args.getString("paymentLinkType") ?: "")
            showCloseButton.tryEmit(args.getBoolean("paymentErrorShowCloseButton"))
            multiPaymentErrorInfo.tryEmit(args.getString("multiPaymentErrorInfoKey") ?: "")
            // The toolbar stays hidden unless the key is set to true.
            toolbarVisible.tryEmit(args.getBoolean("errorsToolbarVisibilityKey"))
        }
    }

    /**
     * Заполняет состояние экрана данными текущего платежа и стандартным
     * сообщением об отклонённом платеже.
     */
    private fun showError(errorCode: String) {
        // paymentLinkType and toolbarVisible are not set on this path and keep their previous
        // values.
        fragmentTitle.tryEmit(resources.get().getString(R.string.pay_error_title))
        paymentTitle.tryEmit(payContract.getPaymentTitle())
        paymentDate.tryEmit(payContract.getPaymentDate())
        // Only the retry button is shown; the other-payment and close buttons are hidden.
        showTryButton.tryEmit(true)
        showOtherPaymentButton.tryEmit(false)
        // The amount is the current value of the contract flow at the time of reInit.
        amount.tryEmit(payContract.getAmountFlow().value)
        val errorString = resources.get().getString(R.string.payment_rejected_message)
        errorMessage.tryEmit(errorString)
        showCloseButton.tryEmit(false)
        // Taken from the contract rather than from the arguments, as on the other path.
        multiPaymentErrorInfo.tryEmit(payContract.getMultiPaymentErrorInfo())
    }

    /** Открывает выбор способа оплаты. */
    fun openPaymentOptions() {
        coordinator.openPaymentOptions()
    }

    /** Останавливает запрос оплаты и закрывает флоу. */
    fun closeError() {
        stopPayRequest()
        coordinator.closeFlow()
    }

    /** Запускает запрос оплаты и закрывает флоу. */
    fun dismissError() {
        // The pay request is started before the flow is closed, unlike closeError, which stops it.
        startPayRequest()
        coordinator.closeFlow()
    }
}
