/*
 * Shows the cancel-verification layout as a bottom fragment widget. The base class is handed the
 * view model class, binding class, layout id and data-binding variable id. Dependencies come from
 * the document DI component in inject. Each time the view is created, the view model is
 * reinitialised with no arguments.
 */
package ru.obvera.document.presentation.view.widget

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.document.BR
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.WidgetCancelVerificationDocumentBinding
import ru.obvera.document.presentation.viewModel.widget.CancelVerificationBottomViewModel

class CancelVerificationBottomWidget : BaseFragmentWidget<CancelVerificationBottomViewModel, WidgetCancelVerificationDocumentBinding>() {

    override val viewModelType = CancelVerificationBottomViewModel::class.java
    override val viewBindingType = WidgetCancelVerificationDocumentBinding::class.java
    override var layoutResID: Int? = DocumentResources.LayoutIds.widget_cancel_verification_document
    /**
     * Names the layout variable that the base class binds the view model to, so the layout's
     * bindings can reach it.
     */
    override var viewModelBRVarId = BR.viewModel

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty Bundle is passed on purpose, so reInit never sees the fragment's own arguments
        // or saved state.
        viewModel.reInit(Bundle())
    }
}
