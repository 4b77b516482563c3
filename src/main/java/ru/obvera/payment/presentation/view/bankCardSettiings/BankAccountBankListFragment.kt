/*
 * Shows a list of banks taken from the view model's bankFlow, with a shimmer placeholder in place
 * of the content while loading. One adapter is created per fragment instance and attached to the
 * RecyclerView in setUpViews. observeViewModel fills that adapter whenever a Success value
 * arrives. A bank tap goes to viewModel.onBankSelected. The toolbar navigation icon calls goBack,
 * and the action button calls onAddAccountClick.
 */
package ru.obvera.payment.presentation.view.bankCardSettiings

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.payment.binding.BankAccountBankListBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.adapter.BankListAdapter
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BankAccountBankListViewModel
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.extensions.setupAdapter

class BankAccountBankListFragment: BaseFragmentScreen<BankAccountBankListViewModel, BankAccountBankListBinding>() {

    override val viewModelType = BankAccountBankListViewModel::class.java
    override val viewBindingType = BankAccountBankListBinding::class.java
    override fun getViewBinding(): BankAccountBankListBinding = inflateBinding()
    fun inflateBinding() = BankAccountBankListBinding.inflate(layoutInflater)
    /**
     * The click lambda reads viewModel only when a bank is tapped, so building the adapter during
     * fragment construction does not need the view model yet.
     */
    private val adapter: BankListAdapter =
        BankListAdapter {
            viewModel.onBankSelected(it)
        }

    override fun inject() {
        PaymentComponent
            .get(requireContext())
            .inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.run {
            fbablToolbar.setNavigationOnClickListener(this@BankAccountBankListFragment::onBackClick)
            fbablBtnAction.setOnClickListener(this@BankAccountBankListFragment::onActionClick)
            fbablRvBanks.setupAdapter(adapter)
        }
    }

    private fun onBackClick(view: View) {
        viewModel.goBack()
    }

    private fun onActionClick(view: View) {
        viewModel.onAddAccountClick()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Inside this apply block the receiver is viewLifecycleOwner, so lifecycleScope and
        // repeatOnLifecycle both follow the view lifecycle rather than the fragment's.
        viewLifecycleOwner.apply flow@{
            lifecycleScope.launch {
                // Collection is cancelled when the view drops below STARTED and restarts from a
                // fresh collect on the next start, so the adapter is only updated while the screen
                // is visible.
                this@flow.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.bankFlow.collect { resource ->
                        binding.run {
                            // Only Loading and Success are handled, so any other Resource value
                            // leaves the screen as it was.
                            if (resource is Resource.Loading)
                                showLoading(true)
                            if (resource is Resource.Success) {
                                val list = resource.data
                                showLoading(false)
                                adapter.setupItems(list)
                            }
                        }
                    }
                }}}
    }


    /**
     * With true, the shimmer is shown, the content is hidden and the action button is disabled,
     * and false reverses all three.
     */
    private fun showLoading(isShow: Boolean) {
        binding.run {
            fbablFlShimmerContainer.setVisible(isShow)
            fbablLlContentContainer.setVisible(!isShow)
            fbablBtnAction.isEnabled = !isShow
        }
    }


}
