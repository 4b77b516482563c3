package ru.obvera.payment.core.state

import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.payment.usecase.GetOrderDataUseCase
import ru.obvera.payment.usecase.ProtocolRequestUseCase
import ru.obvera.payment.usecase.ProtocolStatusUseCase
import ru.obvera.payment_api.data.model.details.DetailsData

/**
 * Часть экрана деталей платежа по штрафу: его номер и подразделение ([state]) и загрузка
 * ([loadingState]). Запрос постановления (use cases) не написан: его служба в дереве не описана.
 */
class PaymentDetailsViewState(
    private val scope: CoroutineScope,
    private val resources: Provider<Resources>,
    private val analyticsManager: AnalyticsManager,
    val isBackButtonInsteadOfCloseButton: Boolean,
    private val loadingState: MutableStateFlow<Content.LoadingStatus>,
    private val state: MutableStateFlow<Content.Details>,
    private val getOrderDataUseCase: GetOrderDataUseCase,
    private val requestProtocolUseCase: ProtocolRequestUseCase,
    private val getProtocolStatusUseCase: ProtocolStatusUseCase
) {

    sealed interface Content {
        /** Штраф: номер счёта, номер постановления (маршрута) и подразделение ГИБДД. */
        data class Details(val billNumber: String? = null, val routeNumber: String? = null, val departmentCode: String? = null) : Content

        enum class LoadingStatus : Content { GONE }
    }

    private var fine: DetailsData? = null
    private var departmentCode: String? = null

    fun setFineData(response: DetailsData, departmentCode: String?) {
        fine = response
        this.departmentCode = departmentCode
        refresh()
    }

    /** Оплата штрафа прервана: загрузка скрыта. */
    fun cancel() {
        loadingState.value = Content.LoadingStatus.GONE
    }

    fun refresh() {
        fine?.let { state.value = Content.Details(it.billNumber, it.routeNumber, departmentCode) }
        loadingState.value = Content.LoadingStatus.GONE
    }
}
