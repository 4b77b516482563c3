package ru.obvera.coreproject.navigation.coordinator

import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.obvera.address.coordinator.AddressCoordinator
import ru.obvera.address.domain.AddressSaveData
import ru.obvera.address.domain.EntryAddressArgument
import ru.obvera.address.domain.SelectAddressArgument
import ru.obvera.address.presentation.view.address.AddressSaveFragment
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.address_api.data.response.NormalizedResponse
import ru.obvera.address_api.domain.Address
import ru.obvera.core.navigation.AppRouter
import ru.obvera.coreproject.navigation.Screens

/**
 * Адреса: из списка адресов — сохранение выбранного адреса. Экрана поиска адреса (SearchAddressViewModel)
 * и добавления адреса в сборке модуля address нет: openAddAddress, openSearch, openEntryAddress, select
 * и saveAddress пока никуда не ведут.
 */
class AddressCoordinatorImpl @Inject constructor(
    private val router: AppRouter
) : AddressCoordinator {

    override fun forwardAddress(data: AddressSaveData) =
        router.openScreen(Screens.screen<AddressSaveFragment>(bundleOf(AddressSaveFragment.ADDRESS_SAVE_DATA_KEY to data)))

    override fun navigateBack() = router.exit()
    override fun openAddAddress() = Unit
    override fun openEntryAddress(argument: EntryAddressArgument, onResult: ((NormalizedResponse, Int, Boolean) -> Unit)?) = Unit
    override fun openSearch() = Unit
    override fun saveAddress(
        kindAddress: Int, address: EsiaAddress?, fiasAddress: Address?, region: String?, district: String?, city: String?,
        fullAddress: String, postCode: String?, house: String?, flat: String?
    ) = Unit
    override fun select(argument: SelectAddressArgument, onResult: (NormalizedResponse, Int, Boolean) -> Unit) = Unit
}
