/*
 * Base fragment widget for payment-method screens that clears its view model's UI config each time
 * the view is destroyed, before the parent's own teardown.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import androidx.viewbinding.ViewBinding
import ru.obvera.core.presentation.uiConfigs.holder.clearUIConfig
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.PayWidgetViewModel

abstract class PayWidget<VM : PayWidgetViewModel, B : ViewBinding> : BaseFragmentWidget<VM, B>() {

    override fun onDestroyView() {
        viewModel.clearUIConfig()
        super.onDestroyView()
    }
}
