/*
 * Sets up the read-only birth certificate screen by giving the base document fragment its binding
 * class, view model class, layout and data-binding variable id. It also points the base fragment
 * at the bottom widget view inside the included bottom layout.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.view.View
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.databinding.FragmentBirthCertificateBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.view.BaseDocumentFragment
import ru.obvera.document.presentation.viewModel.personalDocs.BirthCertificateViewModel

class BirthCertificateFragment : BaseDocumentFragment<BirthCertificateViewModel, FragmentBirthCertificateBinding>() {

    override val viewBindingType: Class<FragmentBirthCertificateBinding> = FragmentBirthCertificateBinding::class.java

    override val viewModelType: Class<BirthCertificateViewModel> = BirthCertificateViewModel::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override var layoutResID: Int? = R.layout.fragment_birth_certificate

    override var viewModelBRVarId: Int = BR.viewModel

    /**
     * Reads the container from the fbcIncBottom include through binding, so it needs the layout to
     * be inflated first.
     */
    override fun getBottomWidgetView(): View = binding.fbcIncBottom.pbdFcvDocumentBottomWidget
}
