/*
 * Sets up the read-only document screen for FidDocumentViewModel by giving the base document
 * fragment its binding, view model, layout and data-binding variable id. It also gives the base
 * fragment the bottom widget view from the included bottom layout.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.view.View
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.databinding.FragmentFidDocumentBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.view.BaseDocumentFragment
import ru.obvera.document.presentation.viewModel.personalDocs.FidDocumentViewModel

class FidDocumentFragment : BaseDocumentFragment<FidDocumentViewModel, FragmentFidDocumentBinding>() {

    override val viewBindingType: Class<FragmentFidDocumentBinding> = FragmentFidDocumentBinding::class.java

    override val viewModelType: Class<FidDocumentViewModel> = FidDocumentViewModel::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override var layoutResID: Int? = R.layout.fragment_fid_document

    override var viewModelBRVarId: Int = BR.viewModel

    /**
     * Reads the container from the ffdIncBottom include through binding, so it should only be
     * called once the layout is inflated.
     */
    override fun getBottomWidgetView(): View = binding.ffdIncBottom.pbdFcvDocumentBottomWidget
}
