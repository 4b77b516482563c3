/*
 * Marriage certificate editing screen built on the base document editing fragment. It supplies the
 * layout, view model and binding types and injects itself through the document component. On every
 * pause it hides the soft keyboard before the base class runs its own pause logic; if the activity
 * is gone, nothing is hidden.
 */
package ru.obvera.document.presentation.view.family

import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FragmentMarriageCertificateEditingBinding
import ru.obvera.document.presentation.view.BaseDocumentEditingFragment
import ru.obvera.document.presentation.viewModel.family.MarriageCertificateEditingViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard

class MarriageCertificateEditingFragment :
    BaseDocumentEditingFragment<MarriageCertificateEditingViewModel, FragmentMarriageCertificateEditingBinding>() {


    override var layoutResID: Int? = R.layout.fragment_marriage_certificate_editing
    override var viewModelBRVarId: Int = BR.viewModel
    override val viewModelType = MarriageCertificateEditingViewModel::class.java

    override fun inject() {
        requireContext().let { DocumentComponent.create(it).inject(this) }
    }

    override fun onPause() {
        activity?.hideKeyboard()
        super.onPause()
    }

    override val viewBindingType = FragmentMarriageCertificateEditingBinding::class.java
}
