/*
 * Bundles two address entries, prgAddress and plvAddress, with one AddAddressItem action entry.
 */
package ru.obvera.profile.data.postal_address

data class AutoFinesItem(
    val prgAddress: AddressItem,
    val plvAddress: AddressItem,
    val addAddressItem: AddAddressItem
)
