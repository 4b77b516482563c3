/*
 * Shows the foreign-passport edit form as an IdentityWidget over FrgnPassport. It gives the
 * layout, view model and binding classes, injects through the document DI component, and puts an
 * input mask on the series field after the view is set up.
 */
package ru.obvera.document.presentation.view.widget

import android.os.Bundle
import android.view.View
import com.redmadrobot.inputmask.MaskedTextChangedListener
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.WidgetFrgnEditBinding
import ru.obvera.document.presentation.viewModel.widget.FrgnEditWidgetViewModel
import ru.obvera.document_api.domain.FrgnPassport

class FrgnEditWidget :
    IdentityWidget<FrgnPassport, FrgnEditWidgetViewModel, WidgetFrgnEditBinding>() {

    override var layoutResID: Int? = DocumentResources.LayoutIds.widget_frgn_edit
    override val viewModelType = FrgnEditWidgetViewModel::class.java
    override val viewBindingType = WidgetFrgnEditBinding::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Installed after super.onViewCreated, once the binding exists. Each [0] is a required
        // digit. Typing 123456789 becomes "12 3456789", and input stops after nine digits.
        MaskedTextChangedListener.installOn(binding.wfeTietSeries, "[00] [0000000]")
    }
}
