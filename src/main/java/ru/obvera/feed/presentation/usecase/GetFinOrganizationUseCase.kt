/*
 * Loads one page of organizations for the given codes and search text, then converts each response
 * entry into an item for the list and adds the total count.
 */
package ru.obvera.feed.presentation.usecase

import javax.inject.Inject
import ru.obvera.feed.data.useCaseParams.FinOrganizationParam
import ru.obvera.feed.presentation.model.OrganizationItem
import ru.obvera.feed_api.data.repository.FeedRepository

/** Страница [items] организаций из [total] найденных. */
data class FinOrganizationsPage(val items: List<OrganizationItem>, val total: Int)

/** Организации с кодами из [FinOrganizationParam], по строке поиска, постранично. */
class GetFinOrganizationUseCase @Inject constructor(private val feedRepository: FeedRepository) {
    /**
     * A null search is sent as empty text. Null items, names, ogrn values or emails become empty,
     * and a missing total becomes 0.
     */
    suspend fun execute(param: FinOrganizationParam): Result<FinOrganizationsPage> =
        feedRepository.getFinOrganizations(param.codes, param.search.orEmpty(), param.pageNum, PAGE_SIZE).toDataResult().map { page ->
            FinOrganizationsPage(
                page.items.orEmpty().map { OrganizationItem(it.name.orEmpty(), it.ogrn.orEmpty(), it.email.orEmpty()) },
                page.total ?: 0
            )
        }

    private companion object {
        /**
         * The same page size goes with every request; pageNum only picks which block of 20 is
         * returned.
         */
        const val PAGE_SIZE = 20
    }
}
