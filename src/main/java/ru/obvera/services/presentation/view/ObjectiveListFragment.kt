/*
 * Shows a list of services in a RecyclerView. The toolbar title and the items come from two
 * view-model flows. Each flow is collected only while the view lifecycle is at least STARTED.
 * Items reach the list only if setupAdapter has already run, because every adapter call is
 * null-safe. A click maps the tapped position back into the most recent emitted list and passes
 * that item to the view model.
 */
package ru.obvera.services.presentation.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.services.R
import ru.obvera.services.databinding.ObjectiveListBinding
import ru.obvera.services.di.ServicesDi
import ru.obvera.services.presentation.adapter.ObjectiveListAdapter
import ru.obvera.services.presentation.viewModel.ObjectiveListViewModel
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration
import ru.obvera.uicomponents.extensions.bindAdapter

/**
 * Фрагмент экрана со списком целей.
 */
class ObjectiveListFragment : BaseFragmentScreen<ObjectiveListViewModel, ObjectiveListBinding>() {
    override val viewModelType = ObjectiveListViewModel::class.java
    override val viewBindingType = ObjectiveListBinding::class.java
    override fun getViewBinding(): ObjectiveListBinding = ObjectiveListBinding.inflate(layoutInflater)

    /**
     * Stays null until setupAdapter runs in onViewCreated. Until then the safe calls in the
     * collector drop any emitted services.
     */
    private var adapter: ObjectiveListAdapter? = null

    override fun inject() =
        ServicesDi.get(requireContext()).inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        // Adds top and bottom spacing taken from dimension resources. toInt() truncates the pixel
        // values to whole numbers.
        binding.objectiveListRvObjectives.addItemDecoration(
            SpacingItemDecoration(
                top = resources.getDimension(R.dimen.padding_xxhalf).toInt(),
                bottom = resources.getDimension(R.dimen.padding_large).toInt()
            )
        )
    }

    override fun observeViewModel() {
        val categoryTitleFlow = viewModel.categoryTitleFlow
        val titleLifecycleOwner = viewLifecycleOwner
        titleLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // restarts it on return. The title is therefore collected again after each restart.
            titleLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                categoryTitleFlow.collect { title ->
                    binding.toolbar.title = title
                }
            }
        }

        val servicesFlow = viewModel.servicesFlow
        val servicesLifecycleOwner = viewLifecycleOwner
        servicesLifecycleOwner.lifecycleScope.launch {
            servicesLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                servicesFlow.collect { services ->
                    adapter?.setupItems(services)
                    // The listener is replaced on every emission, so a position always indexes the
                    // same list just given to setupItems. A listener kept from an earlier list
                    // could open the wrong service or go out of bounds.
                    adapter?.setOnItemClickListener { position ->
                        viewModel.openService(services[position])
                    }
                }
            }
        }
    }

    private fun setupAdapter() {
        adapter = ObjectiveListAdapter().also { binding.objectiveListRvObjectives.bindAdapter(it) }
    }
}
