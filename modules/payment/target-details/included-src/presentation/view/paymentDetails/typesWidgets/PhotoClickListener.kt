package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.FinePaymentViewModel
import ru.obvera.payment_api.data.model.fine.GibddPhoto

internal class PhotoClickListener(private val widget: FinePaymentWidget) : Function2<GibddPhoto, Int, Unit> {
    /**
     * Only the position reaches the view model, and the widget's view model must be a
     * FinePaymentViewModel.
     */
    override fun invoke(photo: GibddPhoto, position: Int) {
        (widget.viewModel as FinePaymentViewModel).onPhotoClicked(position)
    }
}
