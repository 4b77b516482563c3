package ru.obvera.payment.core.state

import android.content.res.Resources
import androidx.annotation.ColorRes
import ru.obvera.payment.R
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
        /**
         * Штраф: номер счёта, номер постановления (маршрута) и подразделение ГИБДД; подсказка экрана штрафа (текст,
         * кнопка [hintAction], цвет полосы [lineColor]) и номер заявления [orderId].
         */
        data class Details(
            val billNumber: String? = null,
            val routeNumber: String? = null,
            val departmentCode: String? = null,
            val title: String? = null,
            val lineColor: LineColor = LineColor.YELLOW,
            val hintMessage: String? = null,
            val isHintMessageVisible: Boolean = false,
            val isHintButtonVisible: Boolean = false,
            val hintButtonText: String? = null,
            val isWarningVisible: Boolean = false,
            val isYellowLineVisible: Boolean = false,
            val orderId: String = "",
            val hintAction: HintAction = HintAction.MORE_DETAILED,
            val hasDocsLink: Boolean = false
        ) : Content

        /** Цвет полосы подсказки. */
        enum class LineColor(@ColorRes val value: Int) { YELLOW(R.color.fine_hint_line_yellow) }

        /** Кнопка подсказки: подробнее или обжаловать (формы 600348 и 600305). */
        enum class HintAction { MORE_DETAILED, APPEAL_188101, APPEAL_188105 }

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
