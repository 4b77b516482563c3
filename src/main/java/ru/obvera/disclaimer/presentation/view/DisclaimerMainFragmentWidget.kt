/*
 * Widget fragment that lists disclaimer items in a recycler view and lets the user clear dismissed
 * ones. setUpViews attaches an adapter to the list and wires the clear icon to the view model's
 * hideDismissed. observeViewModel collects the view model's disclaimers flow, and each emitted
 * list toggles the visibility of the list and the icon before it is handed to the adapter. The
 * adapter is dropped when the view is destroyed and rebuilt on the next setUpViews.
 */
package ru.obvera.disclaimer.presentation.view

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.disclaimer.databinding.DisclaimerMainFragmentBinding
import ru.obvera.disclaimer.di.DisclaimerDependencyProvider
import ru.obvera.disclaimer.model.DisclaimerItem
import ru.obvera.disclaimer.presentation.adapter.DisclaimerMainAdapter
import ru.obvera.disclaimer.presentation.viewModel.DisclaimerMainViewModelWidget
import ru.obvera.uicomponents.extensions.setupWithAdapter

class DisclaimerMainFragmentWidget :
    BaseFragmentWidget<DisclaimerMainViewModelWidget, DisclaimerMainFragmentBinding>()
{

    override val viewModelType: Class<DisclaimerMainViewModelWidget> =
        DisclaimerMainViewModelWidget::class.java
    /**
     * Built with the fragment, rebuilt for each new view and set to null in onDestroyView. The setup and emit calls use
     * ?. to tolerate the null.
     */
    private var adapter: DisclaimerMainAdapter? = DisclaimerMainAdapter()

    override fun getViewBinding(): DisclaimerMainFragmentBinding =
        DisclaimerMainFragmentBinding.inflate(layoutInflater)

    override fun inject() {
        DisclaimerDependencyProvider.getComponent(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        // After the view is recreated the field is null, so a fresh adapter is built before it is
        // attached to the new recycler view.
        if (adapter == null) adapter = DisclaimerMainAdapter()
        adapter?.let { localAdapter ->
            binding.fsmwRvDisclaimers.setupWithAdapter(localAdapter)
        }
        binding.fsmwIvClear.setOnClickListener {
            viewModel.hideDismissed()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            viewModel.disclaimers.collect(ItemsCollector())
        }
    }

    override fun onDestroyView() {
        // Drops the adapter that belongs to the destroyed view, which is what lets setUpViews
        // build a new one.
        adapter = null
        super.onDestroyView()
    }

    override val viewBindingType: Class<DisclaimerMainFragmentBinding> =
        DisclaimerMainFragmentBinding::class.java

    /**
     * An empty list hides both the recycler view and the clear icon, and any non-empty list shows
     * both. For example, a two-item list makes both visible and passes those two items to the
     * adapter.
     */
    private inner class ItemsCollector : FlowCollector<List<DisclaimerItem>> {
        override suspend fun emit(value: List<DisclaimerItem>) {
            binding.fsmwRvDisclaimers.visibility =
                if (value.isNotEmpty()) View.VISIBLE else View.GONE
            binding.fsmwIvClear.visibility =
                if (value.isEmpty()) View.GONE else View.VISIBLE
            adapter?.setupItems(items = value)
        }
    }
}
