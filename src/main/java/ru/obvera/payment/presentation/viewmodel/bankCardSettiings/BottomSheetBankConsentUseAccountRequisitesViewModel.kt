/*
 * Holds the consent text for a bank bottom sheet dialog. reInit reads the text from its arguments
 * Bundle and publishes it through a read-only StateFlow, which stays empty until reInit runs.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel

class BottomSheetBankConsentUseAccountRequisitesViewModel : BaseDialogViewModel() {

    /**
     * Starts empty, so collectors that subscribe before reInit runs see an empty string first.
     */
    private val consentTextState: MutableStateFlow<String> = MutableStateFlow("")

    val consentText: StateFlow<String> = consentTextState.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)

        consentTextState.value = "${args.getString("bankConsentTextKey")}"
    }
}
