/*
 * Shows a paged payment history list in a fragment widget, switching between a shimmer, the list,
 * an empty state and an error widget according to states collected from the view model. setUpViews
 * shows the shimmer and wires the adapter and scroll listener, then observeViewModel routes each
 * state to one helper. Each helper hides every region through resetViews before showing its own,
 * so only one region stays visible. Scrolling to the bottom asks the view model for the next page,
 * and scrolling away from the top turns off refresh in a parent PaymentPagerFragment.
 */
package ru.obvera.payment.presentation.view.payLists.listWidgets

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.widget.InjectableWidget
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.payment.R
import ru.obvera.payment.binding.HistoryListBinding
import ru.obvera.payment.data.wrappers.HistoryWrapper
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.adapter.PaymentHistoryAdapter
import ru.obvera.payment.presentation.view.payLists.PaymentPagerFragment
import ru.obvera.payment.presentation.view.payLists.errorWidgets.ErrorPaymentWidget
import ru.obvera.payment.presentation.viewmodel.payLists.listWidgets.EmptyState
import ru.obvera.payment.presentation.viewmodel.payLists.listWidgets.HistoryListWidgetViewModel
import ru.obvera.payment.presentation.viewmodel.payLists.listWidgets.ErrorState
import ru.obvera.payment.presentation.viewmodel.payLists.listWidgets.LoadedState
import ru.obvera.payment.presentation.viewmodel.payLists.listWidgets.LoadingState
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.extensions.setupAdapter

class HistoryListWidget : BaseFragmentWidget<HistoryListWidgetViewModel, HistoryListBinding>(), InjectableWidget {

    override val viewModelType = HistoryListWidgetViewModel::class.java
    private val adapter = PaymentHistoryAdapter()

    /**
     * Kept as a field so the same listener instance is registered on the scroll view and forwards
     * every change to onScrollChanged.
     */
    private val scrollListener = NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
    }

    override fun getViewBinding(): HistoryListBinding = inflateBinding()
    override val viewBindingType = HistoryListBinding::class.java

    fun inflateBinding(): HistoryListBinding {
        return HistoryListBinding.inflate(layoutInflater)
    }

    override fun inject() {
        PaymentComponent.get(this.requireContext()).inject(this)
    }

    override fun setUpViews() {
        showLoading()

        // The listener receives a position, and the item is looked up in adapter.items at click
        // time, so it matches the most recent setupItems call.
        adapter.setOnItemClickListener {
            viewModel.onItemClick(adapter.items[it])
        }

        with(binding) {
            fhlRvList.addItemDecoration(createItemDecoration())
            fhlRvList.setupAdapter(adapter)

            fhlNsvScroll.setOnScrollChangeListener(scrollListener)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val events = viewModel.state
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle: it stops when the view drops below STARTED
            // and starts again on the next start, so no view updates run after the view is
            // destroyed.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        LoadingState -> showLoading()
                        EmptyState -> showEmptyState()
                        is ErrorState -> updateStateFlags(it.errorCode, true, it.isEmpty)
                        is LoadedState -> applyItems(it.items)
                    }
                }
            }
        }
    }

    private fun showLoading() {
        viewModel.setLoading(true)
        resetViews()
        binding.fhlLlShimmer.setVisible(true)
    }

    private fun showEmptyState() {
        resetViews()
        with(binding.fhlEmptyState) {
            root.visibility = View.VISIBLE
            vesLlContainer.visibility = View.VISIBLE
            title.text = viewModel.emptyTitle
            subtitle.text = viewModel.emptyMessage
        }
    }

    /**
     * An error widget is shown only when hasError is true and errorCode is non-zero. For example,
     * code 500 with isEmpty true still shows the error, code 0 with isEmpty true shows the empty
     * state, and code 0 with isEmpty false shows the list.
     */
    private fun updateStateFlags(errorCode: Int, hasError: Boolean, isEmpty: Boolean) {
        resetViews()
        when {
            errorCode != 0 && hasError -> {
                showErrorWidget(errorCode)
                binding.fhlFcvErrorWidget.setVisible(true)
            }
            isEmpty -> showEmptyState()
            else -> {
                binding.fhlNsvScroll.setVisible(true)
                viewModel.setLoading(true)
            }
        }
    }

    private fun showErrorWidget(errorCode: Int) {
        // replace swaps out any earlier error widget in the container instead of stacking a second
        // one on each error state.
        childFragmentManager.beginTransaction().apply {
            replace(binding.fhlFcvErrorWidget.id, ErrorPaymentWidget().apply {
                arguments =
                    Bundle().apply {
                        putInt("error_payment_widget_error_code_data_key", errorCode)
                        putBoolean("reinitVM", true)
                        putBoolean("payment_history", true)
                    }
            })
        }.commit()
    }

    /**
     * The adapter gets the new items before the regions are reset, and then only the scroll view
     * holding the list is made visible.
     */
    private fun applyItems(items: List<HistoryWrapper>) {
        adapter.setupItems(items)
        resetViews()
        binding.fhlNsvScroll.setVisible(true)
        viewModel.setLoading(true)
    }

    /**
     * Hides all four regions and clears the loading flag, leaving the caller to show exactly one
     * region afterwards.
     */
    private fun resetViews() {
        with(binding) {
            viewModel.setLoading(false)
            fhlLlShimmer.setVisible(false)
            fhlNsvScroll.setVisible(false)
            fhlFcvErrorWidget.setVisible(false)
            with(fhlEmptyState) {
                root.visibility = View.GONE
                vesLlContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Uses padding8 on every side and between items except the end edge, which uses padding16.
     * getDimension returns pixels as a float, which toInt truncates.
     */
    private fun createItemDecoration(): SpacingItemDecoration {
        return SpacingItemDecoration(
            top = resources.getDimension(R.dimen.padding8).toInt(),
            bottom = resources.getDimension(R.dimen.padding8).toInt(),
            start = resources.getDimension(R.dimen.padding8).toInt(),
            end = resources.getDimension(R.dimen.padding16).toInt(),
            space = resources.getDimension(R.dimen.padding8).toInt()
        )
    }

    override fun onRefresh(isSwipeRefresh: Boolean?) {
        viewModel.reload()
    }

    private fun onScrollChanged(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        v?.let {
            // Refresh in the parent pager is allowed only while the list sits at the very top, so
            // a downward drag mid-list scrolls the list instead of refreshing.
            if (scrollY != 0) {
                setPagerScrollEnabled(false)
            } else {
                setPagerScrollEnabled(true)
            }
            // Reached the bottom of the scroll content: request the next page
            if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)) {
                // The bottom check needs exact equality. For a 2400px child in an 800px viewport,
                // it fires only when scrollY is exactly 1600, and it fires on every scroll event
                // that lands there.
                viewModel.nextPage()
                viewModel.requestPage(true)
            }
        }
    }

    private fun setPagerScrollEnabled(enabled: Boolean) {
        (parentFragment as? PaymentPagerFragment)?.apply {
            setRefreshEnabled(enabled)
        }
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so it is detached from the RecyclerView before the
        // view is torn down.
        binding.fhlRvList.adapter = null
        super.onDestroyView()
    }
}
