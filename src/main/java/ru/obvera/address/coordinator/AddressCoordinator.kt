package ru.obvera.address.coordinator

import ru.obvera.address.domain.AddressSaveData
import ru.obvera.address.domain.EntryAddressArgument
import ru.obvera.address.domain.SelectAddressArgument
import ru.obvera.address_api.domain.Address
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.address_api.data.response.NormalizedResponse

/**
 * Переходы модуля адресов; реализует приложение.
 */
interface AddressCoordinator {

    /** Открыть сохранение выбранного адреса [data]. */
    fun forwardAddress(data: AddressSaveData)

    /** Вернуться назад. */
    fun navigateBack()

    /** Открыть добавление адреса. */
    fun openAddAddress()

    /** Открыть ввод адреса по полям; [onResult] получает нормализованный адрес, тип и признак ручного ввода. */
    fun openEntryAddress(argument: EntryAddressArgument, onResult: ((NormalizedResponse, Int, Boolean) -> Unit)?)

    /** Открыть поиск адреса. */
    fun openSearch()

    /** Вернуть адрес, введённый с подсказками. */
    fun saveAddress(
        kindAddress: Int,
        address: EsiaAddress?,
        fiasAddress: Address?,
        region: String?,
        district: String?,
        city: String?,
        fullAddress: String,
        postCode: String?,
        house: String?,
        flat: String?
    )

    /** Выбрать адрес по [argument]; [onResult] получает нормализованный адрес, тип и признак «без квартиры». */
    fun select(argument: SelectAddressArgument, onResult: (NormalizedResponse, Int, Boolean) -> Unit)

    fun selectAddress(argument: SelectAddressArgument, onResult: (NormalizedResponse, Int, Boolean) -> Unit) =
        select(argument, onResult)
}
