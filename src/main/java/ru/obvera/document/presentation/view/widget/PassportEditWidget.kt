/*
 * Edits a Russian passport through PassportEditWidgetViewModel. It adds input masks to two text
 * fields and checks the issue date again each time the birth date text changes, on top of the
 * patronymic refresh and scan-result handling from IdentityWidget.
 */
package ru.obvera.document.presentation.view.widget

import android.os.Bundle
import android.view.View
import com.redmadrobot.inputmask.MaskedTextChangedListener
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.WidgetPassportEditBinding
import ru.obvera.document.presentation.viewModel.widget.PassportEditWidgetViewModel
import ru.obvera.document_api.domain.RfPassport

/**
 * Виджет для редактирования паспорта РФ.
 *
 * @see BaseFragmentWidget
 */
class PassportEditWidget :
    IdentityWidget<RfPassport, PassportEditWidgetViewModel, WidgetPassportEditBinding>() {

    override var layoutResID: Int? = DocumentResources.LayoutIds.widget_passport_edit

    override val viewModelType: Class<PassportEditWidgetViewModel>
        get() = PassportEditWidgetViewModel::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each 0 takes one mandatory digit, so typing 4510123456 shows as 4510 123456.
        MaskedTextChangedListener.installOn(binding.widgetPassportEditSeries, "[0000] [000000]")
        // Three digits, a dash, three digits: typing 123456 shows as 123-456.
        MaskedTextChangedListener.installOn(binding.wpeTietIssuedId, "[000]-[000]")
    }

    override fun observeViewModel() {
        // Starts the patronymic and scan-result collectors from IdentityWidget, which run
        // alongside the one below.
        super.observeViewModel()

        doInScopeRepeated {
            // The birth date value itself is unused. Each emission checks the issue date again
            // (it is compared with the birth date).
            viewModel.birthDateInput.textFlow.collect {
                viewModel.issueDateInput.refresh()
            }
        }
    }


    override val viewBindingType: Class<WidgetPassportEditBinding> = WidgetPassportEditBinding::class.java
}
