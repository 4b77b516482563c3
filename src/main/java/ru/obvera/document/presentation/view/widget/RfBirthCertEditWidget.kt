package ru.obvera.document.presentation.view.widget

import ru.obvera.core.utils.extensions.trackTyping
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.RfBirthCertEditBinding
import ru.obvera.document.presentation.viewModel.widget.RfBirthCertWidgetViewModel

/**
 * Виджет для редактирования свидетельств о рождении РФ.
 *
 * @see BaseFragmentWidget
 */
class RfBirthCertEditWidget :
    BirthCertWidget<RfBirthCertWidgetViewModel, RfBirthCertEditBinding>() {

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
            // Each birth date emission calls trackTyping on the series input and then on the act
            // date. The date value is unused.
            viewModel.birthCertDates.birthDate.collect {
                viewModel.seriesInput.flow.trackTyping()
                viewModel.actDateField.flow.trackTyping()
            }
        }
    }

    /**
     * Must match the binding generated for the layout above.
     */
    override val viewBindingType: Class<RfBirthCertEditBinding> = RfBirthCertEditBinding::class.java
}
