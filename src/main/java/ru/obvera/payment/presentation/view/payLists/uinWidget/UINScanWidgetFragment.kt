/*
 * Binds the scan widget layout to UINScanWidgetViewModel and sends its three buttons' clicks to
 * it. Scan opens the scanner. Clear calls trackScanStart and then submits an empty string. The
 * action button submits an empty string. Injection goes through PaymentComponent, and the binding
 * and view model classes are handed to the base class as Class objects.
 */
package ru.obvera.payment.presentation.view.payLists.uinWidget

import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.payment.binding.ScanWidgetBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.payLists.uinWidget.UINScanWidgetViewModel

class UINScanWidgetFragment :
    BaseFragmentWidget<UINScanWidgetViewModel, ScanWidgetBinding>() {

    override fun inject() = PaymentComponent.get(requireContext()).inject(this)

    override fun getViewBinding(): ScanWidgetBinding = ScanWidgetBinding.inflate(layoutInflater)

    override fun setUpViews() = with(binding) {
        scanBt.setOnClickListener(::onScanClick)
        clearBt.setOnClickListener(::onResetClick)
        actionBt.setOnClickListener(::onSubmitClick)
    }

    private fun onScanClick(view: View) = viewModel.showScanner()
    /**
     * The also block runs only after trackScanStart returns, so the tracking call always comes
     * before the empty submission.
     */
    private fun onResetClick(view: View) = viewModel.trackScanStart()
        .also { viewModel.submitText("") }

    private fun onSubmitClick(view: View) = viewModel.submitText("")

    override val viewBindingType: Class<ScanWidgetBinding> = ScanWidgetBinding::class.java

    override val viewModelType: Class<UINScanWidgetViewModel> = UINScanWidgetViewModel::class.java
}
