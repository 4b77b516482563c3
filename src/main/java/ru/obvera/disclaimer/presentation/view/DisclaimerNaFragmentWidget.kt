/*
 * Widget fragment that shows disclaimer items in a recycler view fed by the view model's
 * disclaimers flow. setUpViews attaches the adapter, and observeViewModel collects the flow into
 * ItemsCollector. Each emission sets the list's visibility and passes the items to the adapter.
 * The adapter lives only as long as the view: it is nulled in onDestroyView and rebuilt in
 * setUpViews.
 */
package ru.obvera.disclaimer.presentation.view

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.disclaimer.databinding.DisclaimerNaFragmentBinding
import ru.obvera.disclaimer.di.DisclaimerDependencyProvider
import ru.obvera.disclaimer.model.DisclaimerItem
import ru.obvera.disclaimer.presentation.adapter.DisclaimerNaAdapter
import ru.obvera.disclaimer.presentation.viewModel.DisclaimerNaViewModelWidget
import ru.obvera.uicomponents.extensions.setupWithAdapter

class DisclaimerNaFragmentWidget :
    BaseFragmentWidget<DisclaimerNaViewModelWidget, DisclaimerNaFragmentBinding>()
{

    override val viewModelType: Class<DisclaimerNaViewModelWidget> =
        DisclaimerNaViewModelWidget::class.java
    /**
     * Built with the fragment, rebuilt for each new view and set to null in onDestroyView. Every later use goes through
     * ?. because of that.
     */
    private var adapter: DisclaimerNaAdapter? = DisclaimerNaAdapter()

    override fun getViewBinding(): DisclaimerNaFragmentBinding =
        DisclaimerNaFragmentBinding.inflate(layoutInflater)

    override fun inject() {
        DisclaimerDependencyProvider.getComponent(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        // Rebuilds the adapter when the previous view's onDestroyView has set the field to null.
        if (adapter == null) adapter = DisclaimerNaAdapter()
        adapter?.let { localAdapter ->
            binding.fsdwRvDisclaimers.setupWithAdapter(localAdapter)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            viewModel.disclaimers.collect(ItemsCollector())
        }
    }

    override fun onDestroyView() {
        // Clears the adapter with the view, so no adapter outlives the recycler view it was
        // attached to.
        adapter = null
        super.onDestroyView()
    }

    override val viewBindingType: Class<DisclaimerNaFragmentBinding> =
        DisclaimerNaFragmentBinding::class.java

    private inner class ItemsCollector : FlowCollector<List<DisclaimerItem>> {
        /**
         * An empty list hides the recycler view with GONE, so it takes no space, and a non-empty
         * list shows it. The adapter still receives the empty list, so it drops any items it held.
         */
        override suspend fun emit(value: List<DisclaimerItem>) {
            binding.fsdwRvDisclaimers.visibility =
                if (value.isNotEmpty()) View.VISIBLE else View.GONE
            adapter?.setupItems(items = value)
        }
    }
}
