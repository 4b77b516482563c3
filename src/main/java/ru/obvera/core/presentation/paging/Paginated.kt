package ru.obvera.core.presentation.paging

/**
 * Постраничная загрузка списка.
 */
interface Paginated {
    /** Размер страницы. */
    val pageSize: Int

    /** Есть ли ещё страницы. */
    val hasMore: Boolean

    /**
     * Ждёт ли список обновления с первой страницы (тогда следующая не запрашивается). Флаг загрузки
     * здесь не объявлен: у BaseViewModel уже есть isLoading другого типа.
     */
    val isPendingRefresh: Boolean get() = false

    /** Загружает следующую страницу. */
    fun loadNextPage()
}
