/*
 * Shows the list of banks to choose from for verification. setUpViews wires the toolbar back
 * button to the view model and attaches the adapter to the RecyclerView. observeViewModel collects
 * the view model's banks flow while the view is at least STARTED. Each Resource state goes both to
 * the adapter and to a data-state stub, and the stub's visibility decides whether the list is
 * shown.
 */
package ru.obvera.accountwizard.presentation.view

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.accountwizard.ResourceIds
import ru.obvera.accountwizard.databinding.VerificationByBankBinding
import ru.obvera.accountwizard.di.AccountWizardInjector
import ru.obvera.accountwizard.utils.addMargins
import ru.obvera.accountwizard.utils.bind
import ru.obvera.accountwizard.presentation.model.BankItem
import ru.obvera.accountwizard.presentation.adapter.BankListAdapter
import ru.obvera.accountwizard.presentation.viewmodel.VerificationByBankViewModel
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.uicomponents.extensions.setupAdapter

/**
 * Фрагмент выбора банка для верификации пользователя
 */
class VerificationByBankFragment :
    BaseFragmentScreen<VerificationByBankViewModel, VerificationByBankBinding>() {

    /**
     * The adapter is a field of the fragment rather than of the view, so the same instance is
     * attached again if the view is recreated.
     */
    private val adapter = BankListAdapter()

    override fun getViewBinding(): VerificationByBankBinding =
        VerificationByBankBinding.inflate(layoutInflater)

    override fun inject() {
        // requireContext throws if the fragment is not attached, so injection has to happen after
        // attach.
        AccountWizardInjector.factory.createComponent(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBack()
        }

        binding.fvbbRvBanks.setupAdapter(adapter)
        // This tells RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of itself on updates.
        binding.fvbbRvBanks.setHasFixedSize(true)

        binding.fvbbRvBanks.addMargins(ResourceIds.Style.BankItemMargins)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        val flow = viewModel.banks
        // Collection is tied to the view lifecycle, not the fragment's, so it stops before the
        // binding goes away with the view.
        val lifecycleOwner = viewLifecycleOwner

        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and relaunched when it
            // returns, so no states are rendered while the screen is stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { state ->
                    adapter.bind(state)
                    renderState(state)
                }
            }
        }
    }

    private fun renderState(state: Resource<List<BankItem>>) {
        binding.fvbbDataStateStub.bind(state)
        // This reads the stub's visibility after binding it on the previous line, so the order
        // matters: whenever the stub is visible, the list is hidden.
        binding.fvbbRvBanks.isVisible = !binding.fvbbDataStateStub.isVisible
    }

    override val viewBindingType: Class<VerificationByBankBinding> =
        VerificationByBankBinding::class.java

    override val viewModelType: Class<VerificationByBankViewModel> =
        VerificationByBankViewModel::class.java
}
