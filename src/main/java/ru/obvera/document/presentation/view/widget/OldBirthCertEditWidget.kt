package ru.obvera.document.presentation.view.widget

import ru.obvera.core.utils.extensions.trackTyping
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.OldBirthCertEditBinding
import ru.obvera.document.presentation.viewModel.widget.OldBirthCertWidgetViewModel

/**
 * Виджет для редактирования свидетельств о рождении старого образца.
 *
 * @see BaseFragmentWidget
 */
class OldBirthCertEditWidget :
    BirthCertWidget<OldBirthCertWidgetViewModel, OldBirthCertEditBinding>() {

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
            // The birth date value is unused. Each emission only triggers trackTyping on the
            // series input.
            viewModel.birthCertDates.birthDate.collect {
                viewModel.seriesInput.flow.trackTyping()
            }
        }
    }

    /**
     * Must match the binding generated for the layout above.
     */
    override val viewBindingType: Class<OldBirthCertEditBinding> = OldBirthCertEditBinding::class.java
}
