package ru.obvera.document.presentation.view.widget

import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.WidgetRefugeEditBinding
import ru.obvera.document.presentation.viewModel.widget.RefugeEditWidgetViewModel
import ru.obvera.document_api.domain.RefugeCert

/**
 * Виджет для редактирования удостоверения беженца.
 *
 * @see BaseFragmentWidget
 */
class RefugeEditWidget :
    IdentityWidget<RefugeCert, RefugeEditWidgetViewModel, WidgetRefugeEditBinding>() {

    /**
     * The layout for the refugee certificate form.
     */
    override var layoutResID: Int? = DocumentResources.LayoutIds.widget_refuge_edit

    override val viewModelType: Class<RefugeEditWidgetViewModel>
        get() = RefugeEditWidgetViewModel::class.java

    /**
     * requireContext() throws if the widget is not yet attached, so injection only works once it
     * is.
     */
    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    /**
     * The type is inferred as Class<WidgetRefugeEditBinding>, the same as the explicit declarations in
     * the other widgets.
     */
    override val viewBindingType = WidgetRefugeEditBinding::class.java
}
