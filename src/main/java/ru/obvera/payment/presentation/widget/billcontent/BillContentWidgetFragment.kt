/*
 * Shows the current bills in a RecyclerView inside the payment widget. setUpViews attaches the
 * lazily created adapter, observeViewModel feeds it each non-null bill list from the view model
 * while the view is at least started, and onDestroyView detaches it again.
 */
package ru.obvera.payment.presentation.widget.billcontent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.payment.binding.BillContentBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.widget.PaymentWidget
import ru.obvera.uicomponents.extensions.setupAdapter

class BillContentWidgetFragment : PaymentWidget<BillContentWidgetViewModel, BillContentBinding>() {

    override val viewBindingType = BillContentBinding::class.java

    override val viewModelType = BillContentWidgetViewModel::class.java

    val adapter by lazy { BillContentAdapter() }

    override fun getViewBinding(): BillContentBinding = BillContentBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent
            .get(requireContext())
            .inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.recyclerView.setupAdapter(adapter)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The !! requires the view model's bills flow to exist and throws otherwise; filterNotNull
        // skips the initial null state so the adapter only receives real lists.
        val billsFlow = viewModel.bills!!.filterNotNull()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and restarted on return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                billsFlow.collect { adapter.setupItems(it) }
            }
        }
    }

    override fun onDestroyView() {
        // The adapter lives with the fragment, not the view, so it is detached while binding is
        // still usable.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
