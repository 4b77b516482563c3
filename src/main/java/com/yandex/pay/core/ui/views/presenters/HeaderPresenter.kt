/*
 * Applies a header payload to the view: Root marks the header as root with no back-button handler,
 * and BackButton marks it non-root and installs the payload's click handler. The public present
 * picks the private overload by payload type, and each overload ends by calling update.
 */
package com.yandex.pay.core.ui.views.presenters

import com.yandex.pay.core.ui.views.interfaces.IHeaderView
import com.yandex.pay.core.ui.views.interfaces.Presenter
import com.yandex.pay.core.ui.views.interfaces.UpdatingView

internal class HeaderPresenter: Presenter<HeaderPresenter.Payload, IHeaderView> {

    sealed interface Payload {
        object Root : Payload
        class BackButton(val onClick: () -> Unit) : Payload
    }

    override fun present(data: Payload, view: IHeaderView) {
        when (data) {
            is Payload.Root -> present(data, view)
            is Payload.BackButton -> present(data, view)
        }
    }

    private fun present(data: Payload.Root, view: IHeaderView) {
        @Suppress("UNCHECKED_CAST")
        val updatingView = view as UpdatingView<IHeaderView>
        check(updatingView is IHeaderView) {
            "Updating can be called only on objects implementing CRTP with UpdatingView"
        }
        updatingView.root = true
        // Clearing the handler keeps a callback from an earlier BackButton payload off the root
        // header.
        updatingView.onBackButtonClick = null
        // update comes last so the view refreshes only after both fields are assigned.
        updatingView.update()
    }

    private fun present(data: Payload.BackButton, view: IHeaderView) {
        @Suppress("UNCHECKED_CAST")
        val updatingView = view as UpdatingView<IHeaderView>
        check(updatingView is IHeaderView) {
            "Updating can be called only on objects implementing CRTP with UpdatingView"
        }
        updatingView.root = false
        updatingView.onBackButtonClick = data.onClick
        updatingView.update()
    }
}
