/*
 * View model that derives the post-address widget's visibility from the shared pay-data view
 * model's bill state, and on confirmation asks the coordinator to open the post address screen
 * with a callback that reloads bill data.
 */
package ru.obvera.payment.presentation.widget.postAddress

import kotlinx.coroutines.flow.map
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.presentation.widget.PaymentWidgetViewModel

class PostAddressWidgetViewModel(private val paymentCoordinator: PaymentCoordinator) :
    PaymentWidgetViewModel() {

    /** Виджет показан, пока счёту нужен адрес, а адрес пользователя есть. */
    val isShown by lazy { getPayDataViewModel().billUiState.map { it.isLoaded && it.address != null } }

    fun confirmAddress() {
        paymentCoordinator.openPostAddress {
            getPayDataViewModel().reloadBillData()
        }
    }
}
