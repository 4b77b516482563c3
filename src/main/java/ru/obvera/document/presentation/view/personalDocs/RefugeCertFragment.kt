/*
 * Declares the RefugeCert screen by filling the hooks of BaseDocumentFragment: the injector,
 * layout, view-model class, the binding variable id, binding class and the view used as the bottom
 * widget.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.view.View
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.databinding.FragmentRefugeCertBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.view.BaseDocumentFragment
import ru.obvera.document.presentation.viewModel.personalDocs.RefugeCertViewModel

class RefugeCertFragment: BaseDocumentFragment<RefugeCertViewModel, FragmentRefugeCertBinding>() {

    /**
     * Each call builds a new DocumentComponent from the context and injects this fragment, so the
     * fragment must already be attached.
     */
    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override var layoutResID: Int? = R.layout.fragment_refuge_cert

    override val viewModelType: Class<RefugeCertViewModel> = RefugeCertViewModel::class.java
    override var viewModelBRVarId: Int = BR.viewModel

    /**
     * Taken from the included frcIncBottom layout, so the binding must already be inflated.
     */
    override fun getBottomWidgetView(): View {
        return binding.frcIncBottom.pbdFcvDocumentBottomWidget
    }

    override val viewBindingType: Class<FragmentRefugeCertBinding> = FragmentRefugeCertBinding::class.java
}
