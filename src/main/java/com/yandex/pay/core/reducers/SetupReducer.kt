/*
 * Stores validated order details. ConfirmOrderDetailsValidated ends the validation loading that
 * GetCards with validation turns on. Any other action leaves the state unchanged.
 */
package com.yandex.pay.core.reducers

import com.yandex.pay.core.actions.Action
import com.yandex.pay.core.actions.GeneralActions
import com.yandex.pay.core.infra.Reducer
import com.yandex.pay.core.state.AppState

internal class SetupReducer : Reducer {

    override fun reduce(state: AppState, action: Action) = when (action) {
        is GeneralActions.ConfirmOrderDetailsValidated -> state.withOrderDetails(
            state.orderDetails.value!!.copy(details = action.details, loadingValidation = false)
        )
        else -> state
    }
}
