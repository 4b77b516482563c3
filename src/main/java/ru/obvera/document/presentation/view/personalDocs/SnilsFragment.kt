/*
 * Hands a base document fragment the view model and binding classes, the layout resource, the
 * binding variable id for the view model, the bottom widget view and the injection step it needs
 * to build this screen.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.view.View
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.databinding.FragmentSnilsBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.view.BaseDocumentFragment
import ru.obvera.document.presentation.viewModel.personalDocs.SnilsViewModel

class SnilsFragment : BaseDocumentFragment<SnilsViewModel, FragmentSnilsBinding>() {

    override val viewModelType: Class<SnilsViewModel>
        get() = SnilsViewModel::class.java

    override var layoutResID: Int? = R.layout.fragment_snils
    override var viewModelBRVarId: Int = BR.viewModel

    /**
     * The widget sits inside the bottom layout that the screen's binding includes.
     */
    override fun getBottomWidgetView(): View {
        return binding.fsIncBottom.pbdFcvDocumentBottomWidget
    }

    /**
     * requireContext throws unless the fragment is attached, and each call builds a new component.
     */
    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override val viewBindingType: Class<FragmentSnilsBinding>
        get() = FragmentSnilsBinding::class.java

}
