/*
 * Maps authorization actions onto the app state by building new slices from the current ones, and
 * returns the state unchanged for any action it does not handle. Authorize sets the flag asking
 * for authorization, and StoreToken and Cancel clear it. A user change or a token invalidation
 * also wipes cards, checkout data and card-binding data, so nothing tied to the previous account
 * remains. Every branch reads slices through value!!, so each slice it touches must already hold a
 * value or a NullPointerException is thrown.
 */
package com.yandex.pay.core.reducers

import com.yandex.pay.core.actions.Action
import com.yandex.pay.core.actions.AuthorizationAction
import com.yandex.pay.core.data.OAuthToken
import com.yandex.pay.core.infra.Reducer
import com.yandex.pay.core.state.AppState

internal class AuthorizationReducer : Reducer {
    override fun reduce(state: AppState, action: Action): AppState = when (action) {
        is AuthorizationAction.Authorize -> state.withAuthorization(
            state.authorization.value!!.copy(requireAuthorization = true)
        )
        is AuthorizationAction.StoreToken -> state.withAuthorization(
            state.authorization.value!!.copy(oAuthToken = action.token, requireAuthorization = false)
        )
        is AuthorizationAction.UserChanged -> {
            // The new token replaces the old one. Cards, checkout data and result, and both
            // card-binding fields are cleared, and loading is set to false so no card load stays
            // pending for the new user.
            val newAuth = state.authorization.value!!.copy(oAuthToken = action.token, requireAuthorization = false)
            val newCards = state.userCards.value!!.copy(cards = null, loading = false)
            val newCheckoutState = state.checkoutState.value!!.copy(data = null, result = null)
            val newCardBindingState = state.cardBindingState.value!!.copy(cardBindingData = null, uri = null)
            state.with(
                authorization = newAuth,
                userCards = newCards,
                checkoutState = newCheckoutState,
                cardBindingState = newCardBindingState,
            )
        }
        is AuthorizationAction.Complete -> state
        is AuthorizationAction.Cancel -> state.withAuthorization(
            state.authorization.value!!.copy(requireAuthorization = false)
        )
        is AuthorizationAction.InvalidateStoredToken -> {
            // Clears the same four slices as UserChanged, but stores OAuthToken.empty() instead of
            // a token carried by the action.
            val newAuth = state.authorization.value!!.copy(oAuthToken = OAuthToken.empty(), requireAuthorization = false)
            val newCards = state.userCards.value!!.copy(cards = null, loading = false)
            val newCheckoutState = state.checkoutState.value!!.copy(data = null, result = null)
            val newCardBindingState = state.cardBindingState.value!!.copy(cardBindingData = null, uri = null)
            state.with(
                authorization = newAuth,
                userCards = newCards,
                checkoutState = newCheckoutState,
                cardBindingState = newCardBindingState,
            )
        }
        else -> state
    }
}
