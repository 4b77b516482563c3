package ru.obvera.payment.presentation.widget.registration

import ru.obvera.payment.presentation.widget.PaymentWidgetViewModel

class UserDontHasRegistrationWidgetViewModel : PaymentWidgetViewModel() {

    /**
     * Register and skip differ only in which address picker payDataViewModel opens.
     */
    fun registerUser() {
        getPayDataViewModel().openPrgAddressPicker()
    }

    fun skipRegistration() {
        getPayDataViewModel().openPlvAddressPicker()
    }
}
