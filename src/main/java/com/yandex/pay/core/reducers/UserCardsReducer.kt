/*
 * Maintains the user-cards and card-binding slices through loading, selection, binding and 3DS
 * steps. Load actions set loading to true, and the matching result actions store cards and set it
 * back to false. Binding starts with BindCard and may show and hide a 3DS uri. It ends with
 * completion, failure or cancellation, and each of these clears both binding fields. All reads go
 * through getCards or value!!, so these slices must hold values.
 */
package com.yandex.pay.core.reducers

import com.yandex.pay.core.actions.Action
import com.yandex.pay.core.actions.UserCardsAction
import com.yandex.pay.core.infra.Reducer
import com.yandex.pay.core.state.AppState

internal class UserCardsReducer : Reducer {

    override fun reduce(state: AppState, action: Action): AppState {
        return when (action) {
            is UserCardsAction.GetCards -> when (action.withValidation) {
                // With validation, order-details validation is also marked as loading.
                // SetupReducer clears that flag on ConfirmOrderDetailsValidated.
                true -> state.with(
                    userCards = state.getCards().copy(loading = true),
                    orderDetails = state.orderDetails.value!!.copy(loadingValidation = true)
                )
                else -> state.withUserCards(state.getCards().copy(loading = true))
            }
            is UserCardsAction.CardsLoaded -> state.withUserCards(
                state.getCards().copy(cards = action.items, selectedCardIndex = 0, loading = false)
            )
            is UserCardsAction.CardsLoadedWithSelection -> state.withUserCards(
                state.getCards().copy(
                    cards = action.items,
                    selectedCardIndex = action.selected,
                    loading = false
                )
            )
            is UserCardsAction.SetDefault -> state.withUserCards(
                state.getCards().copy(
                    selectedCardIndex = state.getCards().cards?.let {
                        // Selects the first card whose id matches, or -1 when nothing matches or
                        // no list is loaded. For example, with ids [a, b, c], cardId b gives 1 and
                        // cardId d gives -1.
                        it.indexOfFirst { it.id == action.cardId }
                    } ?: -1
                )
            )
            is UserCardsAction.BindCard -> state.withCardBindingState(
                state.cardBindingState.value!!.copy(cardBindingData = action.card, uri = null)
            )
            is UserCardsAction.CompleteCardBinding -> state.with(
                cardBindingState = state.cardBindingState.value!!.copy(cardBindingData = null, uri = null)
            )
            // Matched by equality with one value rather than by type.
            UserCardsAction.FailCardBinding -> state.withCardBindingState(
                state.cardBindingState.value!!.copy(cardBindingData = null, uri = null)
            )
            is UserCardsAction.FetchCard -> state.withUserCards(
                state.getCards().copy(loading = true)
            )
            is UserCardsAction.FetchCardFinished -> state.withUserCards(
                state.getCards().copy(
                    cards = when (val c = state.getCards().cards) {
                        // A fetched card is appended, and selectedCardIndex is left as it is. For
                        // example, two loaded cards become three, with the new card at index 2.
                        // With no list yet, a one-element list is started.
                        null -> listOf(action.card)
                        else -> c + action.card
                    },
                    loading = false
                )
            )
            is UserCardsAction.Require3DS -> state.withCardBindingState(
                state.cardBindingState.value!!.copy(uri = action.uri)
            )
            is UserCardsAction.Hide3DS -> state.withCardBindingState(
                state.cardBindingState.value!!.copy(uri = null)
            )
            is UserCardsAction.CancelBinding -> state.withCardBindingState(
                state.cardBindingState.value!!.copy(cardBindingData = null, uri = null)
            )
            else -> state
        }
    }
}

/**
 * Shorthand for the current user-cards slice. It throws a NullPointerException when the slice is
 * empty.
 */
private fun AppState.getCards() = userCards.value!!
