package ru.obvera.payment.presentation.widget.registration

import kotlinx.coroutines.flow.map
import ru.obvera.payment.presentation.widget.PaymentWidgetViewModel

class UserDontHasRegistrationWidgetViewModel : PaymentWidgetViewModel() {

    /** Виджет показан, пока счёту нужен адрес, а адреса у пользователя нет. */
    val isShown by lazy { getPayDataViewModel().billUiState.map { it.isLoaded && it.address == null } }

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
