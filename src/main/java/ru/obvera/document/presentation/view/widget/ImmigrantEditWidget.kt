/*
 * Binds the immigrant certificate layout to ImmigrantEditWidgetViewModel; the patronymic refresh
 * and the handling of new scan results come from IdentityWidget.
 */
package ru.obvera.document.presentation.view.widget

import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.WidgetImmigrantEditBinding
import ru.obvera.document.presentation.viewModel.widget.ImmigrantEditWidgetViewModel
import ru.obvera.document_api.domain.ImmigrantCert

/**
 * Виджет для редактирования свидетельства иммигранта.
 *
 * @see BaseFragmentWidget
 */
class ImmigrantEditWidget :
    IdentityWidget<ImmigrantCert, ImmigrantEditWidgetViewModel, WidgetImmigrantEditBinding>() {

    override var layoutResID: Int? = DocumentResources.LayoutIds.widget_immigrant_edit

    override val viewModelType: Class<ImmigrantEditWidgetViewModel>
        get() = ImmigrantEditWidgetViewModel::class.java

    override fun inject() {
        // requireContext() throws while the fragment is not attached, so injection works only once
        // it is attached.
        DocumentComponent.create(requireContext()).inject(this)
    }

    /**
     * By data binding naming, this class is generated from the same widget_immigrant_edit layout
     * given in layoutResID.
     */
    override val viewBindingType: Class<WidgetImmigrantEditBinding> = WidgetImmigrantEditBinding::class.java
}
