package ru.obvera.core.presentation.paging

/**
 * Постраничная загрузка списка.
 */
interface Paginated {
    /** Размер страницы. */
    val pageSize: Int

    /** Есть ли ещё страницы. */
    val hasMore: Boolean

    /** Идёт ли загрузка страницы. */
    val isLoading: Boolean

    /** Загружает следующую страницу. */
    fun loadNextPage()
}
