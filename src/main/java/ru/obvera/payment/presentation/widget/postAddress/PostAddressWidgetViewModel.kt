package ru.obvera.payment.presentation.widget.postAddress

import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.presentation.widget.PaymentWidgetViewModel

class PostAddressWidgetViewModel(private val paymentCoordinator: PaymentCoordinator) :
    PaymentWidgetViewModel() {

    fun confirmAddress() {
        // Bill data is reloaded only if the coordinator invokes this callback.
        paymentCoordinator.openPostAddress {
            getPayDataViewModel().reloadBillData()
        }
    }
}
