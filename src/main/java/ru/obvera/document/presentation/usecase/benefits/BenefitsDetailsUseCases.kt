/*
 * Builds the benefits-statement details model and deletes a received statement. load fetches the
 * statement data and then the active update request. The widget state derived from both picks the
 * status item; the period and payment items come from the statement itself, and with fullInfo a
 * popular-questions block is appended last. Deletion goes straight to the benefits API through
 * Retrofit.
 */
package ru.obvera.document.presentation.usecase.benefits

import javax.inject.Inject
import retrofit2.Retrofit
import ru.obvera.document.data.benefits.BenefitContentScreen
import ru.obvera.document.data.benefits.BenefitsApiService
import ru.obvera.document.data.benefits.BenefitsDetailsData
import ru.obvera.document.data.benefits.BenefitsDetailsItem
import ru.obvera.document.presentation.usecase.toResult
import ru.obvera.document.presentation.usecase.toUnitResult
import ru.obvera.document.presentation.view.personalDocs.ActiveRequestsDataState
import ru.obvera.document.presentation.view.personalDocs.DataNotFoundState
import ru.obvera.document.presentation.view.personalDocs.DataNotUpdatedState
import ru.obvera.document.presentation.view.personalDocs.DataReceivedState
import ru.obvera.document.utils.extensions.toPopularQuestion
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.faq_api.data.FaqApiService

/**
 * Детали выписки о пособиях и выплатах.
 *
 * @property details элементы экрана деталей.
 * @property requestId идентификатор активного запроса обновления, если он есть.
 */
data class BenefitsDetailsResponse(val details: List<BenefitsDetailsItem>, val requestId: String?)

/** Выписка о пособиях с активным запросом; с [load] (fullInfo) ещё и популярные вопросы справочного центра. */
class BenefitsDetailsUseCase @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val retrofit: Retrofit
) {
    suspend fun load(fullInfo: Boolean): Result<BenefitsDetailsResponse> {
        // The two requests run one after another, and a failure in either returns at once, so no
        // partial response is ever built.
        val data = documentRepository.getSsmData().toResult().getOrElse { return Result.failure(it) }
        val active = documentRepository.getActiveSsmRequest().toResult().getOrElse { return Result.failure(it) }
        // The widget state combines the active request id, oid and data; any state type outside
        // the four handled below becomes Status.Default.
        val screen = BenefitContentScreen(active.requestId, active.oid, data)
        val status = when (val state = screen.getWidgetState()) {
            is DataReceivedState -> BenefitsDetailsItem.Status.Received(state.date.orEmpty())
            is ActiveRequestsDataState -> BenefitsDetailsItem.Status.Update(state.date.orEmpty(), active.requestId)
            is DataNotFoundState -> BenefitsDetailsItem.Status.DataNotFound(state.date.orEmpty())
            is DataNotUpdatedState -> BenefitsDetailsItem.Status.UpdateFailed(state.date.orEmpty())
            else -> BenefitsDetailsItem.Status.Default
        }
        // The status item is always first; the fragment reads only the first item of each kind.
        val items = mutableListOf<BenefitsDetailsItem>(status)
        data.statementData?.let { statement ->
            val assignments = statement.assignments
            // min and max compare the date strings lexicographically: starts "2020-07-15" and
            // "2021-03-01" give "2020-07-15". If no assignment has a date, both ends become empty
            // strings.
            if (assignments.isNotEmpty()) {
                items += BenefitsDetailsItem.Info(
                    assignments.mapNotNull { it.dateStart }.minOrNull().orEmpty(),
                    assignments.mapNotNull { it.dateFinish }.maxOrNull().orEmpty()
                )
            }
            // Details is added whenever statementData exists, even with no assignments. A missing
            // pdf link gives object ids 0 and an empty mnemonic.
            val link = data.pdfFile?.link
            // Each payment keeps its list index as id and a period "start — finish". A periodicity
            // or form that is not an integer becomes null.
            items += BenefitsDetailsItem.Details(
                assignments.mapIndexed { index, it ->
                    BenefitsDetailsData(
                        index, it.lmszTitle.orEmpty(), it.periodicity?.toIntOrNull(), it.form?.toIntOrNull(),
                        "${it.dateStart.orEmpty()} — ${it.dateFinish.orEmpty()}", it.amount.orEmpty()
                    )
                },
                link?.objectId ?: 0L, link?.objectTypeId ?: 0L, link?.mnemonic.orEmpty()
            )
        }
        if (fullInfo) {
            // getOrNull drops a failed questions request, so the load still succeeds without the
            // block; an empty list adds nothing either.
            retrofit.create(FaqApiService::class.java).getPopular().toResult().getOrNull()?.faqs
                ?.takeIf { it.isNotEmpty() }
                ?.let { faqs -> items += BenefitsDetailsItem.PopularQuestionBlock(faqs.map { it.toPopularQuestion() }) }
        }
        return Result.success(BenefitsDetailsResponse(items, active.requestId))
    }
}

/** Удаляет полученную выписку о пособиях и выплатах. */
class DeleteBenefitsDetailsUseCase @Inject constructor(private val retrofit: Retrofit) {
    /**
     * Creates the Retrofit service on each call and keeps only the success or failure of the
     * reply.
     */
    suspend fun delete(): Result<Unit> = retrofit.create(BenefitsApiService::class.java).deleteSsmData().toUnitResult()
}
