/*
 * Shows one accrual category with its accounts and a pay bar. The fragment forwards every click
 * and refresh to AccrualListViewModel and redraws from that view model's flows. Row events reach
 * the view model directly, because the adapter is built with it. The fragment itself reacts to the
 * title, accruals, selectAll, summary and payRequest flows. A pay request is answered with
 * RedistributionDialog, and its continue action calls onPayPressed.
 */
package ru.obvera.payment.presentation.view.payLists

import androidx.core.view.isVisible
import ru.obvera.core.presentation.extensions.collectOnLifecycleStarted
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.payment.R
import ru.obvera.payment.binding.FragmentAccrualListBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.adapter.AccrualsAdapter
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.RedistributionDialog
import ru.obvera.payment.presentation.viewmodel.payLists.AccrualListViewModel

/**
 * Начисления категории (её строка на странице оплат): сводка и счета, выбор всех или нескольких счетов с их суммой
 * и оплата выбранных, обновление свайпом вниз. Долг, который платят раньше долга того же взыскателя с меньшей
 * очередью, сначала спрашивает.
 */
class AccrualListFragment : BaseFragmentScreen<AccrualListViewModel, FragmentAccrualListBinding>() {

    override val viewBindingType = FragmentAccrualListBinding::class.java
    override val viewModelType = AccrualListViewModel::class.java

    override fun getViewBinding() = FragmentAccrualListBinding.inflate(layoutInflater)
    override fun inject() = PaymentComponent.get(requireContext()).inject(this)

    /**
     * The adapter is lazy, so it is built on first access in setUpViews rather than at
     * construction. It belongs to the fragment instance, so it outlives each view.
     */
    private val adapter by lazy { AccrualsAdapter(viewModel) }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            falToolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            falCbSelectAll.setOnClickListener { viewModel.onSelectToggled() }
            falBtnPay.setOnClickListener { viewModel.onPaySelectedPressed() }
            falSrlRefresh.setOnRefreshListener {
                viewModel.onRefresh()
                // The swipe spinner is cleared at once, not when the refresh finishes.
                falSrlRefresh.isRefreshing = false
            }
            falRvAccruals.adapter = adapter
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.accrualType.collectOnLifecycleStarted(this) { binding.falToolbar.title = it?.title }
        // A null list clears the adapter, so old rows do not stay on screen.
        viewModel.accruals.collectOnLifecycleStarted(this) { adapter.setupItems(it.orEmpty()) }
        viewModel.selectAll.collectOnLifecycleStarted(this) {
            binding.falCbSelectAll.isChecked = it
            // Rows are rebound so that their check marks follow the new select-all state.
            adapter.notifyDataSetChanged()
        }
        viewModel.summary.collectOnLifecycleStarted(this) {
            // A selection count of 0 hides the button whatever the amount. Otherwise the label
            // shows the formatted total of the selection.
            binding.falBtnPay.isVisible = it.count > 0
            binding.falBtnPay.text = getString(R.string.pay_button_f, MoneyUtils.format(it.amount))
        }
        viewModel.payRequest.collectOnLifecycleStarted(this) {
            // The replay cache is cleared first. Re-collecting after the lifecycle stops and
            // starts again then does not show the dialog a second time for the same request.
            viewModel.payRequest.resetReplayCache()
            RedistributionDialog(onContinuePay = viewModel::onPayPressed).show(childFragmentManager, null)
        }
    }

    override fun onDestroyView() {
        // The adapter is detached so the RecyclerView and its views can be released, while the
        // fragment-scoped adapter stays for the next view.
        binding.falRvAccruals.adapter = null
        super.onDestroyView()
    }
}
