/*
 * A RecyclerView scroll listener that asks a Paginated source for the next page when a downward
 * scroll reaches the last item.
 */
package ru.obvera.core.presentation.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.core.presentation.paging.Paginated

/**
 * Просит следующую страницу, когда список прокручен до последнего элемента полной страницы.
 */
class PaginationScrollListener(private val paginated: Paginated) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Scrolling up or not at all, a pending refresh, or having no more pages skips the check.
        if (dy <= 0 || paginated.isPendingRefresh || !paginated.hasMore) return
        // Only LinearLayoutManager and its subclasses are handled; with any other layout manager
        // nothing happens.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val total = layoutManager.itemCount
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // With pageSize 20, 20 items and the last visible position 19, a page is requested; a
        // short list of 15 items never requests one.
        if (total >= paginated.pageSize && lastVisible >= total - 1) {
            paginated.loadNextPage()
        }
    }
}
