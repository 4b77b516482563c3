package ru.obvera.document.presentation.view.widget

import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.WidgetOldBirthCertificateEdittingBinding
import ru.obvera.document.presentation.viewModel.widget.OldBirthCertWidgetViewModel

/**
 * Виджет для редактирования свидетельств о рождении старого образца.
 *
 * @see BaseFragmentWidget
 */
class OldBirthCertEditWidget :
    BirthCertWidget<OldBirthCertWidgetViewModel, WidgetOldBirthCertificateEdittingBinding>() {

    /**
     * The layout for the old-style birth certificate form.
     */
    override var layoutResID: Int? = DocumentResources.LayoutIds.widget_old_birth_certificate_editting

    override val viewModelType: Class<OldBirthCertWidgetViewModel>
        get() = OldBirthCertWidgetViewModel::class.java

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
            // The birth date value is unused. Each emission only checks the issue date again (it is
            // compared with the birth date).
            viewModel.birthCertContract.birthDate.collect {
                viewModel.issueDateField.refresh()
            }
        }
    }

    /**
     * Must match the binding generated for the layout above.
     */
    override val viewBindingType: Class<WidgetOldBirthCertificateEdittingBinding> = WidgetOldBirthCertificateEdittingBinding::class.java
}
