/*
 * Screen with the list of a child's documents. The base fragment receives the layout, view-model
 * and binding types from the overrides, and inject fills in dependencies. In onViewCreated the
 * RecyclerView gets spacing and an adapter filled with the view-model's current documents. After
 * that, new non-empty lists from the view-model flow replace the adapter's items.
 */
package ru.obvera.document.presentation.view.family

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FragmentChildDocumentListBinding
import ru.obvera.document.presentation.adapter.DocumentsAdapter
import ru.obvera.document.presentation.viewModel.family.ChildDocumentsViewModel
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration
import ru.obvera.uicomponents.extensions.bindAdapter

/**
 *      Экран списка документов ребенка
 */
class ChildDocumentsFragment : BaseFragmentScreen<ChildDocumentsViewModel, FragmentChildDocumentListBinding>() {

    override var layoutResID: Int? = R.layout.fragment_child_document_list

    override val viewModelType: Class<ChildDocumentsViewModel> = ChildDocumentsViewModel::class.java

    override val viewBindingType: Class<FragmentChildDocumentListBinding>
        get() = FragmentChildDocumentListBinding::class.java

    /**
     * This data-binding variable ID is the layout slot where the view model is placed.
     */
    override var viewModelBRVarId: Int = BR.viewModel

    override fun inject() {
        // A fresh DocumentComponent is built from the context on each call, and it injects into
        // this fragment.
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same dimension sets both the gap between cards and the outer edge spacing.
        binding.fcdlRvDocuments.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimension(R.dimen.padding_xxnormal).toInt(),
                edgeSpacing = resources.getDimension(R.dimen.padding_xxnormal).toInt()
            )
        )

        // The adapter starts with the flow's current value, so the documents already loaded appear
        // before any collection happens.
        binding.fcdlRvDocuments.bindAdapter(DocumentsAdapter(viewModel.documentWrappers.value, viewModel.documentClickListener))

        doInScopeRepeated {
            // Empty lists are skipped, so when the flow emits an empty list the adapter keeps
            // showing the previous documents.
            viewModel.documentWrappers.collect { cards ->
                if (cards.isNotEmpty()) {
                    (binding.fcdlRvDocuments.adapter as? DocumentsAdapter)?.setItems(cards.toMutableList())
                }
            }
        }
    }
}
