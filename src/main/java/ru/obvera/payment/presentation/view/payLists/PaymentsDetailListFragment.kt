/*
 * Shows the payment data list: onViewCreated builds a PaymentsDetailAdapter and attaches it to
 * fpdlRvBills. observeViewModel collects payDataList and hands each emitted list to the adapter,
 * and onDestroyView drops the adapter again. Tapping an item goes back to the view model through
 * showRequisitesDialog. The toolbar navigation button calls refresh instead of leaving the screen.
 * A list that arrives while no adapter exists is skipped, not queued.
 */
package ru.obvera.payment.presentation.view.payLists

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.binding.PaymentsDetailListBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.adapter.PaymentsDetailAdapter
import ru.obvera.payment.presentation.viewmodel.payLists.PaymentsDetailListViewModel
import ru.obvera.payment_api.data.model.PayDataMain
import ru.obvera.uicomponents.extensions.setup

class PaymentsDetailListFragment :
    BaseFragmentScreen<PaymentsDetailListViewModel, PaymentsDetailListBinding>() {

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var adapter: PaymentsDetailAdapter? = null

    private fun setUpRecycler() {
        adapter = PaymentsDetailAdapter {
            viewModel.showRequisitesDialog(it)
        }

        // The !! holds because adapter was assigned just above.
        binding.fpdlRvBills.setup(adapter!!)
    }

    override fun onDestroyView() {
        // Dropped along with the view; the next onViewCreated builds a new adapter.
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecycler()
    }

    override fun getViewBinding() = PaymentsDetailListBinding.inflate(layoutInflater)

    override val viewModelType = PaymentsDetailListViewModel::class.java

    override val viewBindingType = PaymentsDetailListBinding::class.java

    override fun setUpViews() {
        super.setUpViews()

        setUpToolbar()
    }

    private fun setUpToolbar() = with(binding) {
        toolbar.apply {
            setNavigationOnClickListener {
                viewModel.refresh()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        doInScopeRepeated {
            viewModel.payDataList.collect {
                renderBills(it)
            }
        }
    }

    private fun renderBills(data: List<PayDataMain>) {
        // Each emission replaces the adapter's items; the call does nothing while adapter is null.
        adapter?.setupItems(data)
    }

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }
}
