/*
 * Handles app-wide error, reset and recovery actions by rewriting several slices in one with call.
 * SetError stores the error and turns off every pending flag: card loading, validation loading,
 * the authorization request, the checkout result, and the binding data with its 3DS uri.
 */
package com.yandex.pay.core.reducers

import com.yandex.pay.core.actions.Action
import com.yandex.pay.core.actions.GeneralActions
import com.yandex.pay.core.infra.Reducer
import com.yandex.pay.core.state.AppState

internal class GeneralReducer : Reducer {

    override fun reduce(state: AppState, action: Action): AppState {
        return when (action) {
            is GeneralActions.SetError -> state.with(
                generalState = state.generalState.value!!.copy(error = action.error),
                userCards = state.userCards.value!!.copy(loading = false),
                authorization = state.authorization.value!!.copy(requireAuthorization = false),
                checkoutState = state.checkoutState.value!!.copy(result = null),
                orderDetails = state.orderDetails.value!!.copy(loadingValidation = false),
                cardBindingState = state.cardBindingState.value!!.copy(cardBindingData = null, uri = null),
            )
            is GeneralActions.ResetLoading -> state.with(
                checkoutState = state.checkoutState.value!!.copy(data = null, result = null),
                orderDetails = state.orderDetails.value!!.copy(loadingValidation = false),
                userCards = state.userCards.value!!.copy(loading = false),
                cardBindingState = state.cardBindingState.value!!.copy(cardBindingData = null, uri = null),
            )
            is GeneralActions.RecoverFromError -> state.with(
                generalState = state.generalState.value!!.copy(error = null),
                checkoutState = state.checkoutState.value!!.copy(data = null, result = null),
                cardBindingState = state.cardBindingState.value!!.copy(cardBindingData = null, uri = null),
            )
            else -> state
        }
    }
}
