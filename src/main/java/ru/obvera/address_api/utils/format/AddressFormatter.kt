package ru.obvera.address_api.utils.format

import android.content.res.Resources
import ru.obvera.address_api.R
import ru.obvera.address_api.data.model.EpguAddressList
import ru.obvera.address_api.data.model.EsiaAddress

/**
 * Адрес одной строкой: полный — индекс, регион, район, город, населённый пункт, улица и дом;
 * короткий — с улицы. Квартира добавляется, если [withFlat].
 */
object AddressFormatter {

    fun format(address: EsiaAddress?, resources: Resources, withFlat: Boolean = true): String = address?.let {
        join(listOf(it.zipCode, it.region, it.district, it.city, it.settlement) + house(it, resources, withFlat))
    }.orEmpty()

    /** Addresses of a list from the portal, each as the portal wrote it. */
    fun format(list: EpguAddressList, @Suppress("UNUSED_PARAMETER") resources: Resources): List<String?>? =
        list.addresses?.map { it.asString }

    fun formatShort(address: EsiaAddress, resources: Resources, withFlat: Boolean = true): String =
        join(house(address, resources, withFlat))

    private fun house(address: EsiaAddress, resources: Resources, withFlat: Boolean): List<String?> = listOf(
        address.street,
        address.house?.takeIf { it.isNotBlank() }?.let { resources.getString(R.string.address_house_short, it) },
        address.frame?.takeIf { it.isNotBlank() }?.let { resources.getString(R.string.address_frame_short, it) },
        address.building?.takeIf { it.isNotBlank() }?.let { resources.getString(R.string.address_building_short, it) },
        address.flat?.takeIf { withFlat && it.isNotBlank() }?.let { resources.getString(R.string.address_flat_short, it) }
    )

    private fun join(parts: List<String?>) = parts.filterNot { it.isNullOrBlank() }.joinToString(", ")
}
