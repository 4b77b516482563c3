/*
 * Shows a paid bill's details by collecting five view-model flows and writing each value into its
 * own bound view: date, comment, bill number, formatted amount and a list of paid items. Every
 * collection runs only while the view lifecycle is at least STARTED. The recycler adapter is built
 * in onViewCreated and kept in a nullable field, which the items collector reads with a safe call.
 * The first button and back press call close on the view model, and the second button calls
 * clearPayState.
 */
package ru.obvera.payment.presentation.view.billsDetails

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.extensions.isTrue
import ru.obvera.payment.binding.FragmentPaidBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.adapter.bills.BillItemsAdapter
import ru.obvera.payment.presentation.viewmodel.billsDetails.PaidViewModel
import ru.obvera.payment.utils.AmountFormatter
import ru.obvera.uicomponents.extensions.setupAdapter

class PaidFragment : BaseFragmentScreen<PaidViewModel, FragmentPaidBinding>() {

    /**
     * Assigned only in setupRecyclerView; any item list collected while it is still null is not
     * passed to an adapter, though the title and list visibility are still updated.
     */
    private var adapter: BillItemsAdapter? = null

    override val viewModelType: Class<PaidViewModel> = PaidViewModel::class.java

    override val viewBindingType = FragmentPaidBinding::class.java

    override fun getViewBinding(): FragmentPaidBinding = FragmentPaidBinding.inflate(layoutInflater)

    override fun inject() {
        // requireContext throws if the fragment is not attached, so injection must run while a
        // context exists.
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        val titleFlow = viewModel.dateFlow
        // Each flow gets its own coroutine because collect suspends until cancelled;
        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                titleFlow.collect {
                    binding.fpTvTitle.text = it
                }
            }
        }

        val subtitleFlow = viewModel.commentFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                subtitleFlow.collect {
                    binding.fpTvSubtitle.text = it
                }
            }
        }

        val valueFlow = viewModel.billNumberFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                valueFlow.collect {
                    binding.fpValueItem.valueText = it
                }
            }
        }

        val amountFlow = viewModel.amountFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                amountFlow.collect {
                    AmountFormatter.setAmount(binding.fpTvAmount, it)
                }
            }
        }

        val itemsFlow = viewModel.paidIdsFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                itemsFlow.collect {
                    // A null list is replaced with an empty one, clearing the adapter; a non-null
                    // list is copied with toMutableList before it is handed over.
                    adapter?.setupItems(it?.toMutableList() ?: emptyList())
                    // The safe call yields null for a null list, which goes through isTrue; a list
                    // of three items gives true and shows the title.
                    binding.fpTvListTitle.isVisible = it?.isNotEmpty().isTrue()
                    // The list is shown together with its title
                    binding.fpRvPaidItems.isVisible = binding.fpTvListTitle.isVisible
                }
            }
        }
    }

    private fun setupRecyclerView() {
        val paidItemsAdapter = BillItemsAdapter()
        adapter = paidItemsAdapter
        with(binding.fpRvPaidItems) {
            setupAdapter(paidItemsAdapter)
        }
    }

    override fun setUpViews() {
        super.setUpViews()

        with(binding) {
            fpBtnFirst.setOnClickListener(::onFirstButtonClick)
            fpBtnSecond.setOnClickListener(::onSecondButtonClick)
        }
    }

    /**
     * The unused view parameter lets this method be passed as a click-listener reference.
     */
    private fun onFirstButtonClick(view: View) = viewModel.close()

    private fun onSecondButtonClick(view: View) = viewModel.clearPayState()

    override fun onBackPressed(): Boolean {
        // Back press does the same as the first button and returns true.
        viewModel.close()
        return true
    }
}
