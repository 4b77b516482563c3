/*
 * Screen for a foreign passport document. It binds FrgnPassportViewModel to the
 * fragment_frgn_passport layout through BaseDocumentFragment. It gives the base class the view
 * from the included bottom block that hosts the document's bottom widget, and gets its
 * dependencies from DocumentComponent in inject.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.view.View
import ru.obvera.document.BR
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FragmentFrgnPassportBinding
import ru.obvera.document.presentation.view.BaseDocumentFragment
import ru.obvera.document.presentation.viewModel.personalDocs.FrgnPassportViewModel

class  FrgnPassportFragment :
    BaseDocumentFragment<FrgnPassportViewModel, FragmentFrgnPassportBinding>() {

    override var layoutResID: Int? = DocumentResources.LayoutIds.fragment_frgn_passport
    override val viewModelType: Class<FrgnPassportViewModel> = FrgnPassportViewModel::class.java
    override var viewModelBRVarId: Int = BR.viewModel

    /**
     * The container comes from the included ffpIncBottom layout, not from the root binding.
     */
    override fun getBottomWidgetView(): View = binding.ffpIncBottom.pbdFcvDocumentBottomWidget

    override val viewBindingType: Class<FragmentFrgnPassportBinding> = FragmentFrgnPassportBinding::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }
}
