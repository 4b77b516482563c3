/*
 * Records a checkout request and its outcome in the checkout slice. Checkout stores new data and
 * clears any earlier result, so an old result is never read for the new request. Done sets only
 * the result and keeps the data.
 */
package com.yandex.pay.core.reducers

import com.yandex.pay.core.actions.Action
import com.yandex.pay.core.actions.CheckoutActions
import com.yandex.pay.core.infra.Reducer
import com.yandex.pay.core.state.AppState

internal class CheckoutReducer : Reducer {
    override fun reduce(state: AppState, action: Action): AppState =
        when (action) {
            is CheckoutActions.Checkout -> state.withCheckoutState(
                state.checkoutState.value!!.copy(data = action.data, result = null)
            )
            is CheckoutActions.Done -> state.withCheckoutState(
                state.checkoutState.value!!.copy(result = action.result)
            )
            else -> state
        }
}
