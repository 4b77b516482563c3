/*
 * Use cases of the 2-NDFL and income-and-fees screens, each a thin call to IncomeApiService
 * (FaqApiService for questions) mapped into a Kotlin Result of screen data. The 2-NDFL ones share
 * toWrapper, which stamps the references with the year before the current one. The income list and
 * the income details each re-fetch the whole answer and read the same FNS branches: per tax agent,
 * per tax return, and insurance payments. Failures pass through map unchanged, and nothing here
 * keeps state between calls.
 */
package ru.obvera.document.presentation.usecase.income

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import retrofit2.Retrofit
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.data.income.IncomeApiService
import ru.obvera.document.data.income.TwoNdflDetailsData
import ru.obvera.document.data.income.TwoNdflItemsWrapper
import ru.obvera.document.data.income.TwoNdflResponse
import ru.obvera.document.data.income.TwoNdflScreenStateSuccess
import ru.obvera.document.data.income.PopularQuestion
import ru.obvera.document.domain.IncomeAndFeesDetailsInfo
import ru.obvera.document.domain.IncomeAndFeesDetailsItem
import ru.obvera.document.domain.IncomeAndFeesItemType
import ru.obvera.document.domain.IncomeAndFeesShortItem
import ru.obvera.document.domain.IncomeAndFeesTabStateData
import ru.obvera.document.presentation.usecase.toResult
import ru.obvera.document.presentation.usecase.toUnitResult
import ru.obvera.document.utils.extensions.toFile
import ru.obvera.document.utils.extensions.toPopularQuestion
import ru.obvera.document.utils.extensions.toTwoNdfl
import ru.obvera.faq_api.data.FaqApiService

/** Справки 2-НДФЛ ответа со сведениями о запросах за текущий год. */
internal fun TwoNdflResponse.toWrapper() =
    TwoNdflItemsWrapper(LocalDate.now().year - 1, activeRequests.orEmpty(), references.toTwoNdfl())

/** Первая загрузка экрана 2-НДФЛ: справки, активные запросы, можно ли запросить новые. */
class StartDataScreenUseCase @Inject constructor(private val api: IncomeApiService) {
    // The wrapper supplies the widget state, the active requests and the item list; its year is
    // the one before the current year.
    suspend fun startDataScreen(): Result<TwoNdflScreenStateSuccess> = api.getTwoNdfl().toResult().map { response ->
        val wrapper = response.toWrapper()
        // LocalDate.parse needs ISO yyyy-MM-dd. Result.map does not catch, so a malformed date
        // throws out of startDataScreen instead of becoming a failure.
        val newRequestDate = response.newRequestDate?.let(LocalDate::parse)
        // A null canRequest counts as no permission, and the list gets last-year info computed
        // against the parsed newRequestDate.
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

/** Справка 2-НДФЛ за год [year]: сведения по организациям из ответа со справками. */
class GetTwoNdflDetailsUseCase @Inject constructor(private val api: IncomeApiService) {
    /**
     * Fetches the whole 2-NDFL answer again and only replaces the wrapper's year with [year].
     * Resource.success is always used; errors stay in the outer Result.
     */
    suspend fun execute(year: Int): Result<Resource<TwoNdflDetailsData>> =
        api.getTwoNdfl().toResult().map { Resource.success(TwoNdflDetailsData(year, it.toWrapper().copy(year = year))) }
}

/** Запрос справок 2-НДФЛ; возвращает id активных запросов. */
class UpdateTwoNdflUseCase @Inject constructor(private val api: IncomeApiService) {
    /**
     * Requests without an id are dropped, so the list can be shorter than the answer or empty.
     */
    suspend fun updateTwoNdfl(): Result<List<String>> = api.requestTwoNdfl().toResult().map { requests -> requests.mapNotNull { it.requestId } }
}

/** Можно ли пользователю запрашивать сведения о доходах и взносах. */
class CheckScopeIsPayoutIncomeUseCase @Inject constructor(private val api: IncomeApiService) {
    /**
     * A missing allowed flag counts as not allowed.
     */
    suspend fun execute(): Result<Boolean> = api.getPayoutScope().toResult().map { it.allowed == true }
}

/** Запрос сведений о доходах и взносах (уже отправленный запрос не повторяется). */
class PayoutIncomeCheckUseCase @Inject constructor(private val api: IncomeApiService) {
    suspend fun execute() = api.payoutIncomeCheck(force = false).toResult()
}

/** Новый запрос сведений о доходах и взносах. */
class PayoutIncomeForceUseCase @Inject constructor(private val api: IncomeApiService) {
    /**
     * The same endpoint as PayoutIncomeCheckUseCase, differing only in force = true.
     */
    suspend fun execute() = api.payoutIncomeCheck(force = true).toResult()
}

/** Полученные из ФНС сведения о доходах и взносах: строки по видам дохода, году и налоговому агенту. */
class GetIncomeAndFeesDataUseCase @Inject constructor(private val api: IncomeApiService) {
    /**
     * Rows come in a fixed order: agent data, then agent income-tax rows, then at most one Russian
     * and one foreign tax-return row, then one row per insurance payment.
     */
    suspend fun execute(): Result<IncomeAndFeesTabStateData> = api.getIncomeAndFees().toResult().map { response ->
        val fns = response.extractionFNS
        val byAgent = fns?.individualIncomeByTaxAgent
        val byReturn = fns?.individualIncomeByTaxReturn
        // Amounts arrive as strings; an unparseable one counts as 0.0, so {"2000" to "15000.50",
        // "4800" to "n/a"} gives ("2000", 15000.5) and ("4800", 0.0).
        fun codes(map: Map<String, String>?) = map.orEmpty().map { (code, amount) -> code to (amount.toDoubleOrNull() ?: 0.0) }
        // runCatching turns an unparseable formation date into null rather than a failure; a valid
        // offset date-time becomes dd.MM.yyyy.
        IncomeAndFeesTabStateData(
            date = response.formationDateISO8601?.let { runCatching { OffsetDateTime.parse(it).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) }.getOrNull() },
            listItems = byAgent?.data.orEmpty().map {
                IncomeAndFeesShortItem(IncomeAndFeesItemType.STANDARD_INCOME, it.year.orEmpty(), codes(it.amountIncomeCode), it.taxAgent?.orgInfo?.fullName)
            } + byAgent?.incomeTax.orEmpty().map {
                // Each tax-return list collapses into a single row, added only when the list is
                // non-empty; it takes the return's one year and pairs names with amounts.
                IncomeAndFeesShortItem(IncomeAndFeesItemType.ORGANISATIONS_INCOME, it.year.orEmpty(), codes(it.amountIncomeCode), it.taxAgent?.orgInfo?.fullName)
            } + listOfNotNull(byReturn?.incomeRF?.takeIf { it.isNotEmpty() }?.let { list ->
                IncomeAndFeesShortItem(IncomeAndFeesItemType.RF_INCOME, byReturn.year.orEmpty(), list.map { it.orgInfo?.fullName.orEmpty() to (it.income ?: 0.0) })
            }, byReturn?.incomeOutside?.takeIf { it.isNotEmpty() }?.let { list ->
                IncomeAndFeesShortItem(IncomeAndFeesItemType.FRGN_INCOME, byReturn.year.orEmpty(), list.map { it.namePayment.orEmpty() to (it.incomeRubles ?: 0.0) })
            }) + fns?.amountPayments.orEmpty().map { payment ->
                IncomeAndFeesShortItem(
                    IncomeAndFeesItemType.INSURANCE_FEES, payment.year.orEmpty(),
                    payment.payments.orEmpty().map { (name, amount) -> name to (amount ?: 0.0) }, payment.orgInfo?.fullName
                )
            }
        )
    }
}

/** Отмена запроса сведений о доходах и взносах. */
class CancelUseCase @Inject constructor(private val api: IncomeApiService) {
    /**
     * Cancels by numeric request id and keeps only the success or failure of the reply.
     */
    suspend fun execute(requestId: Long): Result<Unit> = api.cancelPayoutRequest(requestId).toUnitResult()
}

/** Сведения о доходах и взносах вида [IncomeAndFeesItemType] по годам, с файлами выписки. */
class GetIncomeAndFeesDetailsUseCase @Inject constructor(private val api: IncomeApiService) {
    /**
     * Reads the same branches as GetIncomeAndFeesDataUseCase, but makes one row per entry of the
     * chosen type and groups the rows by year.
     */
    suspend operator fun invoke(type: IncomeAndFeesItemType): Result<IncomeAndFeesDetailsInfo> =
        api.getIncomeAndFees().toResult().map { response ->
            val fns = response.extractionFNS
            val byAgent = fns?.individualIncomeByTaxAgent
            val byReturn = fns?.individualIncomeByTaxReturn
            // Parses codes the same way as the list use case: an unparseable amount becomes 0.0.
            fun codes(map: Map<String, String>?) = map.orEmpty().map { (code, amount) -> code to (amount.toDoubleOrNull() ?: 0.0) }
            // A when over the enum used as a value must be exhaustive, so adding a type stops
            // compilation until it gets a branch here.
            val items = when (type) {
                IncomeAndFeesItemType.STANDARD_INCOME -> byAgent?.data.orEmpty().map {
                    IncomeAndFeesDetailsItem(it.year, it.taxAgent?.orgInfo?.fullName.orEmpty(), it.incomeTotal ?: 0.0, it.taxBase ?: 0.0, codes(it.amountIncomeCode))
                }
                IncomeAndFeesItemType.ORGANISATIONS_INCOME -> byAgent?.incomeTax.orEmpty().map {
                    IncomeAndFeesDetailsItem(it.year, it.taxAgent?.orgInfo?.fullName.orEmpty(), it.incomeTotal ?: 0.0, it.taxBase ?: 0.0, codes(it.amountIncomeCode))
                }
                IncomeAndFeesItemType.RF_INCOME -> byReturn?.incomeRF.orEmpty().map {
                    // Tax-return entries have no year of their own; all of them take
                    // byReturn.year, and they carry no code pairs.
                    IncomeAndFeesDetailsItem(byReturn?.year, it.orgInfo?.fullName.orEmpty(), it.income ?: 0.0, it.taxableIncome ?: 0.0)
                }
                IncomeAndFeesItemType.FRGN_INCOME -> byReturn?.incomeOutside.orEmpty().map {
                    IncomeAndFeesDetailsItem(byReturn?.year, it.namePayment.orEmpty(), it.incomeRubles ?: 0.0, it.taxBase ?: 0.0)
                }
                IncomeAndFeesItemType.INSURANCE_FEES -> fns?.amountPayments.orEmpty().map { payment ->
                    val payments = payment.payments.orEmpty().map { (name, amount) -> name to (amount ?: 0.0) }
                    // The income total is the sum of the payments, with null payments counted as
                    // 0.0, so 1000.0 and null give 1000.0; the tax base is always 0.0.
                    IncomeAndFeesDetailsItem(payment.year, payment.orgInfo?.fullName.orEmpty(), payments.sumOf { it.second }, 0.0, payments)
                }
                // This answer has no source for entrepreneur income, so that type always yields
                // empty data.
                IncomeAndFeesItemType.ENTREPRENEUR_INCOME -> emptyList()
            }
            // groupBy keeps the years in first-seen order, and rows without a year gather under an
            // empty key. Each file is null when its link is missing.
            IncomeAndFeesDetailsInfo(
                date = response.formationDateISO8601?.let { runCatching { OffsetDateTime.parse(it).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) }.getOrNull() },
                type = type,
                data = items.groupBy { it.year.orEmpty() },
                pdfFile = response.pdfFile?.link?.toFile(),
                pdfFileWithSig = response.pdfFileSig?.link?.toFile(),
                xmlFileWithSig = response.xmlFileSig?.link?.toFile()
            )
        }
}

/** Расшифровка кода дохода: «код — название». */
class GetIncomeCodeInfoUseCase @Inject constructor(private val api: IncomeApiService) {
    /**
     * The result looks like "2000 — " followed by the name from the reply.
     */
    suspend operator fun invoke(code: String): Result<String> =
        api.getIncomeCodeInfo(code).toResult().map { "${it.code} — ${it.name}" }
}

/** Удаление полученных сведений о доходах и взносах. */
class RemoveIncomeAndFeesDataUseCase @Inject constructor(private val api: IncomeApiService) {
    suspend operator fun invoke(): Result<Unit> = api.removeIncomeAndFees().toUnitResult()
}

/** Популярные вопросы справочного центра из категории [category]. */
class GetPopularQuestionUseCase @Inject constructor(private val retrofit: Retrofit) {
    /**
     * A missing faqs list yields an empty list, not a failure.
     */
    suspend operator fun invoke(category: String): Result<List<PopularQuestion>> =
        retrofit.create(FaqApiService::class.java).getFaqCategories(category).toResult()
            .map { it.faqs.orEmpty().map { faq -> faq.toPopularQuestion() } }
}
