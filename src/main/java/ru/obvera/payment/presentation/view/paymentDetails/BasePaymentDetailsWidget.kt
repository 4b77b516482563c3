package ru.obvera.payment.presentation.view.paymentDetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.payment.presentation.viewmodel.paymentDetails.BaseViewModelPaymentWidget

/**
 * BaseFragmentWidget that handles add observe hasDetails of [BaseViewModelPaymentWidget]
 * Should applied for only those widgets that have details
 */

abstract class BasePaymentDetailsWidget<VM : BaseViewModelWidget, B : ViewBinding> :
    BaseFragmentWidget<VM, B>() {

    override fun observeViewModel() {
        super.observeViewModel()
        // Widgets whose view model is not a BaseViewModelPaymentWidget keep only the base
        // observation.
        val hasDetailsVM = (viewModel as? BaseViewModelPaymentWidget) ?: return

        val hasDetails = hasDetailsVM.hasDetails
        // Scoping to the view lifecycle cancels collection when the view is destroyed, even if the
        // fragment survives.
        val owner = viewLifecycleOwner
        // Collect only while the view lifecycle is at least STARTED
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                hasDetails.collect(StateCollector(hasDetailsVM))
            }
        }
    }

    private class StateCollector<T> (private val widget: BaseViewModelPaymentWidget) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Every emitted value must be a Boolean, or the cast throws. False (no details yet)
            // shows the parent's loading state and true hides it. Nothing happens when
            // parentViewModel is null.
            if(!(value as Boolean)) {
                widget.parentViewModel?.showLoading()
            } else {
                widget.parentViewModel?.hideLoading()
            }
        }
    }
}
