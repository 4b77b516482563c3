/*
 * Shows a payment error with a title, a bill number and an optional back button, all read from the
 * screen arguments in reInit. Closing is delegated to the PaymentCoordinator.
 */
package ru.obvera.payment.presentation.viewmodel.errorTemplates

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.payment.navigation.PaymentCoordinator

class ErrorWithDetailViewModel(
    private val context: Context,
    private val coordinator: PaymentCoordinator
) : BaseViewModelScreen() {

    val title = MutableStateFlow("")
    val billNumber = MutableStateFlow("")
    val showBackButton = MutableStateFlow(false)

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Missing string arguments become empty strings so the flows never hold null.
        title.value = args.getString("paymentFragmentTitle") ?: ""
        billNumber.value = args.getString("billNumber") ?: ""
        // Bundle.getBoolean returns false when the key is absent, so the back button stays hidden
        // by default.
        showBackButton.value = args.getBoolean("paymentErrorShowBackButton")
    }

    fun onClose() {
        coordinator.close()
    }
}
