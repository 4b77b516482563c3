package ru.obvera.document.presentation.view.personalDocs

import android.view.View
import ru.obvera.document.BR
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.InnBinding
import ru.obvera.document.presentation.view.BaseDocumentFragment
import ru.obvera.document.presentation.viewModel.personalDocs.InnViewModel

class InnFragment : BaseDocumentFragment<InnViewModel, InnBinding>() {
    override var layoutResID: Int? = DocumentResources.LayoutIds.fragment_inn

    override val viewModelType = InnViewModel::class.java

    override var viewModelBRVarId = BR.viewModel

    /**
     * requireContext throws if the fragment is not attached, so injection must run only after
     * attachment.
     */
    override fun inject() {
        DocumentComponent.create(requireContext())
            .inject(this)
    }

    /**
     * The base class takes its bottom widget container from the bottom layout included in this
     * binding.
     */
    override fun getBottomWidget(): View {
        return binding.fiIncBottom.pbdFcvDocumentBottomWidget
    }

    override fun getViewBindingType() = InnBinding::class.java
}
