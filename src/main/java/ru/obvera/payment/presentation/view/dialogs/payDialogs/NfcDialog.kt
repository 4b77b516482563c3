/*
 * Dialog that reads a bank card's number and expiry date over NFC and hands them to
 * resultCallback. CardNfcUtils foreground dispatch is enabled only while the dialog is resumed
 * with NFC switched on, and it is turned off again on pause. Tag intents reach the dialog only
 * when its owner calls onNewIntent, which forwards them to the view model. Card info emitted by
 * the view model is collected through NfcDialogStateCollector, which invokes resultCallback. On
 * each resume the current NFC on/off state is pushed to the view model, and a separate button
 * opens the system NFC settings.
 */
package ru.obvera.payment.presentation.view.dialogs.payDialogs

import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.view.View

import com.pro100svitlo.creditCardNfcReader.utils.CardNfcUtils

import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.payment.PaymentBindingVariables as BR
import ru.obvera.payment.R
import ru.obvera.payment.binding.DialogNfcBinding2 as DialogNfcBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.dialogs.payDialogs.NfcDialogViewModel

class NfcDialog : BaseBottomDialog<NfcDialogViewModel, DialogNfcBinding>() {

    companion object {
        private val TAG = NfcDialog::class.java.name
    }

    override var layoutResId = R.layout.dialog_nfc
    override var viewModelType = NfcDialogViewModel::class.java
    override var viewModelBRVarId = BR.viewModel
    override val viewBindingType = DialogNfcBinding::class.java

    private lateinit var cardNfcUtils: CardNfcUtils
    private lateinit var nfcAdapter: NfcAdapter
    /**
     * Set by the caller after the dialog is created. Until then the default lambda ignores any
     * card that is read.
     */
    var resultCallback: (number: String, expireDate: String) -> Unit = { _, _ -> }
    private var clickListener: View.OnClickListener? = null

    override fun inject() {
        PaymentComponent
            .get(requireContext())
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardNfcUtils = CardNfcUtils(requireActivity())
        nfcAdapter = NfcAdapter.getDefaultAdapter(activity)
        // resultCallback is not saved, so a dialog the fragment manager re-creates has lost it and
        // is closed rather than reading a card into nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lineImageView.setImageDrawable(lineAnimatedDrawable)
        binding.actionButton.setOnClickListener(clickListener)
        binding.nfcSettingsButton.setOnClickListener { openNfcSettings() }
    }

    private fun openNfcSettings() {
        startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }

    override fun onResume() {
        super.onResume()
        // NFC is checked again on every resume because the user may come back from the NFC
        // settings screen with it switched on or off.
        val isNfcEnabled = nfcAdapter.isEnabled
        viewModel.nfcState.value = isNfcEnabled
        if (isNfcEnabled) {
            cardNfcUtils.enableDispatch()
        }
    }

    override fun onPause() {
        super.onPause()
        cardNfcUtils.disableDispatch()
    }

    // Passes a discovered NFC tag intent to the view model while NFC is on.
    fun onNewIntent(intent: Intent) {
        if (nfcAdapter.isEnabled) {
            viewModel.handleIntent(intent)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            // Each non-null card info emitted by the view model goes through the collector to
            // resultCallback; null values are skipped.
            viewModel.cardInfo.collect(NfcDialogStateCollector(this@NfcDialog))
        }
    }
}
