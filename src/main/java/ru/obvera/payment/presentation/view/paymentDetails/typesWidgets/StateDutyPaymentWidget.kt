/*
 * Displays the details of a state-duty payment by mirroring flows from StateDutyPaymentViewModel
 * into the rows of a StateDutyPaymentBinding layout. setUpViews makes a tap on the order row call
 * submitOrderId, and observeViewModel starts one collector for each flow. Two of the flows show or
 * hide rows, and the rest set text. Each collector is tied to the view's lifecycle owner and runs
 * only while that lifecycle is at least STARTED.
 */
package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.obvera.payment.binding.StateDutyPaymentBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.utils.ButtonStateUtils
import ru.obvera.payment.presentation.view.paymentDetails.BasePaymentDetailsWidget
import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.StateDutyPaymentViewModel

class StateDutyPaymentWidget : BasePaymentDetailsWidget<StateDutyPaymentViewModel, StateDutyPaymentBinding>() {

    override val viewModelType: Class<StateDutyPaymentViewModel> = StateDutyPaymentViewModel::class.java

    override val viewBindingType: Class<StateDutyPaymentBinding>
        get() = StateDutyPaymentBinding::class.java

    override fun getViewBinding() = StateDutyPaymentBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun setUpViews() {
        // The base setup runs first, so its own listeners are in place before this widget adds the
        // order-row click.
        super.setUpViews()
        with(binding) {
            fpsdPpvByOrder.setOnClickListener {
                viewModel.submitOrderId()
            }
        }
    }

    override fun observeViewModel() {
        // The base observers are registered as well, so these collectors add to them instead of
        // replacing them.
        super.observeViewModel()

        with(viewModel) {
            with(this@StateDutyPaymentWidget) {
                // Using viewLifecycleOwner ends the collection together with the view, so no
                // action touches binding after the views are gone. The due-date row is hidden
                // while its validity flow emits false.
                viewModel.actualBeforeDateValid.launchWithRepeat(viewLifecycleOwner) {
                    binding.fpsdPpvDueDate.isVisible = it
                }

                // The order row is hidden whenever OrderId is not valid, and this also removes its
                // click target.
                viewModel.OrderIdValid.launchWithRepeat(viewLifecycleOwner) {
                    binding.fpsdPpvByOrder.isVisible = it
                }

                commentState.launchWithRepeat(viewLifecycleOwner) {
                    ButtonStateUtils.setText(binding.fpsdTvDutyTitle, it)
                }
                documentTitle.launchWithRepeat(viewLifecycleOwner) {
                    binding.fpsdPpvDocumentTitle.valueText = it
                }
                OrderId.launchWithRepeat(viewLifecycleOwner) {
                    binding.fpsdPpvByOrder.valueText = it
                }
                documentNumber.launchWithRepeat(viewLifecycleOwner) {
                    binding.fpsdPpvDocumentNumber.valueText = it
                }
                billNumber.launchWithRepeat(viewLifecycleOwner) {
                    binding.fpsdPpvBillNumber.valueText = it
                }
                actualBeforeDate.launchWithRepeat(viewLifecycleOwner) {
                    binding.fpsdPpvDueDate.valueText = it
                }
            }
        }
    }

    // Collects the flow in the owner's scope while its lifecycle is at least STARTED
    private inline fun <T> Flow<T>.launchWithRepeat(
        owner: LifecycleOwner,
        crossinline action: (T) -> Unit
    ) {
        owner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collect when the lifecycle drops below STARTED and starts
            // it again on return. A flow with a current value therefore re-applies that value each
            // time the view comes back.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collect { action(it) }
            }
        }
    }
}
