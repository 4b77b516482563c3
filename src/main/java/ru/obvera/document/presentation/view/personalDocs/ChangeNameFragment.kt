/*
 * Sets up the read-only change-of-name screen by giving the base document fragment its binding,
 * view model, layout and data-binding variable id. It also gives the base fragment the bottom
 * widget view from the included bottom layout.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.view.View
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.databinding.FragmentChangeNameBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.view.BaseDocumentFragment
import ru.obvera.document.presentation.viewModel.personalDocs.ChangeNameViewModel

class ChangeNameFragment : BaseDocumentFragment<ChangeNameViewModel, FragmentChangeNameBinding>() {

    override val viewBindingType: Class<FragmentChangeNameBinding> = FragmentChangeNameBinding::class.java

    override val viewModelType: Class<ChangeNameViewModel> = ChangeNameViewModel::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override var layoutResID: Int? = R.layout.fragment_change_name

    override var viewModelBRVarId: Int = BR.viewModel

    /**
     * Reads the container from the fcnIncBottom include through binding, so the layout must
     * already be inflated.
     */
    override fun getBottomWidgetView(): View = binding.fcnIncBottom.pbdFcvDocumentBottomWidget
}
