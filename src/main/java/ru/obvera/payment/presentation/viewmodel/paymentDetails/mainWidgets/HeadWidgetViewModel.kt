package ru.obvera.payment.presentation.viewmodel.paymentDetails.mainWidgets

import android.content.Context

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.core.bill.BillTitleFormatter
import ru.obvera.payment.core.vehicle.VehicleDescriptionFormatter
import ru.obvera.payment.storage.PaymentDetailStorage
import ru.obvera.payment_api.data.model.details.DetailsResponse
import ru.obvera.payment_api.data.model.response.BillType

/**
 * ViewModel заголовка экрана деталей платежа.
 * Формирует заголовок и подзаголовок по деталям платежа из [PaymentDetailStorage].
 */
class HeadWidgetViewModel(
    val context: Context,
    paymentDetailStorage: PaymentDetailStorage,
    private val paymentCoordinator: PaymentCoordinator
) : BaseViewModelWidget() {

    /**
     * Форматирует заголовок по типу услуги и дате платежа
     */
    private val formatter = BillTitleFormatter(context.resources)

    /**
     * Детали платежа, хранимые в [PaymentDetailStorage]
     */
    private val details: StateFlow<DetailsResponse?> = paymentDetailStorage.details

    /**
     * Заголовок: категория услуги платежа и его дата
     */
    val title = details.transformLatest { details ->
        val type = details?.response?.paymentItems?.serviceCategory?.code?.let { code -> BillType.values().firstOrNull { it.name == code } } ?: BillType.UNKNOWN
        // A missing date falls back to "0", so the title is still built through the same formatter
        // path.
        val date = details?.response?.date ?: "0"
        // transformLatest drops an unfinished title when new details arrive. The flow keeps
        // running 5 s after the last subscriber leaves and starts as "".
        emit(formatter.formatTitle(type, DateFormatter.format(date)))
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * Подзаголовок: для штрафа — описание транспортного средства и статьи,
     * для остальных платежей — описание платежа
     */
    val subtitle = details.transformLatest { details ->
        val subtitle = if (details?.response?.paymentItems?.billType == BillType.FINE){
            // Fine subtitle: vehicle plus article name, or the payment comment when the article
            // name is null. Fine is checked by billType, while the title uses the serviceCategory
            // code.
            VehicleDescriptionFormatter(context.resources).format(
                details?.response?.paymentItems?.vehicle,
                details?.response?.articleName ?: details?.response?.paymentItems?.comment
            )
        } else details?.response?.desc ?: ""

        // A null details value is never FINE, so the subtitle is then "" rather than null.
        emit(subtitle)
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")
}
