/*
 * Sets up the change-of-name certificate editing screen on the base editing fragment and lets the
 * keyboard's Done action on the last field save the document. After the base onViewCreated, a
 * listener on lastEditText hides the keyboard and calls viewModel.saveDocument when Done is
 * pressed. onPause also hides the keyboard.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.databinding.FragmentChangeNameCertEditingBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.view.BaseDocumentEditingFragment
import ru.obvera.document.presentation.viewModel.personalDocs.ChangeNameCertificateEditingViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard

class ChangeNameEditingFragment : BaseDocumentEditingFragment<ChangeNameCertificateEditingViewModel, FragmentChangeNameCertEditingBinding>() {

    override val viewBindingType: Class<FragmentChangeNameCertEditingBinding> = FragmentChangeNameCertEditingBinding::class.java

    override val viewModelType: Class<ChangeNameCertificateEditingViewModel> = ChangeNameCertificateEditingViewModel::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override var layoutResID: Int? = R.layout.fragment_change_name_cert_editing

    override var viewModelBRVarId: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered after super.onViewCreated so that the base setup runs first.
        binding.lastEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                activity?.hideKeyboard()
                viewModel.saveDocument()
                // Returning true consumes Done, so the editor does not also run its default
                // action. Any other action returns false and keeps its default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun onPause() {
        // The keyboard is hidden before the base pause runs, so it does not stay open after
        // leaving the screen.
        activity?.hideKeyboard()
        super.onPause()
    }
}
