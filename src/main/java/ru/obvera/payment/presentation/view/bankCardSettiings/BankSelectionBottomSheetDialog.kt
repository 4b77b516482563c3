/*
 * Shows a bottom sheet where the user filters a bank list and hands the chosen bank back to
 * whoever opened it. Text typed in the search field is debounced and passed to
 * viewModel.filterBanks. Each successful bankListFlow emission refills the adapter and decides
 * which manual-search link is shown. Tapping a row calls viewModel.selectBank, and each successful
 * selectedBankFlow emission is posted as a fragment result. Keyboard focus is requested after a
 * 300 ms delay both when the views are set up and on every resume.
 */
package ru.obvera.payment.presentation.view.bankCardSettiings

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.R as CoreR
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.core.utils.resource.Resource
import ru.obvera.payment.R
import ru.obvera.payment.binding.BankSelectionBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.domain.BankInfoItem
import ru.obvera.payment.presentation.adapter.BankSelectionAdapter
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BankSelectionViewModel
import ru.obvera.payment.utils.setupClearIcon
import ru.obvera.uicomponents.extensions.setDebouncedTextListener
import ru.obvera.uicomponents.extensions.setupAdapter
import ru.obvera.uicomponents.extensions.showKeyboard
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.textutils.setClickSpan
import ru.obvera.uicomponents.utils.runDelayed

class BankSelectionBottomSheetDialog : BaseBottomDialog<
    BankSelectionViewModel,
    BankSelectionBinding,
    >() {

    override val viewBindingType: Class<BankSelectionBinding> = BankSelectionBinding::class.java

    override val viewModelType: Class<BankSelectionViewModel> = BankSelectionViewModel::class.java

    /**
     * This runs on every resume, not only the first, so the keyboard reappears 300 ms after the
     * dialog returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        binding.root.runDelayed(300L) {
            requireContext().showKeyboard(binding.root)
            binding.bsbsEtBikSearch.editText.requestFocus()
        }
    }

    override var useDialogMarginTop: Boolean = false

    /**
     * NONE skips synchronization because the adapter is only touched from UI callbacks. A row
     * click does not return a result directly: it goes to selectBank, and the outcome arrives
     * later through selectedBankFlow.
     */
    private val suggestionsAdapter: BankSelectionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BankSelectionAdapter { viewModel.selectBank(it) }
    }

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    /**
     * This getter runs inflateBinding on each read, so every access builds a new binding object.
     */
    override val viewBinding: BankSelectionBinding
        get() = inflateBinding()

    fun inflateBinding() = BankSelectionBinding.inflate(layoutInflater)

    override fun getTheme(): Int {
        return CoreR.style.SimpleCurtainBottomSheetDialog
    }

    /**
     * Both collectors use viewLifecycleOwner, so they restart each time the view reaches STARTED
     * and end when it drops below. Loading and error resources are ignored and leave the list
     * unchanged.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        val bankListFlow = viewModel.bankListFlow
        val bankListOwner = viewLifecycleOwner
        bankListOwner.lifecycleScope.launch {
            bankListOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bankListFlow.collect { resource ->
                    if (resource is Resource.Success) {
                        val suggestions = resource.data
                        suggestionsAdapter.setupItems(suggestions)
                        // An empty result shows bsbsTvManualWhenEmpty and hides bsbsTvManual.
                        // Three results do the reverse.
                        setManualSearchVisible(suggestions.isEmpty())
                    }
                }
            }
        }
        val selectedBankFlow = viewModel.selectedBankFlow
        val selectedBankOwner = viewLifecycleOwner
        selectedBankOwner.lifecycleScope.launch {
            selectedBankOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectedBankFlow.collect { resource ->
                    if (resource is Resource.Success) {
                        // Every Success emission posts a result, so a repeated emission delivers
                        // the bank again to the listener.
                        sendBankInfoResult(resource.data)
                    }
                }
            }
        }
    }

    override fun setUpViews() {
        binding.bsbsEtBikSearch.editText.runDelayed(300L) {
            binding.bsbsEtBikSearch.editText.requestFocus()
            requireContext().showKeyboard(binding.bsbsEtBikSearch.editText)
        }

        setupSearchField()
        with(binding) {
            bsbsRvSuggestions.setupAdapter(suggestionsAdapter)
            // The back arrow asks the view model to confirm the selection instead of dismissing
            // the sheet here.
            bsbsToolbar.setNavigationOnClickListener { viewModel.confirmSelection() }

            // Both click spans share this one listener, and it ignores the index and text it
            // receives.
            val onManualSearchClicked = object : DialogActionListener {
                override fun onDialogAction(index: Int, textValue: String) {
                    viewModel.onSelectionDone()
                }
            }

            bsbsTvManual.setClickSpan(
                stringId = R.string.bank_search_manual_search,
                onManualSearchClicked
            )

            bsbsTvManualWhenEmpty.setClickSpan(
                stringId = R.string.bank_search_manual_search,
                onManualSearchClicked
            )
        }
    }

    private fun setupSearchField() {
        with(binding) {
            bsbsEtBikSearch.setOnEndIconClickListener {
                // Clearing the text fires the debounced listener with an empty string, so the list
                // is filtered again.
                bsbsEtBikSearch.editText.text.clear()
            }
            bsbsEtBikSearch.setupClearIcon()
            bsbsEtBikSearch.editText.setDebouncedTextListener {
                viewModel.filterBanks(it.toString())
            }
        }
    }

    private fun sendBankInfoResult(selectedBankInfo: BankInfoItem) {
        // The listener must register for these exact keys. bundleOf throws
        // IllegalArgumentException if BankInfoItem is not a type a Bundle can hold.
        setFragmentResult(
            "BANK_INFO_RESULT_KEY",
            bundleOf("BANK_INFO_KEY" to selectedBankInfo)
        )
    }

    /**
     * Exactly one of the two manual-search links is visible at any time.
     */
    private fun setManualSearchVisible(visible: Boolean) {
        binding.bsbsTvManualWhenEmpty.isVisible = visible
        binding.bsbsTvManual.isVisible = !visible
    }

    companion object

}
