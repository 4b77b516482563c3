/*
 * Shows the consent items in a list on a fragment screen, and sends item taps and toolbar
 * navigation back to the view model. setUpViews builds the adapter, gives it the view model's
 * items and attaches it to the list. onDestroyView clears the adapter's click listener and then
 * drops the adapter.
 */
package ru.obvera.profile.presentation.view.consentandprocuratory

import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.databinding.ConsentsAndProcuratoriesBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.adapter.ConsentsAndProcuratoriesAdapter
import ru.obvera.profile.presentation.viewModel.access.ConsentsAndProcuratoriesViewModel
import ru.obvera.uicomponents.extensions.attachAdapter

class ConsentsAndProcuratoriesFragment :
    BaseFragmentScreen<ConsentsAndProcuratoriesViewModel, ConsentsAndProcuratoriesBinding>() {

    override val viewModelType = ConsentsAndProcuratoriesViewModel::class.java

    fun inflateBinding() = ConsentsAndProcuratoriesBinding.inflate(layoutInflater)

    override val viewBindingType = ConsentsAndProcuratoriesBinding::class.java

    override fun getViewBinding() = inflateBinding()

    private var adapter: ConsentsAndProcuratoriesAdapter? = null

    override fun inject() {
        // requireContext throws if the fragment is not attached, so injection must run while it
        // has a context.
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            toolbar.setNavigationOnClickListener { onNavigationClick(it) }
            adapter = ConsentsAndProcuratoriesAdapter().apply {
                // Each tapped item goes to the view model unchanged.
                setOnItemClickListener { item ->
                    viewModel.onItemClick(item)
                }
            }
            // The items are read from viewModel.consentItems only once, when the views are set up.
            adapter?.setupItems(viewModel.consentItems)
            adapter?.let { fcapRv.attachAdapter(it) }
        }
    }

    private fun onNavigationClick(view: View) {
        viewModel.onClose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the listener first releases the lambda that holds the view model, before the
        // adapter reference itself is dropped.
        adapter?.setOnItemClickListener(null)
        adapter = null
    }
}
