package ru.obvera.document.presentation.usecase.income

import java.time.LocalDate
import javax.inject.Inject
import ru.obvera.document.data.income.IncomeApiService
import ru.obvera.document.data.income.TwoNdflItemsWrapper
import ru.obvera.document.data.income.TwoNdflResponse
import ru.obvera.document.data.income.TwoNdflScreenStateSuccess
import ru.obvera.document.domain.IncomeAndFeesItemType
import ru.obvera.document.domain.IncomeAndFeesShortItem
import ru.obvera.document.domain.IncomeAndFeesTabStateData
import ru.obvera.document.presentation.usecase.toResult
import ru.obvera.document.presentation.usecase.toUnitResult
import ru.obvera.document.utils.extensions.toTwoNdfl

/** Справки 2-НДФЛ ответа со сведениями о запросах за текущий год. */
internal fun TwoNdflResponse.toWrapper() =
    TwoNdflItemsWrapper(LocalDate.now().year - 1, activeRequests.orEmpty(), references.toTwoNdfl())

/** Первая загрузка экрана 2-НДФЛ: справки, активные запросы, можно ли запросить новые. */
class StartDataScreenUseCase @Inject constructor(private val api: IncomeApiService) {
    suspend fun startDataScreen(): Result<TwoNdflScreenStateSuccess> = api.getTwoNdfl().toResult().map { response ->
        val wrapper = response.toWrapper()
        val newRequestDate = response.newRequestDate?.let(LocalDate::parse)
        TwoNdflScreenStateSuccess(
            widgetState = wrapper.twoNdflWidgetState,
            activeRequestId = wrapper.activeRequests,
            isPermissionToRequestTwoNdflExists = response.canRequest == true,
            supportLink = response.supportLink,
            newRequestDate = newRequestDate,
            twoNdflItems = wrapper.getTwoIndflItemsWithLastYearInfo(newRequestDate)
        )
    }
}

/** Запрос справок 2-НДФЛ; возвращает id активных запросов. */
class UpdateTwoNdflUseCase @Inject constructor(private val api: IncomeApiService) {
    suspend fun updateTwoNdfl(): Result<List<String>> = api.requestTwoNdfl().toResult().map { it.activeRequests.orEmpty() }
}

/** Можно ли пользователю запрашивать сведения о доходах и взносах. */
class CheckScopeIsPayoutIncomeUseCase @Inject constructor(private val api: IncomeApiService) {
    suspend fun execute(): Result<Boolean> = api.getPayoutScope().toResult().map { it.allowed == true }
}

/** Запрос сведений о доходах и взносах (уже отправленный запрос не повторяется). */
class PayoutIncomeCheckUseCase @Inject constructor(private val api: IncomeApiService) {
    suspend fun execute() = api.payoutIncomeCheck(force = false).toResult()
}

/** Новый запрос сведений о доходах и взносах. */
class PayoutIncomeForceUseCase @Inject constructor(private val api: IncomeApiService) {
    suspend fun execute() = api.payoutIncomeCheck(force = true).toResult()
}

/** Полученные сведения о доходах и взносах. */
class GetIncomeAndFeesDataUseCase @Inject constructor(private val api: IncomeApiService) {
    suspend fun execute(): Result<IncomeAndFeesTabStateData> = api.getIncomeAndFees().toResult().map { response ->
        IncomeAndFeesTabStateData(
            date = response.date,
            listItems = response.items.orEmpty().mapNotNull { line ->
                IncomeAndFeesShortItem(
                    type = IncomeAndFeesItemType.values().firstOrNull { it.name == line.type } ?: return@mapNotNull null,
                    year = line.year.orEmpty(),
                    paymentsInfo = line.payments.orEmpty().map { it.name.orEmpty() to (it.amount ?: 0.0) },
                    agentName = line.agentName
                )
            }
        )
    }
}

/** Отмена запроса сведений о доходах и взносах. */
class CancelUseCase @Inject constructor(private val api: IncomeApiService) {
    suspend fun execute(requestId: Long): Result<Unit> = api.cancelPayoutRequest(requestId).toUnitResult()
}
