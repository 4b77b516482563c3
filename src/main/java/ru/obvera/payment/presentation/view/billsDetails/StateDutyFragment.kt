/*
 * Shows a state duty bill's details screen and turns user actions into calls on
 * StateDutyViewModel. setUpViews wires the pay button, toolbar and error view, and
 * observeViewModel starts five collectors tied to the view lifecycle. Several collectors write the
 * visibility of the same views (content, pay button), so whichever flow emits last sets the shown
 * state. The view model is used only after injection and view setup done by BaseBillDetailsScreen.
 */
package ru.obvera.payment.presentation.view.billsDetails

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.binding.StateDutyBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.mappers.BillItemsMapper
import ru.obvera.payment.presentation.viewmodel.billsDetails.StateDutyViewModel
import ru.obvera.payment.presentation.widget.billcontent.BillContentWidgetFragment
import ru.obvera.payment.utils.getFragment
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.extensions.setupErrorView
import ru.obvera.uicomponents.utils.debounceClick

class StateDutyFragment : BaseBillDetailsScreen<StateDutyViewModel, StateDutyBinding>() {

    override val viewModelType: Class<StateDutyViewModel> = StateDutyViewModel::class.java

    override var layoutResID: Int? = PaymentResources.LayoutRes.fragment_duty_state

    /**
     * Listener passed into every mapped bill item, so item actions come back here. Only action id
     * 0 forwards the order id; any other id does nothing.
     */
    val inputListener = object : DialogActionListener {
        override fun onDialogAction(id: Int, textValue: String) {
            when(id) {
                0 -> {
                    viewModel.forwardEpguOrderId()
                }
                else -> {}
            }
        }
    }

    override fun getViewBinding(): StateDutyBinding = inflateBinding()

    fun inflateBinding(): StateDutyBinding = StateDutyBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        // Taps on the pay button are debounced by 3000 ms, so a double tap starts one address load
        // rather than two.
        binding.fdsIncPayButton.lpbBtnPay.debounceClick(3000) { onPayClicked(it) }
        // Toolbar navigation does the same as the system back press in onBackPressed: it starts
        // payment instead of leaving the screen.
        binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
        binding.fdsIncError.setupErrorView(
            messageTitle = getString(PaymentResources.PaymentStrings.payment_error_title),
            messageText = PaymentResources.PaymentStrings.payment_loading_error_description_text
        ) {
            // Retry reinitialises the view model from the fragment's arguments; with null
            // arguments the retry tap does nothing.
            arguments?.let { viewModel.reInit(it) }
        }
    }

    private fun onPayClicked(view: View) {
        viewModel.loadUserAddress()
    }

    private fun onBackClicked(view: View) {
        viewModel.startPayment()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        val payButtonFlow = viewModel.canPayBill
        val payButtonOwner = viewLifecycleOwner
        payButtonOwner.lifecycleScope.launch {
            // Each collector runs only while the view is at least STARTED and is restarted on
            // return, so the UI is rebuilt from the flows' current values.
            payButtonOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                payButtonFlow.collect { visible ->
                    binding.fdsIncPayButton.root.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
        }

        val errorFlow = viewModel.processing
        val errorOwner = viewLifecycleOwner
        errorOwner.lifecycleScope.launch {
            errorOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                errorFlow.collect { visible ->
                    binding.apply {
                        fdsIncError.root.visibility = if (visible) View.VISIBLE else View.GONE
                        // Content and pay button show only when there is no error, no bill loading
                        // and no dialog; a null isDialogVisible counts as not visible.
                        fdsNsvContent.visibility =
                            if (visible || viewModel.loadingBill.value || viewModel.isDialogVisible.value == true) View.GONE else View.VISIBLE
                        fdsIncPayButton.root.visibility =
                            if (visible || viewModel.loadingBill.value || viewModel.isDialogVisible.value == true) View.GONE else View.VISIBLE
                    }
                }
            }
        }

        // Nulls are dropped and repeated values skipped, so only a real change toggles the
        // shimmer. For example, true hides content and the pay button; false shows them again
        // unless processing is true.
        val shimmerFlow = viewModel.isDialogVisible.filterNotNull().distinctUntilChanged()
        val shimmerOwner = viewLifecycleOwner
        shimmerOwner.lifecycleScope.launch {
            shimmerOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shimmerFlow.collect { visible ->
                    binding.apply {
                        fdsIncShimmer.root.visibility = if (visible) View.VISIBLE else View.GONE
                        fdsNsvContent.visibility =
                            if (visible || viewModel.processing.value) View.GONE else View.VISIBLE
                        fdsIncPayButton.root.visibility =
                            if (visible || viewModel.processing.value) View.GONE else View.VISIBLE
                    }
                }
            }
        }

        // Only a change of title is pushed to the toolbar, not every billStatus emission.
        val titleFlow = viewModel.billStatus.map { it.title }.distinctUntilChanged()
        val titleOwner = viewLifecycleOwner
        titleOwner.lifecycleScope.launch {
            titleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                titleFlow.collect { title ->
                    binding.title.text = title
                }
            }
        }

        // The bill items are built with this fragment's input listener and handed to the content widget
        val billContentFlow = viewModel.billTitle
        val billContentOwner = viewLifecycleOwner
        billContentOwner.lifecycleScope.launch {
            billContentOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                billContentFlow.collect {
                    // A null bill content leaves the widget's current items unchanged.
                    it?.let { billContent ->
                        val list = BillItemsMapper.map(billContent, inputListener)
                        binding.billContentContainer.getFragment<BillContentWidgetFragment>().adapter.setupItems(list)
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.startPayment()
        // Returning true marks the back press as handled.
        return true
    }

    override fun onPrimaryClipChanged() {
        // Clipboard changes are passed to the view model.
        viewModel.onClipboardChanged()
    }

    override val viewBindingType = StateDutyBinding::class.java
}
