/*
 * Shows the form for adding a bank account. Taps and text edits go to the view model, and the view
 * model's flows come back to set the add button's enabled state, the BIK and correspondent account
 * text, and the error under each field. The bank is chosen in a selection sheet opened from the
 * BIK field, and the result listeners set in onCreate pass its answer to the view model. Each flow
 * is collected from the view lifecycle only while it is at least STARTED, so the binding is
 * touched only while the view exists. Other taps open info sheets or start the payment flow, each
 * after a tracking call.
 */
package ru.obvera.payment.presentation.view.bankCardSettiings

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.ScreenActions
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.binding.FragmentBankAccountAddBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.domain.BankInfoFormatter
import ru.obvera.payment.domain.BankInfoItem
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BankAccountAddViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.listeners.text.TextClickListenerAdapter
import ru.obvera.uicomponents.textutils.TextViewUtils

/**
 * Банковский счет. Форма добавления
 */
class BankAccountAddFragment : BaseFragmentScreen<BankAccountAddViewModel, FragmentBankAccountAddBinding>(), ScreenActions {

    override val viewBindingType: Class<FragmentBankAccountAddBinding>
        get() = FragmentBankAccountAddBinding::class.java
    override val viewModelType = BankAccountAddViewModel::class.java

    /**
     * inflate view binding
     */
    override fun getViewBinding(): FragmentBankAccountAddBinding =
        FragmentBankAccountAddBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    /**
     * Вызывается при создании вью
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Pan mode shifts the window to keep the focused field visible instead of resizing it
        // while this form is shown; onDestroyView puts resize mode back for the activity's other
        // screens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Вызывается при уничтожении вью
     */
    override fun onDestroyView() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onDestroyView()
    }

    /**
     * при старте фрагмента
     *
     * Подписываемся на результат выбора из списка банков
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result from the bank list: a parcelable BankInfoItem under BANK_INFO_KEY; a bundle
        // without it is ignored. Listeners set in onCreate are tied to the fragment, not its view,
        // so they outlive view recreation.
        setFragmentResultListener(
            "BANK_INFO_RESULT_KEY"
        ) { _, bundle ->
            bundle.getParcelable<BankInfoItem>("BANK_INFO_KEY")
            ?.let {
                viewModel.setBankInfo(it)
            }
        }
        // Second result channel carries the bank name and BIK as strings.
        setFragmentResultListener(
            "bankInfoKey"
        ) { _, bundle ->
            val bankNameInfo = bundle.getString("bankNameInfoKey").orEmpty()
            val bankBikInfo = bundle.getString("bankBikInfoKey").orEmpty()
            // An empty or missing name drops the whole result even when a BIK is present, while a
            // missing BIK becomes an empty string and is still passed on.
            if (bankNameInfo.isNotEmpty()) {
                viewModel.onBankFound(bankNameInfo,bankBikInfo)
            }

        }
    }

    /**
     * подписка на иземенение модели
     */
    override fun observeViewModel() {
        super.observeViewModel()

        // The button's enabled state follows the view model; repeatOnLifecycle stops collection
        // when the view drops below STARTED and starts it again on return.
        val submitEnabledFlow = viewModel.isSubmitEnabled
        val submitOwner = viewLifecycleOwner
        submitOwner.lifecycleScope.launch {
            submitOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                submitEnabledFlow.collect { enabled ->
                    binding.fbaaBtnAdd.isEnabled = enabled
                }
            }
        }

        // Null values are skipped, so the fields keep their text until a bank is chosen. Each bank
        // fills the BIK field with the formatter's text. When it also has a correspondent account,
        // that number goes into its field and is passed to the view model directly.
        val bankInfoFlow = viewModel.bankInfo.filterNotNull()
        val bankInfoOwner = viewLifecycleOwner
        bankInfoOwner.lifecycleScope.launch {
            bankInfoOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bankInfoFlow.collect { bankInfo ->
                    binding.fbaaTietBik.setText(BankInfoFormatter.formatBik(bankInfo))
                    bankInfo.corrAccountNumber?.let {
                        binding.fbaaTietCoreAccount.setText(it)
                        viewModel.setAccountNumber(it)
                    }
                }
            }
        }

        // False shows the invalid-BIK error on the BIK field, true clears it; null never reaches
        // the collector.
        val validationShownFlow = viewModel.showValidation.filterNotNull()
        val validationShownOwner = viewLifecycleOwner
        validationShownOwner.lifecycleScope.launch {
            validationShownOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                validationShownFlow.collect { isFocused ->
                    if (!isFocused) {
                        binding.fbaaTietBik.showErrorText(getString(PaymentResources.PaymentStrings.bank_info_invalid_bik))
                    } else {
                        binding.fbaaTietBik.hideError()
                    }
                }
            }
        }

        // Same false/true pattern, for the correspondent account field and its error text.
        val accountValidFlow = viewModel.accountValid.filterNotNull()
        val accountValidOwner = viewLifecycleOwner
        accountValidOwner.lifecycleScope.launch {
            accountValidOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                accountValidFlow.collect { isFocused ->
                    if (!isFocused) {
                        binding.fbaaTietCoreAccount.showErrorText(getString(PaymentResources.PaymentStrings.bank_info_invalid_corr_account))
                    } else {
                        binding.fbaaTietCoreAccount.hideError()
                    }
                }
            }
        }

        // bicValid drives the error of the masked field fbaaGetAccountNumber, the same field whose
        // digits go to setBic.
        val bicValidFlow = viewModel.bicValid.filterNotNull()
        val bicValidOwner = viewLifecycleOwner
        bicValidOwner.lifecycleScope.launch {
            bicValidOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bicValidFlow.collect { isFocused ->
                    if (!isFocused) {
                        binding.fbaaGetAccountNumber.showErrorText(getString(PaymentResources.PaymentStrings.bank_info_invalid_account_number))
                    } else {
                        binding.fbaaGetAccountNumber.hideError()
                    }
                }
            }
        }

    }


    /**
     * инициализация внутрених вью
     */
    override fun setUpViews() {
        // Setting the state in code does not fire the click listener set below, so this line alone
        // does not update the view model's offer flag.
        binding.fbaaCheckbox.isChecked = true
        with(binding) {
            // Errors start hidden; the validation flows show them later.
            fbaaTietBik.hideError()
            fbaaTietCoreAccount.hideError()
            fbaaGetAccountNumber.hideError()

            // A tap on any link in the consent text, whatever its position or value, tracks the
            // second action and opens the permissions sheet inside runAction.
            TextViewUtils.setTextWithLinks(
                binding.fbaaTvReceivePaymentsTextConsent,
                PaymentResources.PaymentStrings.bank_account_add_receive_payments_text_consent,
                object : TextClickListenerAdapter() {
                    override fun onTextClick(position: Int, textValue: String) {
                        runAction {
                            viewModel.trackSecondAction()
                            PermissionsBankBottomSheetDialog().show(
                                childFragmentManager,
                                PermissionsBankBottomSheetDialog.className
                            )
                        }
                    }
                }
            )

            fbaaToolbar.setNavigationOnClickListener { onBackClick(it) }
            // The bank is picked in the bank search, whose result the listeners of onCreate take.
            fbaaTietBik.setFocusableInput(false)
            // The sheet goes on the parent fragment manager, the one that delivers results to the
            // listeners registered in onCreate.
            fbaaTietBik.setOnEditTextClickListener { showBankSelectionDialog() }
            fbaaCheckbox.setOnClickListener { onCardCheckToggle(binding, it) }
            fbaaNumberInfo.setOnClickListener { onSaveClick(it) }
            fbaaConfirm.setOnClickListener { onConfirmClick(it) }
            // Typed text reaches the view model only after the debounce; losing focus runs
            // validateForm.
            fbaaTietCoreAccount.addDebouncedTextListener { viewModel.setAccountNumber(it) }
            fbaaTietCoreAccount.setOnFocusChangedInput(::onAccountFocusChange)

            // The mask shows up to twenty digits as five groups of four; the listener gets the
            // digits without spaces, so typing 12345 shows "1234 5" and sends "12345" to setBic.
            MaskedTextChangedListener.installOn(
                binding.fbaaGetAccountNumber.editText,
                "[0000] [0000] [0000] [0000] [0000]",
                cardNumberListener
            )
            fbaaGetAccountNumber.setOnFocusChangedInput(::onBikFocusChange)

            // Add hides the keyboard first, then calls onAddClicked.
            fbaaBtnAdd.setOnClickListener(::onHideKeyboardClick)
            // Time of the last accepted tap, kept by the click closure; zero lets the first tap
            // through, as elapsed realtime counts from boot.
            var lastClickTime: Long = 0
            fbaaClCard.setOnClickListener {
                // Ignore repeated taps within 400 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 400) {
                    return@setOnClickListener
                }
                // Only accepted taps reset the timer: after an accepted tap, a tap 300 ms later is
                // ignored and one 600 ms later passes.
                lastClickTime = SystemClock.elapsedRealtime()
                viewModel.trackThirdAction()
                showSpecifyCardDialog()
            }


        }
    }


    private fun showSpecifyCardDialog() {
        SpecifyCardMirBottomSheetDialog().show(
            childFragmentManager,
            SpecifyCardMirBottomSheetDialog.TAG
        )
    }

    /**
     * Unlike the other sheets, this one is not a child, so its result reaches this fragment
     * through the shared parent manager.
     */
    private fun showBankSelectionDialog() {
        BankSelectionBottomSheetDialog().show(
            parentFragmentManager,
            BankSelectionBottomSheetDialog::class.java.name
        )
    }

    private fun showNumberInfoDialog() {
        NumberInfoBottonSheetDialog().show(
            childFragmentManager,
            NumberInfoBottonSheetDialog.TAG
        )
    }

    private fun onBackClick(view: View) {
        viewModel.closeScreen()
    }

    /**
     * Reads the checked state after the click has already toggled it, and sends that new value.
     */
    private fun onCardCheckToggle(binding: FragmentBankAccountAddBinding, view: View) {
        viewModel.setOfferAccepted(binding.fbaaCheckbox.isChecked)
    }

    private fun onSaveClick(view: View) {
        viewModel.trackFirstAction()
        showNumberInfoDialog()
    }

    private fun onConfirmClick(view: View) {
        viewModel.trackFourthAction()
        viewModel.openPaymentFlow()
    }

    /**
     * Validation runs only when focus leaves the field; gaining focus does nothing.
     */
    private fun onAccountFocusChange(view: View, isFocused: Boolean) {
        if (!isFocused) {
            viewModel.validateForm()
        }
    }

    /**
     * Same rule for the masked number field: the whole form is validated on focus loss.
     */
    private fun onBikFocusChange(view: View, isFocused: Boolean) {
        if (!isFocused) {
            viewModel.validateForm()
        }
    }

    /**
     * Called on every change, whether or not the mask is filled, so setBic also receives partial
     * values.
     */
    private val cardNumberListener: MaskedTextChangedListener.ValueListener =
        object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(
                maskFilled: Boolean,
                extractedValue: String,
                formattedValue: String,
            ) {
                viewModel.setBic(extractedValue)
            }
        }

    private fun onHideKeyboardClick(view: View) {
        activity?.hideKeyboard()
        viewModel.onAddClicked()
    }

    /**
     * Request id required by ScreenActions; it starts at zero and this class never changes it.
     */
    override var requestId: Long = 0

}
