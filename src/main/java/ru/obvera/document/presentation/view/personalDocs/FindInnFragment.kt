/*
 * Sets up the find-INN screen on the base editing fragment by supplying only its binding, view
 * model, layout and data-binding variable id. It adds no listeners, bottom widget or pause
 * handling of its own.
 */
package ru.obvera.document.presentation.view.personalDocs

import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.databinding.FragmentFindInnBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.view.BaseDocumentEditingFragment
import ru.obvera.document.presentation.viewModel.personalDocs.FindInnViewModel

class FindInnFragment : BaseDocumentEditingFragment<FindInnViewModel, FragmentFindInnBinding>() {

    override val viewBindingType: Class<FragmentFindInnBinding> = FragmentFindInnBinding::class.java

    override val viewModelType: Class<FindInnViewModel> = FindInnViewModel::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override var layoutResID: Int? = R.layout.fragment_find_inn

    override var viewModelBRVarId: Int = BR.viewModel
}
