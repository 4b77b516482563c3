/*
 * Address list entry for the add or change action, with an optional title and an isEsia flag.
 */
package ru.obvera.profile.data.postal_address

data class AddAddressItem(
    override var id: Int? = null,
    val title: String? = null,
    val isEsia: Boolean = false
) : AddressItem()
