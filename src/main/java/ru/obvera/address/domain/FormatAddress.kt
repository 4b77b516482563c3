/*
 * Builds a one-line address by appending the fields of AddressInputData in a fixed order, from
 * index to apartment, through the shared append helper. Only house, block, building and apartment
 * get a prefix, and each prefix is read from string resources.
 */
package ru.obvera.address.domain

import android.content.res.Resources
import ru.obvera.address.R
import ru.obvera.core.utils.text.append

/** Адрес одной строкой из полей [data]: индекс, регион, район, город, улица, дом, квартира. */
fun formatAddress(data: AddressInputData, resources: Resources): String = buildString {
    append(data = data.index)
    append(data = data.region)
    append(data = data.district)
    append(data = data.city)
    append(data = data.locality)
    append(data = data.street)
    append(data = data.house, prefix = resources.getString(R.string.address_type_house))
    append(data = data.block, prefix = resources.getString(R.string.address_type_frame))
    append(data = data.building, prefix = resources.getString(R.string.address_type_building))
    append(data = data.apartment, prefix = resources.getString(R.string.address_type_flat))
}
