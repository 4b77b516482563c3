/*
 * Drives a partial-payment amount field inside a fragment widget. A labeled price input is
 * restricted by an input filter and a digit key listener. Five view-model flows are collected
 * while the view is at least STARTED: they toggle the field, show or clear its error, prefill it,
 * submit it when paying is enabled, and clear the selection when a total arrives. Once partial
 * payment is allowed, a text-change pipeline normalizes each entry, reports it, and submits it
 * after a one-second pause. That pipeline runs under a Job that onPause cancels and onResume
 * replaces.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import android.text.method.DigitsKeyListener
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.payment.R
import ru.obvera.payment.binding.PartialPricePayBinding
import ru.obvera.payment.core.filters.PriceInputFilter
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.utils.StringUtils
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.mobile.PartialPricePayViewModel
import ru.obvera.uicomponents.extensions.textChanges
import ru.obvera.uicomponents.view.edit_text.GuEditText

class PartialPricePayWidget : BaseFragmentWidget<PartialPricePayViewModel, PartialPricePayBinding>() {

    override val viewModelType: Class<PartialPricePayViewModel> = PartialPricePayViewModel::class.java
    override val viewBindingType: Class<PartialPricePayBinding>
        get() = PartialPricePayBinding::class.java

    /**
     * Parent of the scope the price pipeline runs in. It is replaced rather than reused because a
     * cancelled Job cannot start new coroutines.
     */
    private var job: Job = Job()
    /**
     * Stays null until canPayPartial first emits true, so onResume launches nothing before then.
     */
    private var filteredPriceFlow: Flow<CharSequence>? = null

    override fun getViewBinding(): PartialPricePayBinding = PartialPricePayBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        configureEditText(binding.wppPartialPriceField)
    }

    private fun configureEditText(guEditText: GuEditText) {
        with(guEditText) {
            labelText.visibility = View.VISIBLE
            labelText.text = getString(R.string.pay_sum)
            editText.apply {
                // The filter and the key listener act at different layers: the listener limits
                // which keys are accepted, and the filter can still reshape what gets inserted.
                filters = arrayOf(PriceInputFilter())
                keyListener = DigitsKeyListener.getInstance(getString(R.string.acceptable_symbols))
            }
            setEndIconVisible(false)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val canPayPartialFlow = viewModel.canPayPartial
        val canPayPartialOwner = viewLifecycleOwner
        canPayPartialOwner.lifecycleScope.launch {
            canPayPartialOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                canPayPartialFlow.collect {
                    binding.wppPartialPriceField.visibility = if (it) View.VISIBLE else View.GONE
                    // Each true emission rebuilds the pipeline. startPriceFilter cancels the
                    // previous Job before relaunching, so only one collection runs at a time.
                    if (it) startPriceFilter()
                }
            }
        }
        val bottomMessageFlow = viewModel.bottomMessage
        val bottomMessageOwner = viewLifecycleOwner
        bottomMessageOwner.lifecycleScope.launch {
            bottomMessageOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bottomMessageFlow.collect {
                    // This is true only for a non-null message whose text is empty. That case
                    // allows partial payment and clears the error. Any other value is shown as the
                    // field's error text.
                    val isEmpty = it?.text?.isEmpty() == true
                    viewModel.setPartialPayment(isEmpty)
                    if (isEmpty) {
                        binding.wppPartialPriceField.hideError()
                    } else {
                        binding.wppPartialPriceField.showErrorText(it?.text ?: "")
                    }
                }
            }
        }

        val formattedAmountFlow = viewModel.formattedAmount
        val formattedAmountOwner = viewLifecycleOwner
        formattedAmountOwner.lifecycleScope.launch {
            formattedAmountOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                formattedAmountFlow.collect {
                    // The field is filled only when it is empty, so a value the user has already
                    // typed is not overwritten.
                    if (StringUtils.isEmpty(binding.wppPartialPriceField.inputText)) {
                        binding.wppPartialPriceField.inputText = it
                    }
                }
            }
        }
        val payEnabledFlow = viewModel.payEnabled
        val payEnabledOwner = viewLifecycleOwner
        payEnabledOwner.lifecycleScope.launch {
            payEnabledOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                payEnabledFlow.collect {
                    if (it) {
                        // Each true emission submits whatever text the field holds at that moment.
                        viewModel.submitPrice(binding.wppPartialPriceField.inputText)
                    }
                }
            }
        }
        val formattedTotalFlow = viewModel.formattedTotal.filterNotNull()
        val formattedTotalOwner = viewLifecycleOwner
        formattedTotalOwner.lifecycleScope.launch {
            formattedTotalOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                formattedTotalFlow.collect {
                    // Every non-null total clears the current price selection.
                    viewModel.clearPriceSelection()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // This stops the price pipeline while the widget is paused.
        job.cancel()
    }

    override fun onResume() {
        super.onResume()
        job = Job()
        // The pipeline is relaunched only if it was built earlier.
        filteredPriceFlow?.launchIn(createScope())
    }

    // Built here, collected from onResume until onPause, or at once when already resumed
    private fun startPriceFilter() {
        filteredPriceFlow =
            binding.wppPartialPriceField.editText.textChanges().map { sequence -> sequence.toString() }
                .map { input -> input.replace(',', '.', true).filter { it.isDigit() || it == '.' } }.onEach { input ->
                    viewModel.onPriceTyped(input)
                    viewModel.setPrice(input)
                }
                .distinctUntilChanged().debounce(1000).onEach {
                    viewModel.submitPrice(it)
                }
        // A widget that is already resumed gets no further onResume call, so the pipeline starts
        // here instead, after the old Job is cancelled.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            job.cancel()
            job = Job()
            filteredPriceFlow?.launchIn(createScope())
        }
    }

    /**
     * Main.immediate runs the work without re-dispatching when the caller is already on the main
     * thread. Using job as the parent lets a single cancel stop the pipeline.
     */
    private fun createScope() = CoroutineScope(Dispatchers.Main.immediate + job)

    companion object
}
