/*
 * Read-only divorce certificate screen built on the base document fragment. It supplies the
 * layout, binding and view model types and injects itself through the document component. When the
 * base class asks for the bottom widget view, it returns the container from the included bottom
 * layout.
 */
package ru.obvera.document.presentation.view.family

import android.view.View
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FragmentDivorceCertBinding
import ru.obvera.document.presentation.view.BaseDocumentFragment
import ru.obvera.document.presentation.viewModel.family.DivorceCertificateViewModel

class DivorceCertificateFragment :
    BaseDocumentFragment<DivorceCertificateViewModel, FragmentDivorceCertBinding>() {

    override val viewModelType: Class<DivorceCertificateViewModel> = DivorceCertificateViewModel::class.java
    override var layoutResID: Int? = R.layout.fragment_divorce_cert
    override var viewModelBRVarId: Int = BR.viewModel
    override fun inject() {
        requireContext().let { DocumentComponent.create(it).inject(this) }
    }
    override fun getBottomWidgetView(): View = binding.fmcIncBottom.pbdFcvDocumentBottomWidget
    override val viewBindingType: Class<FragmentDivorceCertBinding> = FragmentDivorceCertBinding::class.java
}
