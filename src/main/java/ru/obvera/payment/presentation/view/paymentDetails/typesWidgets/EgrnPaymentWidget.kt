/*
 * Shows payment details by copying values from its view model's flows into a name label and three
 * fields. The base widget takes the binding and view model types declared here. observeViewModel
 * extends the base class's observation with one collector per flow, each bound to the view's
 * lifecycle, so every emission overwrites the matching view.
 */
package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.payment.binding.EgrnPaymentBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.view.paymentDetails.BasePaymentDetailsWidget
import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.EgrnPaymentViewModel
import ru.obvera.payment.utils.ButtonStateUtils

class EgrnPaymentWidget : BasePaymentDetailsWidget<EgrnPaymentViewModel, EgrnPaymentBinding>() {

    override val viewModelType = EgrnPaymentViewModel::class.java
    override val viewBindingType: Class<EgrnPaymentBinding>
        get() = EgrnPaymentBinding::class.java

    /**
     * Inflates from the fragment's own inflater with no parent container.
     */
    override fun getViewBinding() = EgrnPaymentBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // A local reference, so all four flows are read from the same view model instance.
        val viewModel = this.viewModel

        // Each flow is collected only while the view lifecycle is at least STARTED.
        val supplierInfo = viewModel.supplierInfo
        // The view lifecycle owner, not the fragment, scopes each collector, so it ends when the
        // view is destroyed and never writes to a discarded binding.
        val supplierInfoOwner = viewLifecycleOwner
        supplierInfoOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection below STARTED and starts a fresh collect each
            // time STARTED is reached again.
            supplierInfoOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                supplierInfo.collect { serviceName ->
                    ButtonStateUtils.setText(binding.fpeTvPaymentName, serviceName)
                }
            }
        }

        val combinedTitle = viewModel.combinedTitle
        val combinedTitleOwner = viewLifecycleOwner
        combinedTitleOwner.lifecycleScope.launch {
            combinedTitleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                combinedTitle.collect { combinedTitle ->
                    binding.fpeFirstField.setWithValidation(combinedTitle.orEmpty())
                }
            }
        }

        val documentTitle = viewModel.documentTitle
        val documentTitleOwner = viewLifecycleOwner
        documentTitleOwner.lifecycleScope.launch {
            documentTitleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                documentTitle.collect { documentTitle ->
                    binding.fpeSecondField.setWithValidation(documentTitle)
                }
            }
        }

        val billNumber = viewModel.billNumber
        val billNumberOwner = viewLifecycleOwner
        billNumberOwner.lifecycleScope.launch {
            billNumberOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                billNumber.collect { billNumber ->
                    binding.fpeThirdField.setWithValidation(billNumber)
                }
            }
        }
    }
}
