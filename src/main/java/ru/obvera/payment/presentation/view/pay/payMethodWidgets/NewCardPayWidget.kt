/*
 * Shows the form for paying with a new bank card and keeps it in step with NewCardWidgetViewModel.
 * Typed text goes from the masked fields to the model through the change callbacks set in
 * setUpViews. The model's flows come back through observeViewModel, each collected while the view
 * is started, and set errors, enabled state, focus and visibility. A card can also be filled by
 * the camera scanner, or by an NfcDialog that the host feeds through forwardNfcIntent; both paths
 * end in showScannedCard. onWidgetCreated and onWidgetDestroyed mark the start and end of the
 * view's life for the model.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.redmadrobot.inputmask.MaskedTextChangedListener
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.extensions.requestPermission
import ru.obvera.gosuslugi_core.data.BasicHintList
import ru.obvera.gosuslugi_core.data.HintTab
import ru.obvera.payment.R
import ru.obvera.payment.binding.CardFormViews
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.view.dialogs.HintTabDialog
import ru.obvera.payment.presentation.view.dialogs.payDialogs.NfcDialog
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.newCard.CardNumberMaskWatcher
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.newCard.NewCardWidgetViewModel
import ru.obvera.permissions.api.PermissionType
import androidx.core.widget.doAfterTextChanged
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher

/**
 * PayWidget gets the binding and view model classes from viewBindingType and viewModelType,
 * declared at the end of the class.
 */
class NewCardPayWidget : PayWidget<NewCardWidgetViewModel, CardFormViews>() {

    /**
     * Holds the NFC dialog opened last, or null before the first nfcRequest. It is kept so that
     * forwardNfcIntent can reach it and a camera scan can dismiss it.
     */
    private var nfcDialog: NfcDialog? = null

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the fragment starts. A result with no data or without the scan extra, such as a
     * cancelled scan, leaves the form unchanged.
     */
    private val cardScanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result?.data
        if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            val card = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
            if (card != null) {
                fillCardFromScan(card)
            }
        }
    }

    override fun getViewBinding(): CardFormViews {
        return inflateBinding()
    }

    /**
     * Inflates from this fragment's layoutInflater; getViewBinding only delegates here.
     */
    fun inflateBinding(): CardFormViews {
        return CardFormViews.inflate(layoutInflater)
    }

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        requestCardData()
    }

    private fun requestCardData() {
        viewModel.onWidgetCreated()
    }

    private fun bindListeners() = with(binding) {
        // The scan button tells the model and asks for the camera. The scanner opens only when
        // permission is granted, and a denial does nothing here.
        tfdEnablePay.setOnClickListener {
            viewModel.onScanCardClick()
            requestCameraPermission()
        }
        subscriptionCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSubscriptionChecked(isChecked)
        }
        // The CVV end icon opens a one-tab hint about cards without a CVC, shown with the no-cvv
        // tab layout.
        tfCvv.setOnEndIconClickListener {
            HintTabDialog()
                .withHint(
                    BasicHintList(
                        listOf(HintTab(
                            R.drawable.ic_card_back_preview,
                            resources.getString(R.string.guide_no_cvc_title),
                            resources.getString(R.string.guide_no_cvc_description),
                        ))
                    ),
                    R.layout.item_hint_tab_no_cvv
                )
                .show(childFragmentManager, HintTabDialog.tag)
        }
        nfcButton.setOnClickListener {
            viewModel.onNfcClick()
        }
        // The checkbox and clearIcon both write saveCardChecked, and the collector in
        // observeViewModel sets the checkbox from it. So clearIcon flips the box through the
        // model: for example, false becomes true and the box gets checked.
        saveCardCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.saveCardChecked.value = isChecked
        }
        clearIcon.setOnClickListener {
            viewModel.saveCardChecked.value = !viewModel.saveCardChecked.value
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(binding) {
            val vm = viewModel

            // Each block below collects one model flow on the view's lifecycle scope, only while
            // the view is at least STARTED. Collection is cancelled on stop and begins again on
            // the next start.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Card number errors are drawn by CardNumberCollector, which is given the
                    // whole binding.
                    vm.cardNumberError
                        .collect(CardNumberCollector(this@with))
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    vm.cvvError
                        .collect {
                            // An empty string means no error, so the field's error is hidden.
                            if (it.isNotEmpty()) tfCvv.showErrorText(it) else tfCvv.hideError()
                        }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    vm.cardNumberColor
                        .collect {
                            // One colour goes to both the card number's error colour and the
                            // save-card text.
                            tintCardFields(it)
                        }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    vm.expireDateError
                        .collect {
                            if (it.isNotEmpty()) tfExpireDate.showErrorText(it) else tfExpireDate.hideError()
                        }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    vm.cvvHintRes
                        .collect {
                            // The model gives a string resource id, which is resolved here into
                            // the CVV hint.
                            tfCvv.editText.hint = getString(it)
                        }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    vm.cardNumberEnabled
                        .collect {
                            lvncEtCardNumber.isEnabled = it
                        }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    vm.expireDateEnabled
                        .collect {
                            tfExpireDate.isEnabled = it
                        }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    vm.expireDateValid
                        .collect {
                            // The expiry end icon shows whether the date is valid; setUpViews
                            // starts it hidden.
                            tfExpireDate.setEndIconVisible(it)
                        }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    vm.expireDateComplete
                        .collect {
                            // A complete expiry moves focus to the CVV. False does nothing, so
                            // focus is not taken back.
                            if (it) tfCvv.editText.requestFocus()
                        }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    vm.saveCardEnabled
                        .collect {
                            // See enableSaveCard: only disabling has an effect.
                            enableSaveCard(it)
                        }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    vm.cardNumberFocusRequest
                        .collect {
                            if (it) lvncEtCardNumber.editText.requestFocus()
                        }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    vm.scanCardRequest
                        .collect {
                            // This path opens the scanner without the camera permission check that
                            // the scan button goes through.
                            launchCardScanner()
                        }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Visibility of the scan button changes only when the value differs from the
                    // previous one.
                    vm.scanCardAvailable
                        .distinctUntilChanged()
                        .collect {
                            tfdEnablePay.isVisible = it
                        }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    vm.nfcRequest.collect {
                        // Each request builds a new dialog and overwrites nfcDialog. Its callback
                        // fills the form through showScannedCard and then closes the dialog.
                        nfcDialog = NfcDialog().apply { resultCallback = { number, date -> showScannedCard(number, date); dismiss() } }
                        nfcDialog?.show(childFragmentManager, null)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    vm.saveCardChecked
                        .collect {
                            saveCardCheckbox.isChecked = it
                        }
                }
            }
        }
    }

    private fun tintCardFields(color: Int) {
        binding.apply {
            lvncEtCardNumber.setErrorColor(color)
            saveCardCheckbox.setTextColor(color)
        }
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            // Card number mask: nineteen digits in groups of 4, 4, 4 and 7 with spaces between
            // them. For example, 4111111111111111 shows as 4111 1111 1111 1111.
            MaskedTextChangedListener.installOn(
                lvncEtCardNumber.editText, "[0000] [0000] [0000] [0000000]"
            )
            nfcButton.setOnClickListener {
                viewModel.onNfcClick()
            }

            // Expiry mask: two digits, a fixed slash, then two digits, so typing 1225 shows 12/25.
            // CardNumberMaskWatcher gets the model's expireDateValid, expireDateComplete and
            // cardNumberFocusRequest. The collectors above turn these into the end icon, the jump
            // to the CVV and card number focus.
            MaskedTextChangedListener.installOn(
                tfExpireDate.editText,
                "[00]{/}[00]",
                listener = CardNumberMaskWatcher(
                    viewModel.expireDateValid,
                    viewModel.expireDateComplete,
                    viewModel.cardNumberFocusRequest
                )
            )
            lvncEtCardNumber.apply {
                this.labelText.isGone = true
                // The phone input type brings up the phone keypad for digit entry.
                editText.inputType = InputType.TYPE_CLASS_PHONE
                afterTextChanged {
                    viewModel.onCardNumberChanged(it)
                }
            }
            tfCvv.apply {
                labelText.isGone = true
                // Filters run in order: the model's filter first, then a cap of four characters,
                // so a fifth character is dropped.
                editText.filters = arrayOf(
                    viewModel.cvvInputFilter,
                    InputFilter.LengthFilter(4)
                )
                // A transformation method changes only what is drawn; onCvvChanged still receives
                // the typed value.
                editText.transformationMethod = CardNumberMaskTransformation()
                editText.doAfterTextChanged {
                    viewModel.onCvvChanged(it.toString())
                }
            }

            tfExpireDate.apply {
                labelText.isGone = true
                setEndIconVisible(false)
                // Both side paddings are set to padding16, while top and bottom keep their values.
                val horizontalPadding = resources.getDimensionPixelSize(R.dimen.padding16)
                editText.setPadding(horizontalPadding, editText.paddingTop, horizontalPadding, editText.paddingBottom)

                editText.inputType = InputType.TYPE_CLASS_PHONE
                addTextWatcher(object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        // The text passed on is the masked one with the slash, for example 12/25.
                        this@NewCardPayWidget.viewModel.onExpireDateChanged(s.toString())
                    }
                })
            }
        }
    }

    /**
     * The model is told before super tears down the view.
     */
    override fun onDestroyView() {
        viewModel.onWidgetDestroyed()
        super.onDestroyView()
    }

    /**
     * Disabling clears the subscription box; enabling leaves it as the user set it.
     */
    private fun enableSaveCard(enable: Boolean) = with(binding) {
        if (!enable) {
            subscriptionCheckbox.isChecked = false
        }
    }

    private fun requestCameraPermission() {
        viewModel.requestPermission(PermissionType.CAMERA) { hasPermission ->
            if (hasPermission.isGranted) {
                launchCardScanner()
            }
        }
    }

    /**
     * Asks the scanner for the expiry but not the CVV or postal code, and hides its logo. The
     * result comes back to cardScanLauncher.
     */
    private fun launchCardScanner() {
        val scanIntent = Intent(context, CardIOActivity::class.java)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
        scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false)

        cardScanLauncher.launch(scanIntent)
    }

    /**
     * Called by the host with NFC intents. If no NFC dialog has been opened yet, the intent is
     * dropped.
     */
    fun forwardNfcIntent(intent: Intent) {
        nfcDialog?.onNewIntent(intent)
    }

    /**
     * The CVV is cleared each time the widget stops, so after coming back it must be typed again.
     * The clear also passes through the CVV's doAfterTextChanged callback to the model.
     */
    override fun onStop() {
        binding.tfCvv.editText.text?.clear()
        super.onStop()
    }

    /**
     * For example, expiry year 2027 becomes "27", which goes with the month into the
     * card_expiration_date_format string. A camera scan also dismisses any NFC dialog that is
     * open.
     */
    private fun fillCardFromScan(card: CreditCard) {
        // the year is shown with its last two digits only
        val expiry = getString(
            R.string.card_expiration_date_format,
            card.expiryMonth,
            card.expiryYear.toString().substring(2)
        )
        showScannedCard(card.cardNumber, expiry)
        nfcDialog?.dismiss()
    }

    /** The card read by the scanner or over NFC: the model keeps it, and its fields show it. */
    private fun showScannedCard(number: String, expireDate: String) = with(binding) {
        // The model is told about the card before the fields are filled with it.
        viewModel.onCardScanned(number, expireDate)
        lvncEtCardNumber.editText.setText(number)
        tfExpireDate.editText.setText(expireDate)
    }

    /**
     * PayWidget uses these two classes for the binding and the view model.
     */
    override val viewBindingType: Class<CardFormViews> = CardFormViews::class.java

    override val viewModelType: Class<NewCardWidgetViewModel> = NewCardWidgetViewModel::class.java

    companion object
}
