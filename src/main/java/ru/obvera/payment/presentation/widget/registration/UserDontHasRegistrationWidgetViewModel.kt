package ru.obvera.payment.presentation.widget.registration

import ru.obvera.payment.presentation.widget.PaymentWidgetViewModel

internal class UserDontHasRegistrationWidgetViewModel : PaymentWidgetViewModel() {

    /**
     * Register and skip differ only in which address picker payDataViewModel opens.
     */
    fun registerUser() {
        payDataViewModel.openPrgAddressPicker()
    }

    fun skipRegistration() {
        payDataViewModel.openPlvAddressPicker()
    }
}
