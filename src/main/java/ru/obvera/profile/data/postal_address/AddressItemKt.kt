/*
 * Turns ESIA or EPGU address data into display list entries, with titles and texts taken from
 * Resources. The ESIA path always yields two info entries, PRG then PLV, each either real or a
 * placeholder with ADDRESS_NOT_EDITED_ID, then one AddAddressItem. The EPGU path numbers each
 * formatted address and appends an add entry. onlyInfo drops placeholders and action entries,
 * keeping only real addresses.
 */
@file:JvmName("AddressItemKt")

package ru.obvera.profile.data.postal_address

import android.content.res.Resources

import ru.obvera.address_api.utils.format.AddressFormatter
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.model.EpguAddressList
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.profile.R
import ru.obvera.profile.data.postal_address.AddressItem.Companion.ADDRESS_NOT_EDITED_ID

fun List<EsiaAddress>.toAddressItems(resources: Resources): List<AddressItem> {
    val addresses = mutableListOf<AddressItem>()
    // find takes the first PRG address only, so any later PRG entries are ignored.
    val addressEsiaPrg = find { it.type == AddressType.PRG }
    // let returns add's Boolean, so the result is non-null exactly when a PRG address was found;
    // != null turns that into the flag.
    val hasEsiaAddress = addressEsiaPrg?.let {
        addresses.add(
            AddressInformationItem(
                id = it.id,
                title = resources.getString(R.string.address_permanent_registration),
                address = AddressFormatter.format(it, resources),
                isEsia = true,
            )
        )
    } != null
    if (!hasEsiaAddress) addresses.add(
        AddressInformationItem(
            id = ADDRESS_NOT_EDITED_ID,
            title = resources.getString(R.string.address_permanent_registration),
            address = resources.getString(R.string.empty_address_info),
            isEsia = false,
        )
    )

    val addressEsiaPlv = find { it.type == AddressType.PLV }
    val hasEsiaAddress2 = addressEsiaPlv?.let {
        addresses.add(
            AddressInformationItem(
                id = it.id,
                title = resources.getString(R.string.address_actual_residence),
                address = AddressFormatter.format(it, resources),
                isEsia = true,
            )
        )
    } != null
    if (!hasEsiaAddress2) addresses.add(
        AddressInformationItem(
            id = ADDRESS_NOT_EDITED_ID,
            title = resources.getString(R.string.address_actual_residence),
            address = resources.getString(R.string.empty_address_info),
            isEsia = false,
        )
    )
    return addresses.apply {
        // Any placeholder selects the "add" label, otherwise "change"; for example, PRG present
        // but PLV missing leaves one placeholder and gives "add".
        val isAddAnewAddress = addresses.any {
            it is AddressInformationItem && it.id == ADDRESS_NOT_EDITED_ID
        }
        val addAddressTextId = if (isAddAnewAddress)
            R.string.state_post_address_add
        else
            R.string.state_post_address_change
        addresses.add(
            AddAddressItem(
                id = ADDRESS_NOT_EDITED_ID,
                title = resources.getString(addAddressTextId)
            )
        )
    }
}

fun List<AddressItem>.onlyInfo() = filter {
    // The is check both excludes AddAddressItem entries and smart-casts it so address can be read;
    // entries with empty text are dropped too.
    it is AddressInformationItem && it.id != ADDRESS_NOT_EDITED_ID && !it.address.isNullOrEmpty()
}


fun EpguAddressList.toAddressItems(resources: Resources): List<AddressItem> {
    val addresses = mutableListOf<AddressItem>()
    val epguAddresses = AddressFormatter.format(this, resources)
    // If formatting returns null, the list holds only the add entry; otherwise ids start at 0
    // while labels start at 1, so two addresses get ids 0 and 1 and labels numbered 1 and 2.
    epguAddresses?.forEachIndexed { index, s ->
        addresses.add(
            AddressInformationItem(
                id = index,
                title = String.format(
                    resources.getString(R.string.address_label_f),
                    index + 1
                ),
                address = s.orEmpty(),
                isEsia = false,
                isRemovable = false
            )
        )
    }
    addresses.add(
        AddAddressItem(
            id = ADDRESS_NOT_EDITED_ID,
            title = resources.getString(R.string.state_post_address_add)
        )
    )
    return addresses
}
