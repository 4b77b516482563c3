/*
 * Shows a list of previous-marriage documents in a RecyclerView whose adapter exists only while
 * the fragment has a view. observeViewModel collects the view model's documentItems flow and
 * pushes each list into that adapter along with the current itemsEnabled value. Item clicks go
 * back to the view model through its onDocumentClick listener, which is handed to the adapter when
 * it is built.
 */
package ru.obvera.document.presentation.view.family

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.document.BR
import ru.obvera.document.DocumentResources
import ru.obvera.document.databinding.FragmentPreviousMarriagesBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.adapter.DocumentsAdapter
import ru.obvera.document.presentation.viewModel.family.PreviousMarriagesViewModel
import ru.obvera.uicomponents.extensions.setupAdapter
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration

class PreviousMarriagesFragment : BaseFragmentScreen<PreviousMarriagesViewModel, FragmentPreviousMarriagesBinding>() {

    override var layoutResID: Int? = DocumentResources.LayoutIds.fragment_previous_marriages
    override val viewModelType = PreviousMarriagesViewModel::class.java
    override var viewModelBRVarId = BR.viewModel
    override var offlineSnackbarVisibility = false

    /**
     * Nullable because it lives only between onViewCreated, where it is built, and onDestroyView,
     * where it is released and cleared.
     */
    private var documentsAdapter: DocumentsAdapter? = null

    override val viewBindingType: Class<FragmentPreviousMarriagesBinding>
        get() = FragmentPreviousMarriagesBinding::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        documentsAdapter = DocumentsAdapter(listener = viewModel.onDocumentClick)
        binding.fpmRvDocuments.addItemDecoration(
            SpacingItemDecoration(
                space = resources.getDimension(DocumentResources.Dimens.padding_xxnormal).toInt(),
                edgeSpacing = resources.getDimension(DocumentResources.Dimens.padding_xxnormal).toInt(),
                bottom = resources.getDimension(DocumentResources.Dimens.padding_half).toInt()
            )
        )
        documentsAdapter?.let { binding.fpmRvDocuments.setupAdapter(it) }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            // Empty emissions are skipped, so the adapter keeps the last non-empty list it
            // received instead of being cleared; the adapter is read back from the RecyclerView,
            // and the safe cast turns any other adapter into a no-op.
            viewModel.documentItems.collect { list ->
                if (list.isNotEmpty()) {
                    (binding.fpmRvDocuments.adapter as? DocumentsAdapter)?.makeList(list, viewModel.itemsEnabled().value)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super so the view holders are released while the view still exists, and the
        // field is nulled so the fragment stops holding the adapter once its view is gone.
        documentsAdapter?.destroyViewHolders()
        documentsAdapter = null
        super.onDestroyView()
    }
}
