package ru.obvera.profile.presentation.view.consentandprocuratory.procuratory

import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.databinding.ConfidantWidgetBaseBinding
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryConfidantIndividualViewModel

class ProcuratoryConfidantIndividualWidget :
    ConfidantBaseWidget<ProcuratoryConfidantIndividualViewModel>() {

    override val viewModelType: Class<ProcuratoryConfidantIndividualViewModel> =
        ProcuratoryConfidantIndividualViewModel::class.java

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    /**
     * Digits only, exactly 15 of them. Otherwise this is identical to the entity widget, including
     * the shared ConfidantWidgetBaseBinding layout.
     */
    override val mask: String = "[000000000000000]"

    override val viewBindingType: Class<ConfidantWidgetBaseBinding>
        get() = ConfidantWidgetBaseBinding::class.java
}
