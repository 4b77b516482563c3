/*
 * Converts a NormalizedAddress into the two address models used by the address API. The
 * EsiaAddress keeps the caller's id, a resolved type and each named part, and the EpguAddress
 * keeps only the full text and the postal index. Both read the same receiver fields, so their
 * address string and postal index always match.
 */
@file:JvmName("SendersUiStateKt")

package ru.obvera.profile.domain.gupost

import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.model.EpguAddress
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.address_api.data.model.NormalizedAddress
import ru.obvera.profile.presentation.viewModel.gupost.GuPostOtherSendersViewModel.AddressSource

/**
 * The type is PRG only when AddressSource resolves addressType to PRG. Every other value becomes
 * PLV. areaName fills both area and district.
 */
internal fun NormalizedAddress.toEsiaAddress(
    id: Int,
    addressType: Int,
) = EsiaAddress(
    id = id,
    type = if (AddressSource.fromType(addressType) == AddressSource.PRG) {
        AddressType.PRG
    } else {
        AddressType.PLV
    },
    addressStr = fullAddress,
    zipCode = postIndex,
    fiasCode = fiasCode,
    region = regionName?.data,
    area = areaName?.data,
    district = areaName?.data,
    city = cityName?.data,
    settlement = localityName?.data,
    street = streetName?.data,
    house = houseStructureName?.data,
    flat = flatName?.data,
)

/**
 * The id, type and all component names are dropped; only fullAddress and postIndex carry over.
 */
internal fun NormalizedAddress.toEpguAddress() =
    EpguAddress(
        asString = fullAddress,
        postalCode = postIndex,
    )
