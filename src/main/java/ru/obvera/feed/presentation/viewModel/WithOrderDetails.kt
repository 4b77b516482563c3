/*
 * Builds the next details state by copying content fields from a source state onto the current
 * state. Most listed fields take the source value, but loading and preventContentFlow are always
 * set to false and contentEnabled to true, whatever the source holds. Fields left out of the copy,
 * such as overlayState, keep the current state's value.
 */
package ru.obvera.feed.presentation.viewModel

import ru.obvera.feed.presentation.viewModel.contract.OrderDetailsState

/**
 * Показ деталей заказа
 */
internal class WithOrderDetails(
    private val source: OrderDetailsState
) : (OrderDetailsState) -> OrderDetailsState {
    override fun invoke(state: OrderDetailsState): OrderDetailsState {
        // These locals only rename source fields; each is read once from source.
        val utilityServiceCards = source.utilityServiceCards
        val weCarePromoBlock = source.weCarePromoBlockUiState
        val puFragmentState = source.puFragmentState
        val puItemFragmentState = source.puItemFragmentState
        val dueAmount = source.dueAmount
        val overOrdersSubcategories = source.overOrdersSubcategories
        val collapsingProductsStateList = source.collapsingProductsStateList
        val orderDetails = source.orderDetails
        val puWidget = source.puWidgetUiState
        val pollWidget = source.pollWidgetUiState
        val baseOrder = source.baseOrder
        val supportToolbarActions = source.supportToolbarActions

        // isLoading comes from source while loading is forced to false. For example, a source with
        // isLoading true gives a result with loading false and isLoading true.
        return state.copy(
            utilityServiceCards = utilityServiceCards,
            weCarePromoBlockUiState = weCarePromoBlock,
            puFragmentState = puFragmentState,
            puItemFragmentState = puItemFragmentState,
            loading = false,
            baseOrder = baseOrder,
            orderDetails = orderDetails,
            dueAmount = dueAmount,
            puWidgetUiState = puWidget,
            isArchived = source.isArchived,
            pollWidgetUiState = pollWidget,
            infoWidgetUiState = source.infoWidgetUiState,
            overOrdersSubcategories = overOrdersSubcategories,
            collapsingProductsStateList = collapsingProductsStateList,
            supportToolbarActions = supportToolbarActions,
            preventContentFlow = false,
            stringResolver = source.stringResolver,
            imageLoader = source.imageLoader,
            isLoading = source.isLoading,
            contentEnabled = true
        )
    }
}
