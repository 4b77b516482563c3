/*
 * Hosts a two-page ViewPager2 (accruals at position 0, history at 1) with tabs, a filter button
 * and a pull-to-refresh root. A page change shows or hides the filter button. Selecting a tab
 * reports to the view model as a primary or secondary action. A pull-to-refresh is pushed down to
 * each child page that is an InjectableWidget. The view model's pagerEnabledFlow can lock swiping
 * between pages.
 */
package ru.obvera.payment.presentation.view.payLists

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.obvera.core.presentation.uiConfigs.widget.InjectableWidget
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.R
import ru.obvera.payment.binding.FragmentPaymentPagerBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.view.payLists.listWidgets.CategoryFragmentWidget
import ru.obvera.payment.presentation.view.payLists.listWidgets.HistoryListWidget
import ru.obvera.payment.presentation.viewmodel.payLists.PaymentPagerViewModel
import ru.obvera.uicomponents.extensions.setVisible

/**
 * Оплаты: вкладки начислений ([CategoryFragmentWidget]) и истории платежей ([HistoryListWidget], с кнопкой её фильтра), обновление свайпом вниз.
 */
class PaymentPagerFragment : BaseFragmentScreen<PaymentPagerViewModel, FragmentPaymentPagerBinding>() {

    override val viewBindingType = FragmentPaymentPagerBinding::class.java
    override val viewModelType = PaymentPagerViewModel::class.java

    override fun getViewBinding(): FragmentPaymentPagerBinding = FragmentPaymentPagerBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            // Because the adapter is tied to this fragment, its pages live in
            // childFragmentManager, which is what the refresh listener iterates.
            fpgVpPages.adapter = object : FragmentStateAdapter(this@PaymentPagerFragment) {
                // The page count is fixed. Any position other than 0 maps to history here and in
                // the tab titles, so adding a page means changing createFragment and the
                // mediator's titles as well.
                override fun getItemCount() = 2

                override fun createFragment(position: Int): Fragment = when (position) {
                    0 -> CategoryFragmentWidget()
                    else -> HistoryListWidget()
                }
            }
            fpgVpPages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // The filter button is visible only while the history page (position 1) is
                // selected.
                override fun onPageSelected(position: Int) = fpgBtnFilter.setVisible(position == 1)
            })
            fpgBtnFilter.setOnClickListener { viewModel.openFilter() }
            // The mediator is attached after the adapter is set. Its titles use the same split as
            // the adapter: position 0 is accruals, anything else is history.
            TabLayoutMediator(fpgTlTabs, fpgVpPages) { tab, position ->
                tab.setText(if (position == 0) R.string.payment_pager_accruals else R.string.payment_pager_history)
            }.attach()
            // The optional "tab" argument opens a page without animation. Missing arguments or a
            // missing key give 0 (accruals). This runs before the tab listener is registered, so
            // this first jump is not reported to the view model.
            fpgVpPages.setCurrentItem(arguments?.getInt("tab") ?: 0, false)
            fpgTlTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Tab 0 calls onPrimaryAction and any other tab calls onSecondaryAction.
                // Reselecting a tab reports nothing.
                override fun onTabSelected(tab: TabLayout.Tab) =
                    if (tab.position == 0) viewModel.onPrimaryAction() else viewModel.onSecondaryAction()

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
            root.setOnRefreshListener {
                // Only child fragments implementing InjectableWidget are refreshed, each with
                // true; other children are skipped. The spinner is then stopped immediately.
                childFragmentManager.fragments.forEach { (it as? InjectableWidget)?.onRefresh(true) }
                root.isRefreshing = false
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            // With false, the user cannot swipe between pages. Tab clicks and selectTab still
            // change the page, because they set the current item in code.
            viewModel.pagerEnabledFlow.collect { binding.fpgVpPages.isUserInputEnabled = it }
        }
    }

    /** Вкладка [tab]: 0 — начисления, 1 — история. */
    fun selectTab(tab: Int) {
        // The change is animated. TabLayoutMediator then moves the tab too, which makes the tab
        // listener report the selection to the view model.
        binding.fpgVpPages.currentItem = tab
    }

    /** Обновление свайпом вниз: вкладка разрешает его, только пока её список прокручен к началу. */
    fun setRefreshEnabled(enabled: Boolean) {
        // The root is the swipe-refresh layout, so disabling it turns off the pull gesture for
        // both pages at once.
        binding.root.isEnabled = enabled
    }
}
