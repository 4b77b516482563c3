/*
 * Shows the details of an FSSP payment: each text field and each visibility flag of the view model
 * is bound to a view in the included payment-field layout. The base widget is given the view model
 * and binding classes, an inflate method and an injection hook. setUpViews and observeViewModel
 * each call the base version first, then add this widget's wiring. Dialing is indirect: a tap on
 * the performer's phone number goes to the view model, and the call starts only when
 * permissionState emits a request whose first value is true.
 */
package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.payment.binding.FsspPaymentBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.view.paymentDetails.BasePaymentDetailsWidget
import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.FsspPaymentViewModel
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * The type arguments fix which view model and which binding the base widget hands back through
 * viewModel and binding.
 */
class FsspPaymentWidget : BasePaymentDetailsWidget<FsspPaymentViewModel, FsspPaymentBinding>() {

    /**
     * Class objects reported to the base widget for these two types; they must match the type
     * arguments above.
     */
    override val viewModelType: Class<FsspPaymentViewModel> = FsspPaymentViewModel::class.java

    override val viewBindingType: Class<FsspPaymentBinding>
        get() = FsspPaymentBinding::class.java

    /**
     * Inflates with the widget's own layoutInflater and no parent, so the base decides where the
     * root view is attached.
     */
    override fun getViewBinding(): FsspPaymentBinding = FsspPaymentBinding.inflate(layoutInflater)

    /**
     * Fills this widget's injected members from PaymentComponent for the current context;
     * requireContext throws if the widget is not yet attached.
     */
    override fun inject() {
        PaymentComponent
            .get(requireContext())
            .inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        // A tap does not dial here; it only tells the view model, whose answer comes back later
        // through permissionState.
        binding.includePaymentField.vcpfPpvPerformer.setPhoneNumberClickCallback { phoneNumber ->
            viewModel.callPhone(phoneNumber)
        }
    }

    /**
     * Starts a call activity for the number, then clears the pending request in the view model.
     */
    private fun dialPhone(phoneNumber: String) {
        val intent = Intent("android.intent.action.CALL").apply {
            // The URI is the text "tel: " followed by the number as given.
            data = Uri.parse("tel: $phoneNumber")
        }

        startActivity(intent)
        // Clearing after startActivity matters because collection restarts each time the view
        // returns to STARTED. If permissionState replays its latest value, an uncleared request
        // would be dialed again.
        viewModel.clearPermissionRequest()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Short alias for the included payment-field binding, which holds every view bound below.
        val bb = binding.includePaymentField

        // collect suspends until its flow ends, so each flow gets its own coroutine to be observed
        // alongside the others. repeatOnLifecycle cancels the collection below STARTED and
        // restarts it on the next start, all tied to the view lifecycle rather than the widget.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle
                .repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.reasonText.collect {
                        // A null value is skipped, so the field keeps the text it last showed. The
                        // same holds for the six text flows that follow.
                        it?.let { reason -> bb.vcpfPpvReason.valueText = reason }
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle
                .repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.addressText.collect {
                        it?.let { address -> bb.vcpfPpvAddress.valueText = address }
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle
                .repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.commentState.collect {
                        it?.let { comment -> bb.vcpfPpvComment.valueText = comment }
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle
                .repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.billNumber.collect {
                        it?.let { number -> bb.vcpfPpvBillNumber.valueText = number }
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle
                .repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.documentText.collect {
                        it?.let { document -> bb.vcpfPpvDocument.valueText = document }
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle
                .repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.titleText.collect {
                        it?.let { title -> bb.vcpfPpvTitle.valueText = title }
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle
                .repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.proceedingText.collect {
                        it?.let { proceeding -> bb.vcpfPpvProceeding.valueText = proceeding }
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle
                .repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.isPayable.collect {
                        // When isPayable is false the bill-number field becomes GONE, so it takes
                        // no space in the layout.
                        bb.vcpfPpvBillNumber.visibility = if (it) View.VISIBLE else View.GONE
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle
                .repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.documentFlag.collect {
                        bb.vcpfPpvDocument.visibility = if (it) View.VISIBLE else View.GONE
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle
                .repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.hasReason.collect { hasReason ->
                        bb.vcpfPpvReason.visibility =
                            if (hasReason) View.VISIBLE else View.GONE
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle
                .repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // hasAddress shows or hides the performer row, which is the row holding the
                    // clickable phone number. The address text itself is set by the addressText
                    // collector.
                    viewModel.hasAddress.collect { hasPerformer ->
                        bb.vcpfPpvPerformer.visibility =
                            if (hasPerformer) View.VISIBLE else View.GONE
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle
                .repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.hasTitle.collect { hasTitle ->
                        bb.vcpfPpvTitle.visibility =
                            if (hasTitle) View.VISIBLE else View.GONE
                    }
                }
        }
        // A request starts a call only when its first value is true; a null request or a false one
        // is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle
                .repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each emitted phone number is dialed right away
                    viewModel.permissionState.collect { request ->
                        if (request?.first == true) dialPhone(request.second)
                    }
                }
        }
    }



    /**
     * Метод отображения элемента.
     *
     * @param lifecycleOwner  Реализация интерфейса [LifecycleOwner].
     * @param flow [Flow] с типом данных [Boolean], которые служат для скрытия или показа элемента.
     * @param state [Lifecycle.State], который необходим для метода repeatOnLifecycle().
     * @param binding [FsspPaymentBinding] - отображение разметки элемента с помощью ViewBinding.
     *
     */
    fun invoke(
        lifecycleOwner: LifecycleOwner,
        flow: Flow<Boolean>,
        state: Lifecycle.State,
        binding: FsspPaymentBinding
    ) {
        // Uses the owner's repeatOnLifecycle with the state the caller passes, so the target
        // group's visibility follows the flow only while that state holds. The binding passed in
        // is used instead of the widget's own.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(state) {
                flow.collect { isVisible ->
                    binding.vcpfPpvGroupTarget.isVisible = isVisible
                }
            }
        }
    }
}
