@file:JvmName("SendersUiStateKt")

package ru.obvera.profile.domain.gupost

import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.model.EpguAddress
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.address_api.data.model.NormalizedAddress
import ru.obvera.profile.presentation.viewModel.gupost.GuPostOtherSendersViewModel.AddressSource

/**
 * The type is PRG only when AddressSource resolves addressType to PRG. Every other value becomes
 * PLV. areaName fills both planStructureName and region2.
 */
internal fun NormalizedAddress.toEsiaAddress(
    id: Int,
    addressType: Int,
) = EsiaAddress(
    id = id,
    type = if (AddressSource[addressType] == AddressSource.PRG) {
        AddressType.PRG
    } else {
        AddressType.PLV
    },
    fullName = fullAddress,
    fedZipCode = postIndex,
    fiasId = fiasCode,
    region = regionName?.data,
    planStructureName = areaName?.data,
    region2 = areaName?.data,
    cityType = cityName?.data,
    settlementType = localityName?.data,
    streetName = streetName?.data,
    houseNumber = houseStructureName?.data,
    flatNumber = flatName?.data,
)

/**
 * Only the full address and the postal index carry over. All finer address parts are dropped.
 */
internal fun NormalizedAddress.toEpguAddress() =
    EpguAddress(
        fullName = fullAddress,
        fedZipCode = postIndex,
    )
