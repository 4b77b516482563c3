/*
 * Holds the offer consent details shown in a dialog. reInit reads them from the arguments bundle
 * and publishes them through a read-only state flow that starts as null.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.profile.domain.consent.OfferGeneralConsentAdditionalInfo

class OfferGeneralConsentAdditionalInfoViewModel : BaseDialogViewModel() {

    private val offerInfoState = MutableStateFlow<OfferGeneralConsentAdditionalInfo?>(null)
    val offerInfo = offerInfoState.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)

        // If the bundle has no value under this key, the state is reset to null.
        offerInfoState.value = args.getParcelable("consent_additional_info_key")
    }
}
