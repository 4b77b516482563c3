/*
 * Read-only marriage certificate screen built on the base document fragment. It supplies the
 * layout, binding and view model types and injects itself through the document component. When the
 * base class asks for the bottom widget view, it returns the container from the included bottom
 * layout.
 */
package ru.obvera.document.presentation.view.family

import android.view.View
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FragmentMarriageCertificateBinding
import ru.obvera.document.presentation.view.BaseDocumentFragment
import ru.obvera.document.presentation.viewModel.family.MarriageCertificateViewModel

class MarriageCertificateFragment :
    BaseDocumentFragment<MarriageCertificateViewModel, FragmentMarriageCertificateBinding>() {


    override var layoutResID: Int? = R.layout.fragment_marriage_certificate
    override var viewModelBRVarId: Int = BR.viewModel
    override val viewModelType = MarriageCertificateViewModel::class.java

    override fun inject() {
        requireContext().let { DocumentComponent.create(it).inject(this) }
    }

    override fun getBottomWidgetView(): View = binding.fmcIncBottom.pbdFcvDocumentBottomWidget

    override val viewBindingType = FragmentMarriageCertificateBinding::class.java
}
