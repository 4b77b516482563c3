package ru.obvera.payment.presentation.view.paymentDetails

import android.net.Uri
import ru.obvera.core.presentation.view.DialogNavigator

internal class DocumentOpenHandler(private val fragment: PaymentDetailsFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        openDocument(p1)
    }

    /**
     * Payload must be a Pair of Uri and String; anything else throws ClassCastException.
     */
    fun openDocument(p1: Any?) {
        (p1 as Pair<Uri, String>).run {
            DialogNavigator.showDocument(fragment, first, second, RetryLoadAction(fragment))
        }
    }
}
