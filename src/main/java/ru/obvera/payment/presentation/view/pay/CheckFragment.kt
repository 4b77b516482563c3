/*
 * Shows a check screen whose title, amount, date and payment list come from CheckViewModel flows,
 * and sends user taps back to that view model. Each flow is collected in its own coroutine tied to
 * the view lifecycle, so updates stop when the view is destroyed. Both the close icon and a back
 * press call clearPrePay. Every emission of multiTitles builds and attaches a new CheckAdapter,
 * which is released in onDestroyView.
 */
package ru.obvera.payment.presentation.view.pay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.binding.CheckBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.adapter.check.CheckAdapter
import ru.obvera.payment.presentation.viewmodel.pay.CheckViewModel
import ru.obvera.uicomponents.extensions.attachAdapter
import ru.obvera.uicomponents.extensions.setVisible

class CheckFragment : BaseFragmentScreen<CheckViewModel, CheckBinding>() {

    override val viewModelType: Class<CheckViewModel> = CheckViewModel::class.java

    override val viewBindingType = CheckBinding::class.java

    private var adapter: CheckAdapter? = null

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun onBackPressed(): Boolean {
        // Back press does the same as the close icon; the true result is returned to the base
        // class.
        viewModel.clearPrePay()
        return true
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.apply {
            fcTvMonoDetails.setOnClickListener {
                viewModel.openFirstPayment()
            }
            ibContainerIconClose.setOnClickListener {
                viewModel.clearPrePay()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        binding.apply {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled when the view drops below STARTED and starts again when
                // it returns, so hidden views get no updates.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.titleState.collect {
                        topBar.title = it
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.amountState.collect {
                        tvBorderAmount.text = it
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.dateState.collect {
                        tvHeaderDate.text = it
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.singlePaymentFlag.collect { flag ->
                        // The details text replaces the check list and its delimiter
                        fcTvMonoDetails.setVisible(flag)
                        // With flag true the details text shows and the list and delimiter hide;
                        // with false the list and delimiter show instead.
                        fcRvCheck.setVisible(!flag)
                        fcVDelimiter.setVisible(!flag)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A null list becomes empty, so an adapter with no rows is still attached.
                    viewModel.multiTitles.collect { list ->
                        setupAdapter(list.orEmpty())
                    }
                }
            }
        }
    }

    /**
     * A new adapter is made on every call rather than updating the old one; each item click passes
     * its value to openPayment.
     */
    private fun setupAdapter(list: List<String>) {
        val checkAdapter = CheckAdapter().apply {
            setOnItemClickListener {
                viewModel.openPayment(it)
            }
            setupItems(list)
        }
        adapter = checkAdapter

        binding.fcRvCheck.attachAdapter(checkAdapter)
    }

    override fun onDestroyView() {
        // The adapter lives only as long as the view, so the reference is dropped before the base
        // teardown.
        adapter = null
        super.onDestroyView()
    }

    override fun getViewBinding() = CheckBinding.inflate(layoutInflater)
}
