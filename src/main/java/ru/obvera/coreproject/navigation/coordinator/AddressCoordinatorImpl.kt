/*
 * Routes the address feature's screens: saving a chosen address, suggestion search and field-entry
 * dialogs, and field-by-field checking of a new address. Result callbacks are not stored in
 * fragment arguments. They are attached to the instance that the screen's factory lambda creates.
 * Field checking finds its receiver by looking up the open suggestion dialog by its tag, so it
 * depends on that dialog still being in the activity's fragment manager.
 */
package ru.obvera.coreproject.navigation.coordinator

import android.content.Context
import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.obvera.address.coordinator.AddressCoordinator
import ru.obvera.address.domain.AddressSaveData
import ru.obvera.address.domain.EntryAddressArgument
import ru.obvera.address.domain.SelectAddressArgument
import ru.obvera.address.presentation.view.AutoAddressDialog
import ru.obvera.address.presentation.view.HandAddressFragment
import ru.obvera.address.presentation.view.address.AddressEntryBottomSheetDialog
import ru.obvera.address.presentation.view.address.AddressSaveFragment
import ru.obvera.address.presentation.view.address.SearchAddressDialog
import ru.obvera.address.presentation.viewModel.AddressCommon.Companion.ADDRESS_KEY
import ru.obvera.address.presentation.viewModel.AddressCommon.Companion.CURRENT_ADDRESS_KEY
import ru.obvera.address.presentation.viewModel.AddressCommon.Companion.KIND_ADDRESS_KEY
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.address_api.data.response.NormalizedResponse
import ru.obvera.address_api.domain.Address
import ru.obvera.core.di.ActivityHolder
import ru.obvera.core.navigation.AppRouter
import ru.obvera.coreproject.navigation.Screens

/**
 * Адреса: из списка адресов — сохранение выбранного адреса; в нём адрес ищется по подсказкам ([SearchAddressDialog]),
 * не найденный — вводится по полям ([AddressEntryBottomSheetDialog]); сохранённый или отменённый возвращает к списку.
 * Новый адрес вводится с подсказками ([AutoAddressDialog]), его части проверяются по полям ([HandAddressFragment]).
 */
class AddressCoordinatorImpl @Inject constructor(
    private val router: AppRouter,
    private val context: Context
) : AddressCoordinator {

    /**
     * The save data goes in the fragment's arguments under the fragment's own
     * ADDRESS_SAVE_DATA_KEY.
     */
    override fun forwardAddress(data: AddressSaveData) =
        router.openScreen(Screens.screen<AddressSaveFragment>(bundleOf(AddressSaveFragment.ADDRESS_SAVE_DATA_KEY to data)))

    override fun navigateBack() = router.exit()
    /**
     * Opened through Screens.dialog, so its screen key, and therefore its tag, is the class name.
     * saveAddress relies on that tag to find it.
     */
    override fun openAddAddress() = router.openScreen(Screens.dialog<AutoAddressDialog>())
    /**
     * A DialogScreen, so the navigator shows it over the current screen. onResult is passed to
     * setListener as is, null included.
     */
    override fun openEntryAddress(argument: EntryAddressArgument, onResult: ((NormalizedResponse, Int, Boolean) -> Unit)?) =
        router.openScreen(
            Screens.DialogScreen(AddressEntryBottomSheetDialog::class.java.name, bundleOf("entry_address_argument" to argument)) {
                AddressEntryBottomSheetDialog().apply { setListener(onResult) }
            }
        )
    /** Экран сохранения адреса закрыт (сохранением или стрелкой назад): возврат к списку, откуда он открыт. */
    override fun openSearch() = router.exit()
    /**
     * The result receiver is found through ActivityHolder's attached activity and the
     * AutoAddressDialog tag. With no attached activity, or no such dialog open, onSelected is null
     * and only router.exit runs when the user confirms.
     */
    override fun saveAddress(
        kindAddress: Int, address: EsiaAddress?, fiasAddress: Address?, region: String?, district: String?, city: String?,
        fullAddress: String, postCode: String?, house: String?, flat: String?
    ): Unit {
        // Проверенный по полям адрес получает тот, кто открыл ввод с подсказками; после сохранения экран закрывается.
        val onSelected = ((context.applicationContext as ActivityHolder).attachedActivity()?.supportFragmentManager
            ?.findFragmentByTag(AutoAddressDialog::class.java.name) as? AutoAddressDialog)?.viewModel?.addressCommon?.resultListener
        // onSelected is captured now, when the screen opens, not when the user confirms. The
        // factory lambda attaches the listener to the new HandAddressFragment instance.
        router.openScreen(
            Screens.screen<HandAddressFragment>(
                bundleOf(KIND_ADDRESS_KEY to kindAddress, ADDRESS_KEY to address, CURRENT_ADDRESS_KEY to fiasAddress, "addressString" to fullAddress)
            ) { HandAddressFragment().apply { setAddressListener { onSelected?.invoke(it); router.exit() } } }
        )
    }
    /**
     * Same pattern as openEntryAddress: the argument goes under "select_address_argument" and the
     * callback is set on the SearchAddressDialog the factory creates.
     */
    override fun select(argument: SelectAddressArgument, onResult: (NormalizedResponse, Int, Boolean) -> Unit) =
        router.openScreen(
            Screens.DialogScreen(SearchAddressDialog::class.java.name, bundleOf("select_address_argument" to argument)) {
                SearchAddressDialog().apply { setOnResult(onResult) }
            }
        )
}
