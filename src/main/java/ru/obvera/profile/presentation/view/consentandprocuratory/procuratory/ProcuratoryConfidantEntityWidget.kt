package ru.obvera.profile.presentation.view.consentandprocuratory.procuratory

import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.databinding.ConfidantWidgetBaseBinding
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryConfidantEntityViewModel

class ProcuratoryConfidantEntityWidget :
    ConfidantBaseWidget<ProcuratoryConfidantEntityViewModel>() {

    override val viewModelType: Class<ProcuratoryConfidantEntityViewModel> =
        ProcuratoryConfidantEntityViewModel::class.java

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    /**
     * Digits only, exactly 13 of them. This is the only input difference from the individual
     * widget, which shares ConfidantWidgetBaseBinding.
     */
    override val mask: String = "[0000000000000]"

    override val viewBindingType: Class<ConfidantWidgetBaseBinding>
        get() = ConfidantWidgetBaseBinding::class.java
}
