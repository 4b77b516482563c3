/*
 * Bottom-sheet view model that exposes a consent text taken from the arguments bundle on reInit.
 * The text is offered as a read-only StateFlow that holds an empty string until then.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel

class BottomSheetBankConsentProcessBankAccountsViewModel() : BaseDialogViewModel() {


    private val _consent = MutableStateFlow<String>("")
    private val consent: StateFlow<String> = _consent.asStateFlow()

    fun getConsent(): StateFlow<String> {
        return consent
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // A missing "bankConsentTextKey" entry gives null, and toString turns it into the text
        // "null".
        _consent.value = args.getString("bankConsentTextKey").toString()
    }
}
