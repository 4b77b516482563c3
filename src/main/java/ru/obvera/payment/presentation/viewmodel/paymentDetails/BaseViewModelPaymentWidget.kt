/*
 * Gives payment detail widgets flows derived from the details in PaymentDetailStorage. The trimmed
 * comment and the has-details flag are recomputed with mapLatest on each new details value. They
 * are shared in modelScope and stay active for 5000 ms after the last subscriber leaves. The
 * comment flow starts at null before any value is mapped.
 */
package ru.obvera.payment.presentation.viewmodel.paymentDetails

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.payment.storage.PaymentDetailStorage
import ru.obvera.payment_api.data.model.details.DetailsResponse

/**
 * Базовая ViewModel виджетов экрана деталей платежа.
 */
abstract class BaseViewModelPaymentWidget(
    paymentDetailStorage: PaymentDetailStorage,
) : BaseViewModelWidget() {
    /**
     * Детали платежа, хранимые в [PaymentDetailStorage]
     */
    val details: StateFlow<DetailsResponse?> = paymentDetailStorage.details

    /**
     * Комментарий к счету из [details]
     */
    private val comments: StateFlow<String?> = details.mapLatest { details ->
        details?.response?.paymentItems?.comment?.trim()
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Public read-only view of comments; it is null when details, any step on the path to it, or
     * the comment is null.
     */
    val commentState: StateFlow<String?> = comments

    /**
     * Статус наличия деталей платежа
     */
    val hasDetails: SharedFlow<Boolean> =
        details.mapLatest { details ->
            details != null
        }.shareIn(modelScope, SharingStarted.WhileSubscribed(5000), replay = 1)
}
