/*
 * Sets up the Oms document screen on top of BaseDocumentFragment by supplying its layout, view
 * model type, binding class and dependency injection.
 */
package ru.obvera.document.presentation.view.health

import android.view.View
import ru.obvera.document.BR
import ru.obvera.document.DocumentResources
import ru.obvera.document.databinding.FragmentOmsBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.view.BaseDocumentFragment
import ru.obvera.document.presentation.viewModel.health.OmsViewModel

class OmsFragment : BaseDocumentFragment<OmsViewModel, FragmentOmsBinding>() {

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    /**
     * Gives the base class the bottom widget container from the included bottom layout; it reads
     * binding, so it only works while the view exists.
     */
    override fun getBottomWidgetView(): View {
        return binding.foIncBottom.pbdFcvDocumentBottomWidget
    }

    override var layoutResID: Int? = DocumentResources.LayoutIds.fragment_oms
    override val viewModelType = OmsViewModel::class.java
    override var viewModelBRVarId = BR.viewModel

    override val viewBindingType: Class<FragmentOmsBinding>
        get() = FragmentOmsBinding::class.java
}
