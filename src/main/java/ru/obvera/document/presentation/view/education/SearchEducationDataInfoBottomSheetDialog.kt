package ru.obvera.document.presentation.view.education

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.DialogSearchEducationDataInfoBinding
import ru.obvera.document.presentation.viewModel.education.SearchEducationDataInfoViewModel

/**
 * Bottom sheet dialog с подсказкой как отыскать данные.
 */
class SearchEducationDataInfoBottomSheetDialog(
    private val onCancelClick: () -> Unit = {}
) : BaseBottomDialog<SearchEducationDataInfoViewModel, DialogSearchEducationDataInfoBinding>() {

    override val viewBindingType = DialogSearchEducationDataInfoBinding::class.java
    override val viewModelType = SearchEducationDataInfoViewModel::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override val viewBinding: DialogSearchEducationDataInfoBinding
        get() = DialogSearchEducationDataInfoBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCancelClick is not saved, so a sheet the fragment manager re-creates (after rotation or
        // process restore) has lost it and is closed rather than shown with a cancel that does
        // nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener {
            // The caller's cancel action runs first, then viewModel.close() is called.
            onCancelClick()
            viewModel.close()
        }
    }

    companion object {
        /**
         * Fixed tag, exposed through getTag so callers use one consistent string for this dialog.
         */
        private const val TAG = "SearchEducationDataInfoBottomSheetDialog"
        fun getTag(): String = TAG
    }

}
