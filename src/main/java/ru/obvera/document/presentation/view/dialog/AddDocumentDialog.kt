/*
 * Bottom-sheet dialog that shows a bound list of add-document items and hands the tapped item back
 * to whoever opened it. The caller must assign itemListener before a tap happens, since the
 * default does nothing. Once the view exists, the adapter and spacing are attached to the
 * recycler. Any tap, or the host stopping, closes the dialog.
 */
package ru.obvera.document.presentation.view.dialog

import android.os.Bundle
import android.view.View

import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.databinding.AddDocumentBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.data.AddDocumentItem
import ru.obvera.document.presentation.viewModel.dialog.AddDocumentDialogViewModel
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration
import ru.obvera.uicomponents.extensions.bindAdapter

class AddDocumentDialog : BaseBottomDialog<AddDocumentDialogViewModel, AddDocumentBinding>() {

    companion object {
        val tagName: String = AddDocumentDialog::class.java.name
    }

    override val viewModelType: Class<AddDocumentDialogViewModel> = AddDocumentDialogViewModel::class.java
    override var layoutResId: Int = R.layout.dialog_add_document
    override var viewModelBRVarId: Int = BR.viewModel

    /**
     * Receives the tapped item. It is a plain public property, so a dialog the system recreates
     * starts again with the no-op default.
     */
    var itemListener: (AddDocumentItem) -> Unit = { _ -> }

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lineImage.setImageDrawable(lineAnimatedDrawable)
        // The listener runs before dismiss(), so the callback still sees the dialog attached to
        // its host.
        binding.recyclerView.bindAdapter(
            BindingRecyclerAdapter<AddDocumentItem>(R.layout.item_add_document_old, BR.item) { item, _ ->
                itemListener(item)
                dismiss()
            }
        )
        // getDimension returns pixels as a Float and toInt() truncates them, so 12.75px becomes
        // 12px of bottom or end spacing.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                bottom = binding.recyclerView.resources.getDimension(R.dimen.padding_xhalf).toInt(),
                end = binding.recyclerView.resources.getDimension(R.dimen.padding_large).toInt()
            )
        )
    }

    override fun onStop() {
        super.onStop()
        // Closing on stop keeps the dialog from outliving its host. The state-loss variant is used
        // because onStop can run after the host has saved its state.
        dismissAllowingStateLoss()
    }

    override val viewBindingType: Class<AddDocumentBinding> = AddDocumentBinding::class.java

}
