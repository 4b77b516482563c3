/*
 * Holds extra information about an existing general consent for a dialog. reInit copies it from
 * the arguments into a private mutable flow, and observers read it through a read-only flow that
 * stays null until then.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.os.Bundle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.profile.domain.consent.ExistingGeneralConsentAdditionalInfo

/**
 * ViewModel для диалога с доп.информацией о действующем общем согласии
 */
class ExistingGeneralConsentAdditionalInfoViewModel : BaseDialogViewModel() {

    private val additionalInfoInput = MutableStateFlow<ExistingGeneralConsentAdditionalInfo?>(null)

    /**
     * Дополнительная информация о согласии
     */
    val additionalInfo = additionalInfoInput.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // A bundle without this key yields null, which clears any earlier value.
        additionalInfoInput.value = args.getParcelable("consent_additional_info_key")
    }
}
