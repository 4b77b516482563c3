/*
 * Shows a tab bar whose selection is held by the view model, with one child fragment per tab in a
 * shared container. setupTabs adds one tab per IncomeAndTaxesTab value and reports taps to
 * viewModel.selectTab by position. Each tab the view model emits on tabFlow is mirrored back onto
 * the tab bar, and the matching child fragment is swapped in. This round trip depends on tab
 * positions matching enum ordinals.
 */
package ru.obvera.document.presentation.view.income.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.data.income.IncomeAndTaxesTab
import ru.obvera.document.databinding.IncomeAndTaxesMainBinding
import ru.obvera.document.presentation.viewModel.income.main.IncomeAndTaxesViewModel

class IncomeAndTaxesMainFragment : BaseFragmentScreen<
        IncomeAndTaxesViewModel,
        IncomeAndTaxesMainBinding>(),
    IncomeAndTaxesView {

    override val viewBindingType: Class<IncomeAndTaxesMainBinding>
        get() = IncomeAndTaxesMainBinding::class.java
    override val viewModelType: Class<IncomeAndTaxesViewModel>
        get() = IncomeAndTaxesViewModel::class.java

    override fun getViewBinding(): IncomeAndTaxesMainBinding = IncomeAndTaxesMainBinding.inflate(layoutInflater)

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        setupTabs()
        // Back navigation goes through the view model instead of popping the fragment here.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.goBack()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Keeps the selected tab in sync and shows the fragment of the current tab
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection runs only while the view is started and restarts on each return to
            // STARTED. It is tied to the view lifecycle, so it stops when the view is destroyed.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.tabFlow.collect { tab ->
                    val selectedPos = binding.tabLayout.selectedTabPosition
                    // Selecting a tab fires onTabSelected, which calls viewModel.selectTab again.
                    // This check skips that when the bar already shows the emitted tab.
                    if (selectedPos != tab.ordinal) {
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(tab.ordinal))
                    }
                    childFragmentManager.commit {
                        // Every emission builds a new child fragment and replaces the container's
                        // content, so switching tabs never reuses an earlier instance.
                        replace(binding.container.id, createTabFragment(tab))
                    }
                }
            }
        }
    }

    override fun showLoadingState(config: LoadingConfig) {
        super.showLoading(config)
    }

    override fun hideLoadingState() {
        super.hideLoading()
    }

    private fun setupTabs() {
        with(binding.tabLayout) {
            // Tabs are added in enum declaration order, so a tab's position equals its enum
            // ordinal.
            IncomeAndTaxesTab.values().forEach {
                addTab(
                    newTab().setText(it.titleRes)
                )
            }
            addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener{
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let { viewModel.selectTab(it.position) }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    // A reselected tab reports nothing, so no new fragment is created.
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                }
            )
        }
    }

    /**
     * The when is exhaustive over the enum, so a new tab value fails to compile until it is mapped
     * here.
     */
    private fun createTabFragment(tab: IncomeAndTaxesTab): Fragment = when(tab) {

        IncomeAndTaxesTab.INCOME_AND_CONTRIBUTION -> {
            IncomeAndFeesTabFragment()
        }
        IncomeAndTaxesTab.TWO_NDFL -> {
            TwoNdflListFragment()
        }
    }

}
