/*
 * Binds the residence permit layout to ResidenceEditWidgetViewModel; the patronymic refresh and
 * the handling of new scan results come from IdentityWidget.
 */
package ru.obvera.document.presentation.view.widget

import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.WidgetResidenceEditBinding
import ru.obvera.document.presentation.viewModel.widget.ResidenceEditWidgetViewModel
import ru.obvera.document_api.domain.ResidenceCert

/**
 * Виджет для редактирования ВНЖ.
 *
 * @see BaseFragmentWidget
 */
class ResidenceEditWidget :
    IdentityWidget<ResidenceCert, ResidenceEditWidgetViewModel, WidgetResidenceEditBinding>() {

    override var layoutResID: Int? = DocumentResources.LayoutIds.widget_residence_edit

    override val viewModelType: Class<ResidenceEditWidgetViewModel>
        get() = ResidenceEditWidgetViewModel::class.java

    override fun inject() {
        // requireContext() throws while the fragment is not attached, so injection works only once
        // it is attached.
        DocumentComponent.create(requireContext()).inject(this)
    }

    /**
     * By data binding naming, this class is generated from the same widget_residence_edit layout
     * given in layoutResID.
     */
    override val viewBindingType: Class<WidgetResidenceEditBinding> = WidgetResidenceEditBinding::class.java
}
