/*
 * Shows the INN document through InnViewModel and the fragment_inn layout, with setup done by
 * BaseDocumentFragment. Dependencies come from DocumentComponent.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.view.View
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FragmentInnBinding
import ru.obvera.document.presentation.view.BaseDocumentFragment
import ru.obvera.document.presentation.viewModel.personalDocs.InnViewModel

class InnFragment : BaseDocumentFragment<InnViewModel, FragmentInnBinding>() {
    override var layoutResID: Int? = R.layout.fragment_inn

    override val viewModelType = InnViewModel::class.java

    override var viewModelBRVarId = BR.viewModel

    override fun inject() {
        DocumentComponent.create(requireContext())
            .inject(this)
    }

    /**
     * Hands the base class the bottom widget container from the included fiIncBottom layout.
     */
    override fun getBottomWidgetView(): View {
        return binding.fiIncBottom.pbdFcvDocumentBottomWidget
    }

    override val viewBindingType = FragmentInnBinding::class.java
}
