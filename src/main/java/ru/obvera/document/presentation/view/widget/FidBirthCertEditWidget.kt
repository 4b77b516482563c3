/*
 * Shows the editing layout for one birth-certificate widget on top of BirthCertWidget, which
 * already fixes the binding variable. After the base observers start, the widget listens to the
 * birth-date flow. It asks the issue-date field to re-check itself whenever the birth date
 * changes.
 */
package ru.obvera.document.presentation.view.widget

import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.WidgetFidBirthCertificateEdittingBinding
import ru.obvera.document.presentation.viewModel.widget.FidBirthCertWidgetViewModel

class FidBirthCertEditWidget : BirthCertWidget<FidBirthCertWidgetViewModel, WidgetFidBirthCertificateEdittingBinding>(){

    /**
     * viewModelBRVarId is not overridden here because BirthCertWidget already sets it to
     * BR.viewModel.
     */
    override var layoutResID: Int? = DocumentResources.LayoutIds.widget_fid_birth_certificate_editting
    override val viewModelType = FidBirthCertWidgetViewModel::class.java
    override val viewBindingType = WidgetFidBirthCertificateEdittingBinding::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The collector is started through the base class's repeated scope, so it stops and
        // restarts with that scope rather than living forever.
        doInScopeRepeated {
            // The emitted birth date is ignored. Each emission only checks the issue date again
            // (it is compared with the birth date).
            viewModel.birthCertContract.birthDate.collect {
                viewModel.issueDateField.refresh()
            }
        }
    }

}
