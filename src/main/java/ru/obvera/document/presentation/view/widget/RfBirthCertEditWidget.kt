package ru.obvera.document.presentation.view.widget

import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.WidgetRfBirthCertificateEdittingBinding
import ru.obvera.document.presentation.viewModel.widget.RfBirthCertWidgetViewModel

/**
 * Виджет для редактирования свидетельств о рождении РФ.
 *
 * @see BaseFragmentWidget
 */
class RfBirthCertEditWidget :
    BirthCertWidget<RfBirthCertWidgetViewModel, WidgetRfBirthCertificateEdittingBinding>() {

    /**
     * The layout for the RF birth certificate form.
     */
    override var layoutResID: Int? = DocumentResources.LayoutIds.widget_rf_birth_certificate_editting

    override val viewModelType: Class<RfBirthCertWidgetViewModel>
        get() = RfBirthCertWidgetViewModel::class.java

    /**
     * requireContext() throws if the widget is not yet attached.
     */
    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun observeViewModel() {
        // Keeps the shared birth-certificate subscriptions from the base class.
        super.observeViewModel()

        doInScopeRepeated {
            // Each birth date emission checks the issue date and then the act date again (both are
            // compared with the birth date). The date value is unused.
            viewModel.birthCertContract.birthDate.collect {
                viewModel.issueDateField.refresh()
                viewModel.actDateField.refresh()
            }
        }
    }

    /**
     * Must match the binding generated for the layout above.
     */
    override val viewBindingType: Class<WidgetRfBirthCertificateEdittingBinding> = WidgetRfBirthCertificateEdittingBinding::class.java
}
