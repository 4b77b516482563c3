/*
 * Shows bank requisites for the user to check and confirm. Five view-model flows feed the screen:
 * formatted bank info, the card number into the description view, the account number into the
 * title view, an agreement flag that enables the confirm button, and one-off dialog events. User
 * actions go back to the view model: back, cancel, confirm, the consent checkbox and a tappable
 * consent text that opens a permissions bottom sheet. The checkbox reaches the confirm button only
 * through the view model's agreementFlow.
 */
package ru.obvera.payment.presentation.view.bankCardSettiings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.R
import ru.obvera.payment.binding.CheckRequisitesBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.domain.formatBankInfo
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.CheckRequisitesViewModel
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.textutils.setClickableText

class CheckRequisitesFragment : BaseFragmentScreen<CheckRequisitesViewModel, CheckRequisitesBinding>() {

    override val viewBindingType: Class<CheckRequisitesBinding> = CheckRequisitesBinding::class.java
    /**
     * Inflates with the fragment's own layoutInflater and no parent view.
     */
    override fun getViewBinding(): CheckRequisitesBinding = inflateBinding()
    override val viewModelType: Class<CheckRequisitesViewModel> get() = CheckRequisitesViewModel::class.java

    fun inflateBinding(): CheckRequisitesBinding {
        return CheckRequisitesBinding.inflate(layoutInflater)
    }

    /**
     * requireContext throws if the fragment is not attached when injection runs.
     */
    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // each flow is collected only while the view is at least started
        val bankInfo = viewModel.bankInfoFlow.filterNotNull()
        // Each collector is tied to viewLifecycleOwner rather than the fragment, so collection
        // stops when the view is destroyed and binding is not touched afterwards.
        val bankInfoOwner = viewLifecycleOwner
        bankInfoOwner.lifecycleScope.launch {
            bankInfoOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null bank info is dropped before this point, so the text keeps its last
                // formatted value instead of being cleared.
                bankInfo.collect {
                    binding.bankInfoView.text = formatBankInfo(it)
                }
            }
        }

        val cardNumber = viewModel.cardNumberFlow
        val cardNumberOwner = viewLifecycleOwner
        cardNumberOwner.lifecycleScope.launch {
            cardNumberOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                cardNumber.collect {
                    binding.descriptionView.text = it
                }
            }
        }

        val accountNumber = viewModel.accountNumberFlow
        val accountNumberOwner = viewLifecycleOwner
        accountNumberOwner.lifecycleScope.launch {
            accountNumberOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                accountNumber.collect {
                    binding.titleView.text = it
                }
            }
        }

        val agreement = viewModel.agreementFlow
        val agreementOwner = viewLifecycleOwner
        agreementOwner.lifecycleScope.launch {
            agreementOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                agreement.collect {
                    binding.confirmButton.isEnabled = it
                }
            }
        }

        val dialogEvent = viewModel.dialogEvent
        val dialogEventOwner = viewLifecycleOwner
        dialogEventOwner.lifecycleScope.launch {
            dialogEventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The ?. chain shows nothing when the event or its content is null; a dialog is
                // built with the current context for each delivered event.
                dialogEvent.collect { resource ->
                    resource?.contentIfNotHandled?.create(requireContext())?.show()
                }
            }
        }
    }

    override fun setUpViews() {
        super.setUpViews()

        // The three info views are turned off here and nothing in this fragment turns them back
        // on.
        disableActionViews()

        binding.toolbar.setNavigationOnClickListener { viewModel.goBack() }

        // текст согласия
        binding.fcrTvReceivePaymentsConsent.setClickableText(
            getString(R.string.bank_account_add_receive_payments_text_consent),
            object : DialogActionListener {
                // Both arguments are ignored: any tap on the clickable part records the click and
                // opens a new permissions sheet on the child fragment manager.
                override fun onDialogAction(id: Int, textValue: String) {
                    viewModel.trackDoneClick()
                    val dialog = PermissionsBankBottomSheetDialog()
                    dialog.show(childFragmentManager, PermissionsBankBottomSheetDialog.className)
                }
            },
        )

        binding.cancelButton.setOnClickListener { viewModel.showCancelDialog() }
        binding.confirmButton.setOnClickListener { viewModel.onCheckAccountClick() }

        // Only the checked state is forwarded, and buttonView is unused.
        binding.consentCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.onAgreementChanged(isChecked)
        }
    }

    private fun disableActionViews() {
        binding.apply {
            bankInfoView.isEnabled = false
            descriptionView.isEnabled = false
            titleView.isEnabled = false
        }
    }

}
