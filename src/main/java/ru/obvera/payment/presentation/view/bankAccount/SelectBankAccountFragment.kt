/*
 * Shows a list of bank accounts and lets the user pick one, confirm it, open a card dialog or go
 * back. Accounts flow from the view model into the adapter. Each tap on a row goes back to the
 * view model through selectAccount, and the first non-null selected index enables the confirm
 * button. Both flows are collected only while the view is at least STARTED.
 */
package ru.obvera.payment.presentation.view.bankAccount

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.ScreenActions
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.binding.SelectBankAccountBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.adapter.bankAccount.BankAccountAdapter
import ru.obvera.payment.presentation.view.bankCardSettiings.SpecifyCardMirBottomSheetDialog
import ru.obvera.payment.presentation.viewmodel.bankAccount.SelectBankAccountViewModel
import ru.obvera.uicomponents.extensions.setupAdapter

class SelectBankAccountFragment : BaseFragmentScreen<SelectBankAccountViewModel, SelectBankAccountBinding>(), ScreenActions {

    /**
     * Created in setupRecyclerView and cleared in onDestroyView, so every use goes through a
     * null-safe call.
     */
    private var adapter: BankAccountAdapter? = null
    override var requestId: Long = 0L

    override fun getViewBinding(): SelectBankAccountBinding = SelectBankAccountBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        setupRecyclerView()
        bindClicks()
    }

    private fun bindClicks() {
        with(binding) {
            // The toolbar's back arrow and the system back press both end in viewModel.goBack.
            toolbar.setNavigationOnClickListener(::onBackClick)
            addCardButton.setOnClickListener(::onCardSelectClick)
            confirmButton.setOnClickListener(::onAddAccountClick)
        }
    }

    private fun onBackClick(view: View) {
        viewModel.goBack()
    }

    private fun onCardSelectClick(view: View) {
        runAction {
            viewModel.onAddAccountTapped()
            openSpecifyCardDialog()
        }
    }

    private fun onAddAccountClick(view: View) {
        viewModel.confirmSelection()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(binding) {
            val accountsFlow = viewModel.accounts
            val accountsOwner = viewLifecycleOwner
            // Collecting on viewLifecycleOwner stops when the view is destroyed; repeatOnLifecycle
            // also cancels collection below STARTED and restarts it on return.
            accountsOwner.lifecycleScope.launch {
                accountsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    accountsFlow.collect {
                        // If the adapter is null, the emitted list is dropped.
                        adapter?.setupItems(it)
                    }
                }
            }
            // A null index is skipped, so the button stays as laid out until a selection arrives;
            // nothing here disables it again.
            val selectedIndexFlow = viewModel.selectedIndex.filterNotNull()
            val selectedIndexOwner = viewLifecycleOwner
            selectedIndexOwner.lifecycleScope.launch {
                selectedIndexOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    selectedIndexFlow.collect {
                        confirmButton.isEnabled = true
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.goBack()
        return true
    }

    override fun onDestroyView() {
        // Cleared before super so the adapter is not kept past the view's lifetime.
        adapter = null
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        adapter = BankAccountAdapter { selectedAccount ->
            viewModel.selectAccount(selectedAccount)
            // Rebinds every row after each selection, whatever actually changed.
            adapter?.notifyDataSetChanged()
        }
        with(binding) {
            adapter?.let { fsbaRvAccountList.setupAdapter(it) }
        }
    }

    private fun openSpecifyCardDialog() {
        val dialog = SpecifyCardMirBottomSheetDialog()
        val tag = SpecifyCardMirBottomSheetDialog.TAG

        // Shown through childFragmentManager, so the dialog belongs to this fragment, under the
        // dialog class's TAG.
        dialog.show(childFragmentManager, tag)
    }

    override val viewModelType = SelectBankAccountViewModel::class.java
    override val viewBindingType = SelectBankAccountBinding::class.java
}
