/*
 * Converts addresses between the profile, portal, normalization and screen models, with
 * EsiaAddress as the common step. Portal and normalized addresses become an EsiaAddress first and
 * then an Address. An Address turns back into an EsiaAddress when a string form is needed.
 */
package ru.obvera.address_api.utils.mappers

import android.content.res.Resources
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.model.EpguAddress
import ru.obvera.address_api.data.model.EpguAddressList
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.address_api.data.model.toEsiaAddress
import ru.obvera.address_api.data.response.NormalizedResponse
import ru.obvera.address_api.domain.Address
import ru.obvera.address_api.utils.format.AddressFormatter

/**
 * Перевод адресов между видами: профиль (EsiaAddress), портал (EpguAddress), разбор по
 * справочнику (NormalizedResponse) и адрес экранов (Address, с полной строкой).
 */
object AddressMapper {

    /**
     * fullAddress is recomputed from the fields, flat included. kladrId, locality, porch and
     * ownership are not set here.
     */
    fun toAddress(address: EsiaAddress, resources: Resources): Address = Address(
        id = address.id, fiasId = address.fiasCode, type = address.type,
        fullAddress = AddressFormatter.format(address, resources), postCode = address.zipCode, region = address.region,
        city = address.city, settlement = address.settlement, district = address.district, street = address.street,
        house = address.house, building = address.building, frame = address.frame, flat = address.flat
    )

    /**
     * With no address in the reply, only id and type are filled and every other field keeps the
     * Address default.
     */
    fun toAddress(normalizedAddress: NormalizedResponse, resources: Resources, id: Int?, type: AddressType): Address =
        normalizedAddress.address?.let { toAddress(it.toEsiaAddress(id, type), resources) } ?: Address(id = id, type = type)

    /**
     * The portal's asString is replaced by a string formatted from the fields, and id is null.
     * kladrId, locality and porch are copied back after the conversion. A null list gives an empty
     * list.
     */
    fun fromEpguAddressList(list: EpguAddressList, resources: Resources): List<Address> =
        list.addresses.orEmpty().map { toAddress(it.toEsia(), resources).copy(kladrId = it.kladrId, locality = it.locality, porch = it.porch) }

    fun toEpguAddresses(addresses: List<Address>, resources: Resources): List<EpguAddress> = addresses.map {
        // A null fullAddress is rebuilt from the fields. frame maps to housing and flat maps to
        // apartment.
        EpguAddress(
            fiasId = it.fiasId, kladrId = it.kladrId, type = it.type,
            asString = it.fullAddress ?: AddressFormatter.format(toEsia(it), resources), postalCode = it.postCode,
            region = it.region, city = it.city, locality = it.locality, ownership = it.ownership, settlement = it.settlement,
            district = it.district, street = it.street, house = it.house, building = it.building, housing = it.frame,
            apartment = it.flat, porch = it.porch
        )
    }

    /**
     * Arguments are positional, so their order must match the EsiaAddress constructor. The eighth
     * slot is always null.
     */
    fun toEsia(address: Address): EsiaAddress = EsiaAddress(
        address.id, address.type, address.fullAddress, address.postCode, address.fiasId, address.region, address.district,
        null, address.city, address.settlement, address.street, address.house, address.building, address.frame, address.flat
    )

    private fun EpguAddress.toEsia() = EsiaAddress(
        null, type, asString, postalCode, fiasId, region, district, null, city, settlement, street, house, building, housing, apartment
    )
}
