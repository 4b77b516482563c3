/*
 * Maps a checkout state payload onto a checkout button view. The public present dispatches on the
 * sealed Payload to a private overload, and each overload sets the state, disabled flag, displayed
 * value and click handler inside one view update. Only Normal shows a formatted amount, honours
 * its disabled flag and installs the caller's handler. Every other state disables the button,
 * clears the text and installs a no-op click.
 */
package com.yandex.pay.core.ui.views.presenters

import com.yandex.pay.core.data.CurrencyCode
import com.yandex.pay.core.ui.views.interfaces.ICheckoutButtonView
import com.yandex.pay.core.ui.views.interfaces.Presenter
import com.yandex.pay.core.ui.views.interfaces.UpdatingView
import com.yandex.pay.core.utils.Formatter

import java.util.Currency
import java.util.Locale

class CheckoutButtonPresenter(
    currencyCode: CurrencyCode,
    locale: Locale,
) : Presenter<CheckoutButtonPresenter.Payload, ICheckoutButtonView> {

    /**
     * Built once per presenter from the currency code's string form. Currency.getInstance throws
     * IllegalArgumentException for a string that is not a known ISO 4217 code, so construction
     * fails before any present call.
     */
    private val priceFormatter: Formatter = Formatter.PriceFormatter(Currency.getInstance(currencyCode.toString()), locale)

    /**
     * The when is exhaustive over the sealed Payload, so a new subtype needs a branch here. Each
     * branch calls the overload chosen by the smart-cast type.
     */
    override fun present(data: Payload, view: ICheckoutButtonView): Unit = when (data) {
        is Payload.Normal -> present(data, view)
        is Payload.CheckoutInProgress -> present(data, view)
        is Payload.Loading -> present(data, view)
        is Payload.CheckedOut -> present(data, view)
        is Payload.Error -> present(data, view)
    }

    private fun present(data: Payload.Normal, view: ICheckoutButtonView) = view.update {
        setState(ICheckoutButtonView.State.NORMAL)
        setDisabled(data.disabled)
        setValue(priceFormatter.format(data.amount))
        setOnClick(data.onClick)
    }

    private fun present(data: Payload.Loading, view: ICheckoutButtonView) = view.update {
        setState(ICheckoutButtonView.State.LOADING)
        setDisabled(true)
        setValue("")
        setOnClick { }
    }

    private fun present(data: Payload.CheckoutInProgress, view: ICheckoutButtonView) = view.update {
        setState(ICheckoutButtonView.State.CHECKING_OUT)
        setDisabled(true)
        setValue("")
        setOnClick { }
    }

    private fun present(data: Payload.CheckedOut, view: ICheckoutButtonView) = view.update {
        setState(ICheckoutButtonView.State.CHECKED_OUT)
        setDisabled(true)
        setValue("")
        setOnClick { }
    }

    private fun present(data: Payload.Error, view: ICheckoutButtonView) = view.update {
        setState(ICheckoutButtonView.State.ERROR)
        setDisabled(true)
        setValue("")
        setOnClick { }
    }

    sealed interface Payload {
        class Normal(val amount: String, val disabled: Boolean, val onClick: () -> Unit) : Payload
        object CheckoutInProgress : Payload
        object Loading : Payload
        object CheckedOut : Payload
        object Error : Payload
    }

}
