/*
 * Shows the change-identity layout as a fragment widget. It supplies the layout, view model,
 * binding classes and binding variable id to the base class. It injects through the document DI
 * component, then reinitialises the view model once the view has been created.
 */
package ru.obvera.document.presentation.view.widget

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.document.BR
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.WidgetChangeIdentityBinding
import ru.obvera.document.presentation.viewModel.widget.ChangeIdentityWidgetViewModel

class ChangeIdentityWidget :
    BaseFragmentWidget<ChangeIdentityWidgetViewModel, WidgetChangeIdentityBinding>() {

    override var layoutResID: Int? = DocumentResources.LayoutIds.widget_change_identity
    override val viewModelType = ChangeIdentityWidgetViewModel::class.java
    override val viewBindingType = WidgetChangeIdentityBinding::class.java
    override var viewModelBRVarId = BR.viewModel

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Comes after super.onViewCreated. The empty Bundle means saved state is not forwarded to
        // the view model.
        viewModel.reInit(Bundle())
    }
}
