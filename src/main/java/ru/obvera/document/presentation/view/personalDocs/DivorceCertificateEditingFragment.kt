/*
 * Sets up the divorce certificate editing screen on the base editing fragment, using a view model
 * from the family package. After the base onViewCreated, pressing Done on lastEditText hides the
 * keyboard and saves through viewModel.saveDocument. This fragment does not override onPause, so
 * it does not hide the keyboard when paused.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.databinding.FragmentDivorceCertEditingBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.view.BaseDocumentEditingFragment
import ru.obvera.document.presentation.viewModel.family.DivorceCertificateEditingViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard

class DivorceCertificateEditingFragment : BaseDocumentEditingFragment<DivorceCertificateEditingViewModel, FragmentDivorceCertEditingBinding>() {

    override val viewBindingType: Class<FragmentDivorceCertEditingBinding> = FragmentDivorceCertEditingBinding::class.java

    override val viewModelType: Class<DivorceCertificateEditingViewModel> = DivorceCertificateEditingViewModel::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override var layoutResID: Int? = R.layout.fragment_divorce_cert_editing

    override var viewModelBRVarId: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached after the base setup has run.
        binding.lastEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                activity?.hideKeyboard()
                viewModel.saveDocument()
                // true consumes only Done and false leaves every other editor action to its
                // default handling, so only Done triggers a save.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }
}
