/*
 * Configures the RF passport screen for BaseDocumentFragment by supplying its layout, view model
 * class, binding class, data-binding variable id, component injection and bottom widget view.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.view.View

import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FragmentRfPassportBinding
import ru.obvera.document.presentation.view.BaseDocumentFragment
import ru.obvera.document.presentation.viewModel.personalDocs.RfPassportViewModel

class RfPassportFragment :
    BaseDocumentFragment<RfPassportViewModel, FragmentRfPassportBinding>() {

    override var layoutResID: Int? = R.layout.fragment_rf_passport
    override val viewModelType: Class<RfPassportViewModel> = RfPassportViewModel::class.java

    /**
     * BR.viewModel is the generated id of the layout's viewModel data-binding variable.
     */
    override var viewModelBRVarId: Int = BR.viewModel

    override val viewBindingType: Class<FragmentRfPassportBinding> = FragmentRfPassportBinding::class.java

    override fun inject() {
        // requireContext throws if the fragment is not attached, so this must run only while
        // attached.
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun getBottomWidgetView(): View {
        // Taken from the included bottom layout, so binding must already be inflated when this is
        // called.
        return binding.frpIncBottom.pbdFcvDocumentBottomWidget
    }
}
