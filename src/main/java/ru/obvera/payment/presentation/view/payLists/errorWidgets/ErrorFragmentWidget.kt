/*
 * Wires a switch to the view model: the widget inflates ErrorWidgetBinding, gets
 * ErrorWidgetViewModel through BaseFragmentWidget and its dependencies from PaymentComponent, and
 * forwards every change of errorSwitch to logFlag.
 */
package ru.obvera.payment.presentation.view.payLists.errorWidgets

import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.payment.binding.ErrorWidgetBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.payLists.errorWidget.ErrorWidgetViewModel

class ErrorFragmentWidget :
    BaseFragmentWidget<ErrorWidgetViewModel, ErrorWidgetBinding>() {

    override fun getViewBinding(): ErrorWidgetBinding =
        ErrorWidgetBinding.inflate(layoutInflater)

    override val viewModelType: Class<ErrorWidgetViewModel> = ErrorWidgetViewModel::class.java

    override val viewBindingType: Class<ErrorWidgetBinding> = ErrorWidgetBinding::class.java

    override fun setUpViews() {
        // The listener gets the new checked state as b and passes it on unchanged; it fires on
        // each change, including changes made in code through setChecked.
        binding.errorSwitch.setOnCheckedChangeListener { _, b ->
            viewModel.logFlag(b)
        }
    }

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }
}
