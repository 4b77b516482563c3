/*
 * A screen for choosing one of three delivery types (email only, email plus paper mail, or paper
 * mail only) and for editing the postal addresses listed under the email options. observeViewModel
 * collects three view model flows while the view is at least STARTED. The senders state renders
 * the address lists and radio buttons, the enabled flag drives the save button, and the
 * subscription dialog result opens the address sheet. Row clicks only ask the view model to change
 * the type, and the radio buttons change when the next state is rendered. Address edits open
 * AddressWithApartmentBottomSheet in childFragmentManager, and the result comes back through the
 * listener registered in onViewCreated.
 */
package ru.obvera.profile.presentation.view.gupost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.address.domain.AddressChangeData
import ru.obvera.address.domain.AddressChangeDataResponse
import ru.obvera.address.presentation.view.address.AddressWithApartmentBottomSheet
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.profile.R
import ru.obvera.profile.databinding.GuPostOtherSendersBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.domain.gupost.SendersUiState
import ru.obvera.profile.presentation.view.DisablingEmailDeliveryBottomSheet
import ru.obvera.profile.presentation.viewModel.auto_fines.AutoFinesMode
import ru.obvera.profile.presentation.viewModel.gupost.GuPostOtherSendersViewModel
import ru.obvera.uicomponents.extensions.setVisible

class GuPostOtherSendersFragment : BaseFragmentScreen<GuPostOtherSendersViewModel, GuPostOtherSendersBinding>() {

    override val viewBindingType: Class<GuPostOtherSendersBinding> =
        GuPostOtherSendersBinding::class.java

    override val viewModelType: Class<GuPostOtherSendersViewModel> =
        GuPostOtherSendersViewModel::class.java

    /**
     * Delegates to inflateBinding, which inflates with no parent view, so the layout root receives
     * no parent layout params at inflation time.
     */
    override fun getViewBinding(): GuPostOtherSendersBinding = inflateBinding()

    fun inflateBinding(): GuPostOtherSendersBinding =
        GuPostOtherSendersBinding.inflate(LayoutInflater.from(requireContext()))

    override fun inject() {
        // Builds a new ProfileComponent from the context on every call and injects into this
        // fragment.
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The flow is fetched once. repeatOnLifecycle cancels collection when the view stops and
        // starts it again on each return to STARTED, so nothing is rendered while the screen is
        // stopped.
        val sendersState = viewModel.sendersStateFlow()
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    sendersState.collect {
                        // Only Success and Loading are handled. Any other Resource case leaves the
                        // views as they are, including the shimmer if Loading came just before.
                        when (it) {
                            is Resource.Success -> {
                                // Renders first, then setLoadingVisible(false) hides the shimmer
                                // and shows the addresses container.
                                renderState(it.data)
                                setLoadingVisible(false)
                            }

                            is Resource.Loading -> setLoadingVisible(true)
                            else -> {}
                        }
                    }
                }
            }
        }

        val saveButtonEnabled = viewModel.saveButtonEnabled
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    saveButtonEnabled.collect {
                        // Overrides the enabled value set in setUpViews once the flow emits.
                        binding.fgosBtnSave.isEnabled = it
                    }
                }
            }
        }

        val addAddressRequest = viewModel.subscriptionDialogResult
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    addAddressRequest.collect {
                        // False values are ignored. True opens the address sheet through
                        // requestAddressChange with isEpgu set to true.
                        if (it) requestAddressChange(true)
                    }
                }
            }
        }
    }

    private fun renderState(state: SendersUiState) {
        binding.fgosLlAdressesContainer.setVisible(true)

        // For the same index, tapping an item passes isEpgu true and the change action passes
        // false. Removal goes straight to the view model.
        binding.fgosIEmail.icvpaAlvAddresses.setItems(
            list = state.epguAddresses.orEmpty(),
            onClick = { handleAddressChange(it, true) },
            onRemove = { viewModel.onAddressRemoveRequested(it) },
            onChange = { handleAddressChange(it, false) }
        )
        // The tapped item index is not used here. A click asks for a change with isEpgu true, and
        // the change action uses the default false.
        binding.fgosIEmailPaperMessage.icvpaAlvAddresses.setItems(
            list = state.esiaAddress.orEmpty(),
            onClick = { requestAddressChange(true) },
            onChange = { requestAddressChange() }
        )

        binding.fgosIEmail.icvpaAlvAddresses.setWarning(getString(R.string.empty_epgu_address_warning))
        // The email row is active only when email is selected without a mail copy. For example,
        // emailSelected=true with mailCopySelected=true hides and unchecks this row and checks the
        // email-plus-paper row instead.
        binding.fgosIEmail.icvpaAlvAddresses.setVisible(state.emailSelected && state.mailCopySelected.not())
        binding.fgosIEmail.icvpaIvLine.setVisible(state.emailSelected && state.mailCopySelected.not())
        binding.fgosIEmail.icvpaRbSelected.isChecked = state.emailSelected && state.mailCopySelected.not()

        binding.fgosIEmailPaperMessage.icvpaAlvAddresses.setWarning(getString(R.string.empty_esia_address_warning))
        binding.fgosIEmailPaperMessage.icvpaAlvAddresses.setVisible(state.mailCopySelected)
        binding.fgosIEmailPaperMessage.icvpaIvLine.setVisible(state.mailCopySelected)
        binding.fgosIEmailPaperMessage.icvpaRbSelected.isChecked = state.mailCopySelected

        // The paper-only row never shows an address list, whatever the state.
        binding.fgosIOnlyPaperMessage.icvpaAlvAddresses.setVisible(false)
        binding.fgosIOnlyPaperMessage.icvpaRbSelected.isChecked = state.onlyPaperMailSelected
    }

    /**
     * Shimmer and addresses are shown mutually exclusively. True shows only the shimmer, and false
     * shows only the addresses.
     */
    private fun setLoadingVisible(isVisible: Boolean) {
        binding.fgosLlShimmersContainer.setVisible(isVisible)
        binding.fgosLlAdressesContainer.setVisible(isVisible.not())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listens on childFragmentManager, the same manager that shows the address sheet, with
        // this fragment as lifecycle owner. A bundle without a parcel under the response key is
        // ignored.
        childFragmentManager.setFragmentResultListener("FRAGMENT_ADDRESS_WITH_APARTMENT_RESULT_KEY", this) { _, bundle ->
            val response = bundle.getParcelable<AddressChangeDataResponse>("ADDRESS_CHANGE_DATA_RESPONSE")
            response?.let(viewModel::onAddressChangeResult)
        }
    }

    override fun setUpViews() {
        binding.bindClickListeners()

        // Starts enabled until saveButtonEnabled emits its first value.
        binding.fgosBtnSave.isEnabled = true
        binding.fgosIEmail.icvpaAlvAddresses.title = getString(R.string.gupost_postmail_addresses_title)
        binding.fgosIEmail.icvpaAlvAddresses.description = getString(R.string.gupost_postmail_addresses_descroption)
        binding.fgosIEmailPaperMessage.icvpaTvTitle.setText(R.string.gupost_postmail)
        binding.fgosIEmailPaperMessage.icvpaTvDescription.setText(getString(R.string.gupost_postmail_description))
        binding.fgosIOnlyPaperMessage.icvpaTvTitle.setText(R.string.only_paper_message_title)
        binding.fgosIOnlyPaperMessage.icvpaTvDescription.setText(getString(R.string.only_paper_message_description))
    }

    /**
     * apply returns the binding itself, so the call can be chained.
     */
    private fun GuPostOtherSendersBinding.bindClickListeners() = apply {
        fgosBtnSave.setOnClickListener(::onSubmitClick)
        fgosToolbar.setNavigationOnClickListener(::onBackClick)

        fgosIEmail.icvpaLlContainer.setOnClickListener(::onEmailOptionClick)
        fgosIEmailPaperMessage.icvpaLlContainer.setOnClickListener(::onEmailPaperOptionClick)
        fgosIOnlyPaperMessage.icvpaLlContainer.setOnClickListener(::onOnlyPaperOptionClick)
    }

    private fun onSubmitClick(view: View) {
        // Paper-only mode saves through the confirmation sheet. If email delivery is already
        // disabled, it saves directly without the sheet.
        if (viewModel.getDeliveryType() == AutoFinesMode.ONLY_PAPER_MAIL) {
            if (viewModel.isEmailDeliveryDisabled.not()) {
                showDisablingEmailDialog()
            } else {
                viewModel.onSubmit()
            }
        } else {
            // Email modes do not go through onSubmit here. They use onDeliveryTypeSelected
            // instead.
            viewModel.onDeliveryTypeSelected()
        }
    }

    private fun onBackClick(view: View) {
        viewModel.onBackClick()
    }

    private fun onEmailOptionClick(view: View) {
        // A click on the already checked row does nothing, so the same type is not set twice. The
        // same check guards the other two rows.
        if (binding.fgosIEmail.icvpaRbSelected.isChecked.not()) {
            viewModel.setDeliveryType(AutoFinesMode.ONLY_EMAIL)
        }
    }

    private fun onEmailPaperOptionClick(view: View) {
        if (binding.fgosIEmailPaperMessage.icvpaRbSelected.isChecked.not()) {
            viewModel.setDeliveryType(AutoFinesMode.EMAIL_AND_PAPER_MAIL)
        }
    }

    private fun onOnlyPaperOptionClick(view: View) {
        if (binding.fgosIOnlyPaperMessage.icvpaRbSelected.isChecked.not()) {
            viewModel.setDeliveryType(AutoFinesMode.ONLY_PAPER_MAIL)
        }
    }

    private fun showDisablingEmailDialog() {
        // onSubmit is called only from the sheet's confirm action.
        DisablingEmailDeliveryBottomSheet().also { dialog ->
            dialog.setOnConfirmAction {
                viewModel.onSubmit()
            }
        }.show(childFragmentManager, "DisablingEmailDeliveryBottomSheet")
    }

    private fun handleAddressChange(index: Int, isEpgu: Boolean) {
        // The view model decides whether a sheet is needed, and a null result opens nothing.
        viewModel.onPostalAddressChange(index, isEpgu)?.let(::showAddressBottomSheet)
    }

    private fun requestAddressChange(isEpgu: Boolean = false) {
        viewModel.onAddressChange(isEpgu)?.let(::showAddressBottomSheet)
    }

    private fun showAddressBottomSheet(data: AddressChangeData) {
        AddressWithApartmentBottomSheet().apply {
            // The sheet reads its input from the arguments under this key. Its result comes back
            // under the keys checked in onViewCreated.
            arguments = Bundle().apply {
                putParcelable("ADDRESS_CHANGE_DATA", data)
            }
        }.show(childFragmentManager, "AddressWithApartmentBottomSheet")
    }

    /**
     * One method receives a message type and an integer value.
     */
    interface ListenerCallback {
        fun onSuccess(messageType: MessageType, value: Int)
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance of this fragment. Each
         * registerListener call replaces the previous callback.
         */
        var listener: ListenerCallback? = null

        fun registerListener(listenerCallback: ListenerCallback) {
            listener = listenerCallback
        }
    }
}
