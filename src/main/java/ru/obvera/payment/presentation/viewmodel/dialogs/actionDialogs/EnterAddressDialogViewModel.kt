/*
 * Drives an address entry dialog in which an address, a flat number and a "no flat" toggle are
 * combined into one address that can be saved. reInit seeds the address from the arguments and
 * onAddressNormalized replaces it with a normalized result. Both of these, the toggle and flat
 * edits recompute whether saving is enabled. saveAddress copies the flat into the address, then
 * changes or adds it through addressRepository and raises the saved flag. publishSelectArgument
 * builds the argument for an address selection screen, which onAddressNormalized and
 * clearSelectArgument reset to null. A dialog action with id 0 routes by account level and closes
 * the dialog.
 */
package ru.obvera.payment.presentation.viewmodel.dialogs.actionDialogs

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Provider

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest

import ru.obvera.address.domain.SelectAddressArgument
import ru.obvera.address_api.utils.format.AddressFormatter
import ru.obvera.address_api.utils.mappers.AddressMapper
import ru.obvera.address_api.data.AddressRepository
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.response.NormalizedResponse
import ru.obvera.address_api.domain.Address
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.LoadingState
import ru.obvera.core.presentation.viewModel.BaseDialogWithKeyboardListenerViewModel
import ru.obvera.payment.PaymentResources.PaymentStrings
import ru.obvera.payment.utils.AmountChecks
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

/**
 * Диалог ввода адреса
 */
class EnterAddressDialogViewModel(
    private val activityProvider: Provider<AppCompatActivity>,
    private val coordinator: PaymentCoordinator,
    private val paymentRepository: PaymentRepository,
    private val profilePrefs: ProfilePrefs,
    private val addressRepository: AddressRepository
) : BaseDialogWithKeyboardListenerViewModel(),
    DialogActionListener {

    /**
     * Read once when the view model is built, so later changes to the account level do not change
     * the routing in this instance.
     */
    private val paymentType = profilePrefs.getAccountLevel()

    private val loadingFlag = MutableStateFlow(false)
    /**
     * Read-only view of the value last passed to onKeyboardStateChanged.
     */
    override val keyboardVisibility: StateFlow<Boolean> = loadingFlag.asStateFlow()

    override fun onKeyboardStateChanged(visible: Boolean) {
        loadingFlag.value = visible
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)

        // Runs only when the arguments hold an address. Without one, the earlier address, flat and
        // save state are left untouched.
        args.getParcelable<Address>("plvAddress")?.let { address ->
            addressState.value = address
            flat = addressState.value?.flat
            mutableFlatNumberState.value = flat
            updateSaveEnabled()
        }
    }

    private val loadingState = LoadingState()

    // Сохранение доступно, если указана квартира либо отмечено её отсутствие, и адрес выбран
    private fun updateSaveEnabled() {
        // Reduces to: the address is set and either a non-empty flat is entered or the toggle is
        // on. Example: flat "12" with the toggle off gives true, while flat null with the toggle
        // off gives false.
        mutableSaveEnabledState.value =
            ((!flat.isNullOrEmpty() && !mutableShortFormat.value) || mutableShortFormat.value) && addressState.value != null
    }

    fun onClose() = close()

    override fun onDialogAction(id: Int, textValue: String) {
        when (id) {
            // Any other id is ignored.
            0 -> proceedWithPaymentType()
        }
    }

    private fun proceedWithPaymentType() {
        when (paymentType) {
            // PS and PVD continue to payment and every other level goes to documents. The dialog
            // closes in both cases.
            AccountLevel.PS, AccountLevel.PVD -> coordinator.proceedToPayment()
            else -> coordinator.proceedToDocuments()
        }
        onClose()
    }

    private val mutableSelectArgument = MutableStateFlow<SelectAddressArgument?>(null)
    val selectArgument = mutableSelectArgument.asStateFlow()

    fun publishSelectArgument() {
        val resources = activityProvider.get().resources

        // With no address, either branch yields null, and orEmpty turns that into an empty title.
        var title = if (shortFormat.value) {
            addressState.value?.let { AddressFormatter.formatShort(AddressMapper.toEsia(it), resources) }
        } else {
            addressState.value?.let { AddressFormatter.format(AddressMapper.toEsia(it), resources) }
        }.orEmpty()

        // Индекс указываем, если он есть и если он не дублирует уже содержащийся в адресе
        if (title.isNotEmpty()) {
            val postCode = addressState.value?.postCode.orEmpty()
            // The post code is prepended only when the title does not already contain it, for
            // example "123456, " followed by the formatted address.
            if (postCode.isNotEmpty() && !title.contains(postCode)) {
                title = "$postCode, $title "
            }
        }

        mutableSelectArgument.value = SelectAddressArgument(
            currentAddress = title,
            addressType = AddressKind.PLV.type,
            title = resources.getString(PaymentStrings.enter_address_dialog_title),
            isNoApartment = shortFormat.value
        )
    }

    fun setNoFlat(value: Boolean) {
        // Switching the toggle on clears the flat. Switching it off keeps whatever flat is
        // currently held.
        if (value) {
            flat = null
            mutableFlatNumberState.value = null
        }
        mutableShortFormat.value = value
        updateSaveEnabled()
    }

    fun saveAddress() {
        // Merges the latest flat into the address so edits made through onFlatNumberChanged are
        // saved. With no address, nothing is saved.
        addressState.value = addressState.value?.copy(flat = flat)
        val address = addressState.value ?: return
        modelScope.launch {
            // Сохраним адрес
            LoadingIndicator.show(this@EnterAddressDialogViewModel, loadingState)
            val esiaId = profilePrefs.getEsiaId()
            val esiaAddress = AddressMapper.toEsia(address)
            // The address id decides between changing the stored address and adding a new one.
            val saveAddressResponse = if (AmountChecks.isValidId(address.id?.toLong())) {
                withContext(ioDispatcher) {
                    addressRepository.changeAddress(esiaId, esiaAddress)
                }
            } else {
                withContext(ioDispatcher) {
                    addressRepository.addAddress(profilePrefs.getEsiaId(), AddressMapper.toEsia(address))
                }
            }
            LoadingIndicator.hide(this@EnterAddressDialogViewModel)

            // Если все успешно - отмечаем адрес сохранённым.
            if (saveAddressResponse.isSuccess) {
                // Only set to true here, so the saved flag never returns to false within this
                // instance.
                mutableSavedState.value = true
            } else {
                UiMessages.showMessage(this@EnterAddressDialogViewModel,
                    PaymentStrings.save_address_error,
                    MessageType.ERROR)
            }
        }
    }

    fun onAddressNormalized(address: NormalizedResponse) {
        // Clears any pending argument so the selection screen is not requested again with the old
        // address.
        mutableSelectArgument.value = null

        // Keeps the id of the address being replaced, so a later save can still take the
        // changeAddress branch.
        addressState.value = AddressMapper.toAddress(
            normalizedAddress = address,
            resources = activityProvider.get().resources,
            id = addressState.value?.id,
            type = AddressType.PLV
        )

        // The flat comes from the normalized response. An empty one switches the toggle on, while
        // a present one switches it off.
        flat = address.address?.flatName?.data
        mutableFlatNumberState.value = flat
        setNoFlat(flat.isNullOrEmpty())
        updateSaveEnabled()
    }

    fun onFlatNumberChanged(flatNumberString: String) {
        // Updates only the backing field and the save check. The flatNumber flow keeps the value
        // from reInit or normalization.
        flat = flatNumberString
        updateSaveEnabled()
    }

    private val addressState = MutableStateFlow<Address?>(null)
    /**
     * Kept apart from the address until saveAddress copies it in, so the address in addressState
     * can carry a stale flat.
     */
    private var flat: String? = null

    /**
     * Always uses the short format whatever the toggle says, and is empty when no address is set.
     * mapLatest drops a formatting still in progress when a newer address arrives.
     */
    val addressText = addressState.mapLatest { address ->
        address?.let { AddressFormatter.formatShort(AddressMapper.toEsia(address), activityProvider.get().resources) }.orEmpty()
    }

    private val mutableFlatNumberState = MutableStateFlow<String?>(null)
    val flatNumber = mutableFlatNumberState.asStateFlow()

    /**
     * True means the user marked that the address has no flat.
     */
    private val mutableShortFormat = MutableStateFlow(false)
    val shortFormat = mutableShortFormat.asStateFlow()

    private val mutableSaveEnabledState = MutableStateFlow(false)
    val saveEnabled = mutableSaveEnabledState.asStateFlow()

    private val mutableSavedState = MutableStateFlow(false)
    val saved = mutableSavedState.asStateFlow()

    fun clearSelectArgument() {
        mutableSelectArgument.value = null
    }

    companion object {}

    enum class AddressKind(val type: Int) {
        /**
         * Its type value is sent as the addressType of the select argument.
         */
        PLV(1)
    }
}
