/*
 * Declares an edit widget for FidDocument built on IdentityWidget. It only supplies the layout id,
 * the view model and binding classes, and DI injection through the document component.
 */
package ru.obvera.document.presentation.view.widget

import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.WidgetFidEditBinding
import ru.obvera.document.presentation.viewModel.widget.FidEditWidgetViewModel
import ru.obvera.document_api.domain.FidDocument

class FidEditWidget :
    IdentityWidget<FidDocument, FidEditWidgetViewModel, WidgetFidEditBinding>() {

    override var layoutResID: Int? = DocumentResources.LayoutIds.widget_fid_edit
    override val viewModelType = FidEditWidgetViewModel::class.java
    override val viewBindingType = WidgetFidEditBinding::class.java

    /**
     * Builds a new document component from the context and injects this widget into it.
     */
    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }
}
