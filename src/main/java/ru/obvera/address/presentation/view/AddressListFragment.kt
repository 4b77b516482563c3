/*
 * Shows the user's registration, live and temporary registration addresses as three cards and lets
 * the user add, edit or delete each one, or mark the live address as the same as the registration
 * address. Addresses are reloaded on every onResume. One collector on the view model's addresses
 * flow splits the result by type and rebinds each card. A second collector resets the registration
 * card's switch when the view model reports an error. Each card's menu maps the chosen item's
 * position to edit or delete, and delete asks for confirmation first; outcomes from the save
 * screen come back through onResult as a snackbar.
 */
package ru.obvera.address.presentation.view

import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.address.R
import ru.obvera.address.domain.model.AddressItemConfig
import ru.obvera.address.databinding.AddressListBinding
import ru.obvera.address.di.AddressComponent
import ru.obvera.address.presentation.view.address.AddressSaveFragment
import ru.obvera.address.presentation.view.dialog.AddressDeleteDialog
import ru.obvera.address.presentation.viewModel.AddressListViewModel
import ru.obvera.address_api.utils.format.AddressFormatter
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.view.popup.ActionDialog
import ru.obvera.uicomponents.view.popup.ActionDialogConfig

class AddressListFragment :
    BaseFragmentScreen<AddressListViewModel, AddressListBinding>(),
    AddressSaveFragment.ResultListener {

    override val viewBindingType = AddressListBinding::class.java
    override val viewModelType = AddressListViewModel::class.java

    /**
     * Null until the first successful load. After that it holds whether the registration card's
     * switch is on, set both from loaded data and from the user toggling that switch.
     */
    private var liveAddressChecked: Boolean? = null

    override fun getViewBinding(): AddressListBinding = AddressListBinding.inflate(layoutInflater)

    override fun inject() = AddressComponent.create(requireContext()).inject(this)

    override fun setUpViews() {
        super.setUpViews()
        binding.falToolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }

        // Registers this fragment with AddressSaveFragment so the save screen's outcome reaches
        // onResult below.
        AddressSaveFragment.setResultListener(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when it returns
            // there, so binding is never touched after the view is gone.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.addresses.collect { result ->
                    with(binding) {
                        // Loading swaps the content for the shimmer; any result that is neither
                        // Loading nor Success leaves the views as they are.
                        if (result is Resource.Loading) {
                            falLlShimmerContainer.setVisible(true)
                            falNsvContentWrapper.setVisible(false)
                        }

                        if (result is Resource.Success) {
                            val list = result.data
                            falLlShimmerContainer.setVisible(false)
                            falNsvContentWrapper.setVisible(true)

                            // Only the first address of each type is used, so later duplicates are
                            // ignored; a missing type gives null, and that card shows its add
                            // button instead.
                            val regAddress = list.firstOrNull { it.type == AddressType.PRG }
                            val liveAddress = list.firstOrNull { it.type == AddressType.PLV }
                            val tempAddress = list.firstOrNull { it.type == AddressType.PTA }

                            // True only when both addresses exist and compare equal: a list
                            // holding only a PRG address gives false, so the live card stays
                            // visible with its add button.
                            val isLiveAddressSame = liveAddress != null && regAddress != null &&
                                    regAddress.isEqualsAddress(liveAddress)

                            renderRegAddress(regAddress, isLiveAddressSame)
                            renderLiveAddress(liveAddress)
                            renderTempRegAddress(tempAddress)

                            // The live address card is hidden while it matches the registration address
                            falAivLiveAddress.setVisible(!isLiveAddressSame)
                            liveAddressChecked = isLiveAddressSame
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only a true value acts, switching the registration card's match state back off;
                // false is ignored.
                viewModel.addError.collect {
                    if (it) binding.falAivRegAddress.resetMatch()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, not once in setUpViews, picks up changes made on the save screen or by a
        // delete when the user returns.
        viewModel.loadAddresses()
    }

    /**
     * Only the registration card has a switch and a changeState callback; isChecked carries the
     * match state computed from the loaded list.
     */
    private fun renderRegAddress(address: EsiaAddress?, isChecked: Boolean) {
        val item = if (address != null) {
            AddressItemConfig(
                state = true,
                addText = "",
                title = getString(R.string.address_reg_address_title),
                address = AddressFormatter.format(address, resources),
                checkboxState = false,
                switchState = true,
                isChecked = isChecked,
                menuClick = { showAddressMenu(AddressType.PRG, it) },
                changeState = {
                    viewModel.logAddressChangeEvent(it)
                    if (it) {
                        // The view model is asked to make the switch first and the live card is
                        // hidden at once; if that fails, the addError collector resets the switch.
                        viewModel.switchToLiveAddress()
                        binding.falAivLiveAddress.setVisible(false)
                    } else {
                        binding.falAivLiveAddress.setVisible(true)
                    }
                    liveAddressChecked = it
                },
            )
        } else {
            // With no registration address the card only offers adding, which calls
            // onAddressSelected without the second argument that the edit path passes.
            AddressItemConfig(
                state = false,
                addText = getString(R.string.address_reg_address_add_button),
                title = "",
                address = "",
                checkboxState = false,
                switchState = false,
                isChecked = false,
                addClick = { viewModel.onAddressSelected(AddressType.PRG) },
            )
        }
        binding.falAivRegAddress.bind(config = item)
    }

    private fun showAddressMenu(addressType: AddressType, anchorView: View) {
        // The dialog is anchored to the view passed from the card's menu click, so it opens next
        // to that card.
        ActionDialog(buildAddressMenu(addressType, anchorView)).show()
    }

    /**
     * The item order, edit then delete, must match AddressAction.fromPosition, because
     * handleAddressAction receives only the clicked position.
     */
    private fun buildAddressMenu(addressType: AddressType, itemView: View): ActionDialogConfig {
        return ActionDialogConfig(
            adapter = ArrayAdapter(
                requireContext(),
                R.layout.address_edit_item,
                listOf(
                    getString(R.string.address_list_edit),
                    getString(R.string.address_list_delete)
                )
            ),
            context = requireContext(),
            anchor = itemView,
            onItemClick = { position ->
                handleAddressAction(position, addressType)
            }
        )
    }

    private fun handleAddressAction(position: Int, addressType: AddressType) {
        // A position that maps to neither action is ignored.
        when (AddressAction.fromPosition(position)) {
            AddressAction.UPDATE -> {
                viewModel.onAddressSelected(addressType, true)
            }
            AddressAction.DELETE -> {
                // The event is logged when the dialog opens, before the user confirms;
                // deleteAddress runs only from the dialog's onDelete callback.
                viewModel.logAddressEvent(addressType)
                AddressDeleteDialog(
                    addressType = addressType,
                    onDelete = {
                        viewModel.deleteAddress(addressType)
                    }
                ).show(
                    parentFragmentManager,
                    AddressDeleteDialog.getClassName()
                )
            }
            else -> Unit
        }
    }

    private fun renderLiveAddress(address: EsiaAddress?) {
        val item = if (address != null) {
            // The live card shows a checkbox rather than a switch, and its isChecked is always
            // false here.
            AddressItemConfig(
                state = true,
                addText = "",
                title = getString(R.string.address_live_address_title),
                address = AddressFormatter.format(address, resources),
                checkboxState = true,
                switchState = false,
                isChecked = false,
                menuClick = { showAddressMenu(AddressType.PLV, it) },
            )
        } else {
            // Adding a live address goes through the same onAddressSelected entry point as the
            // other types, keyed by PLV.
            AddressItemConfig(
                state = false,
                addText = getString(R.string.address_live_address_add_button),
                title = "",
                address = "",
                checkboxState = false,
                switchState = false,
                isChecked = false,
                addClick = { viewModel.onAddressSelected(AddressType.PLV) },
            )
        }
        binding.falAivLiveAddress.bind(config = item)
    }

    private fun renderTempRegAddress(address: EsiaAddress?) {
        // The temporary registration card has neither a checkbox nor a switch, only the edit and
        // delete menu.
        val item = if (address != null) {
            AddressItemConfig(
                state = true,
                addText = "",
                title = getString(R.string.address_temp_reg_address_title),
                address = AddressFormatter.format(address, resources),
                checkboxState = false,
                switchState = false,
                isChecked = false,
                menuClick = { showAddressMenu(AddressType.PTA, it) },
            )
        } else {
            AddressItemConfig(
                state = false,
                addText = getString(R.string.address_temp_reg_address_add_button),
                title = "",
                address = "",
                checkboxState = false,
                switchState = false,
                isChecked = false,
                addClick = { viewModel.onAddressSelected(AddressType.PTA) },
            )
        }
        binding.falAivTempRegAddress.bind(config = item)
    }

    /**
     * Forwards the save screen's message type and string resource to UiMessages together with the
     * view model, which shows them as a snackbar.
     */
    override fun onResult(snackBarTypeMessage: MessageType, messageText: Int) {
        UiMessages.show(
            viewModel,
            SnackBarConfig(
                messageType = snackBarTypeMessage,
                textRes = messageText
            )
        )
    }
}
