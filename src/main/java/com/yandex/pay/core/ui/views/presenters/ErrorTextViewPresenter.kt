/*
 * Passes the payload's error text, which may be null, straight to the error text view inside one
 * view update; the presenter holds no state.
 */
package com.yandex.pay.core.ui.views.presenters

import com.yandex.pay.core.ui.views.interfaces.IErrorTextView
import com.yandex.pay.core.ui.views.interfaces.Presenter
import com.yandex.pay.core.ui.views.interfaces.UpdatingView

class ErrorTextViewPresenter : Presenter<ErrorTextViewPresenter.Payload, IErrorTextView> {

    class Payload(
        val error: String?,
    )

    override fun present(data: Payload, view: IErrorTextView) = view.update {
        setError(data.error)
    }
}
