/*
 * Shows a list of banks from the view model in a spaced RecyclerView and forwards toolbar back
 * taps to the view model. The adapter lives as long as the fragment instance. setUpViews attaches
 * it to the list, and observeViewModel feeds it each list emitted by methods through setItems.
 */
package ru.obvera.accountwizard.presentation.view

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.accountwizard.ResourceIds
import ru.obvera.accountwizard.databinding.FragmentVerificationMethodChoiceBinding
import ru.obvera.accountwizard.di.AccountWizardInjector
import ru.obvera.accountwizard.utils.ItemDecorations
import ru.obvera.accountwizard.presentation.adapter.BankListAdapter
import ru.obvera.accountwizard.presentation.viewmodel.VerificationMethodChoiceViewModel
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.uicomponents.extensions.setupAdapter

class VerificationMethodChoiceFragment: BaseFragmentScreen<VerificationMethodChoiceViewModel, FragmentVerificationMethodChoiceBinding>() {

    override val viewBindingType: Class<FragmentVerificationMethodChoiceBinding>
        get() = FragmentVerificationMethodChoiceBinding::class.java

    override val viewModelType: Class<VerificationMethodChoiceViewModel>
        get() = VerificationMethodChoiceViewModel::class.java

    private val adapter = BankListAdapter()

    override fun getViewBinding(): FragmentVerificationMethodChoiceBinding =
        FragmentVerificationMethodChoiceBinding.inflate(layoutInflater)

    override fun inject() {
        // requireContext throws if the fragment is not yet attached, so this can only run after
        // attachment.
        AccountWizardInjector.factory.createComponent(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            toolbar.setNavigationOnClickListener {
                onNavigationClick(it)
            }
            recyclerView.setupAdapter(adapter)
            ItemDecorations.addSpacing(
                recyclerView,
                left = ResourceIds.DimenIds.size8,
                right = ResourceIds.DimenIds.size8,
                top = ResourceIds.DimenIds.size8,
                between = ResourceIds.DimenIds.size8,
                bottom = ResourceIds.DimenIds.size16,
            )
        }
    }

    private fun onNavigationClick(view: View) {
        viewModel.onBack()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Reading the flow and the owner once keeps one view lifecycle for the whole collection.
        val banks = viewModel.methods
        // viewLifecycleOwner rather than the fragment ties the coroutine to the view, so it is
        // cancelled when the view is destroyed.
        val owner = viewLifecycleOwner
        // Collect only while the view is at least STARTED
        owner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again from
            // scratch each time it returns to STARTED.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                banks.collect {
                    adapter.setItems(it)
                }
            }
        }
    }
}
