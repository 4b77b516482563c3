/*
 * Screen for an immigrant registration certificate. It binds ImmigrantCertViewModel to the
 * fragment_immigrant_cert layout through BaseDocumentFragment. It gives the base class the view
 * from the included bottom block that hosts the document's bottom widget, and gets its
 * dependencies from DocumentComponent in inject.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.view.View
import ru.obvera.document.BR
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FragmentImmigrantCertBinding
import ru.obvera.document.presentation.view.BaseDocumentFragment
import ru.obvera.document.presentation.viewModel.personalDocs.ImmigrantCertViewModel

class ImmigrantCertFragment :
    BaseDocumentFragment<ImmigrantCertViewModel, FragmentImmigrantCertBinding>() {

    override var layoutResID: Int? = DocumentResources.LayoutIds.fragment_immigrant_cert
    override val viewModelType: Class<ImmigrantCertViewModel> = ImmigrantCertViewModel::class.java
    override var viewModelBRVarId: Int = BR.viewModel

    /**
     * The container comes from the included ficIncBottom layout, not from the root binding.
     */
    override fun getBottomWidgetView(): View = binding.ficIncBottom.pbdFcvDocumentBottomWidget

    override val viewBindingType: Class<FragmentImmigrantCertBinding> = FragmentImmigrantCertBinding::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }
}
