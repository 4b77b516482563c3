/*
 * Lists a user's children and lets them add one. When the view is created, it builds a data
 * binding adapter whose item clicks go to the view model's handler. It adds spacing between rows,
 * attaches the adapter to the recycler and wires the add-child card. The adapter lives only as
 * long as the view: it is cleared and released in onDestroyView and rebuilt on the next
 * onViewCreated.
 */
package ru.obvera.document.presentation.view.family

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FragmentFamilyBinding
import ru.obvera.document.presentation.viewModel.family.FamilyViewModel
import ru.obvera.document_api.domain.ChildSummary
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration
import ru.obvera.uicomponents.extensions.setupAdapter

class FamilyFragment : BaseFragmentScreen<FamilyViewModel, FragmentFamilyBinding>() {

    override var layoutResID: Int? = R.layout.fragment_family
    override var viewModelBRVarId = BR.viewModel
    override val viewModelType = FamilyViewModel::class.java

    /**
     * Nullable because it exists only between onViewCreated and onDestroyView.
     */
    private var childrenAdapter: BindingRecyclerAdapter<ChildSummary>? = null
    private var offlineSnackbarVisible = false

    /**
     * The override only reads and writes the private field, with no other effect when set.
     */
    override var offlineSnackbarVisibility: Boolean
        get() = offlineSnackbarVisible
        set(value) {
            offlineSnackbarVisible = value
        }

    override fun inject() {
        requireContext().let { DocumentComponent.create(it).inject(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each ChildSummary is bound to item_child_summary through the item variable.
        childrenAdapter = BindingRecyclerAdapter(
            R.layout.item_child_summary,
            BR.item,
            viewModel.childClickHandler
        )

        // Top, start and end use padding_xxnormal and bottom uses padding_half; toInt drops the
        // fractional part of each pixel dimension.
        binding.ffRvChildren.addItemDecoration(
            SpacingItemDecoration(
                top = resources.getDimension(R.dimen.padding_xxnormal).toInt(),
                bottom = resources.getDimension(R.dimen.padding_half).toInt(),
                start = resources.getDimension(R.dimen.padding_xxnormal).toInt(),
                end = resources.getDimension(R.dimen.padding_xxnormal).toInt()
            )
        )
        childrenAdapter?.let { binding.ffRvChildren.setupAdapter(it) }
        // Tapping the add-child card asks the view model to open the selected document.
        binding.addChild.root.setOnClickListener { viewModel.openSelectedDocument() }
    }

    override fun onDestroyView() {
        // Items are emptied and the reference dropped before base teardown, so the old adapter is
        // not kept past the view.
        childrenAdapter?.setItems(emptyList())
        childrenAdapter = null
        super.onDestroyView()
    }

    override val viewBindingType = FragmentFamilyBinding::class.java
}
