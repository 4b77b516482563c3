package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import android.view.View
import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.FinePaymentViewModel

/**
 * Each listener reports its fixed value; the cast requires the viewModel to be a
 * FinePaymentViewModel.
 */
internal class ItemClickListener(
    private val widget: FinePaymentWidget,
    private val value: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(widget) { (viewModel as FinePaymentViewModel).onItemClick(value) }
    }
}
