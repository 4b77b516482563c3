/*
 * Address list entry with a title and an address text that defaults to empty, plus isEsia and
 * removability flags; id and title stay mutable.
 */
package ru.obvera.profile.data.postal_address

data class AddressInformationItem(
    override var id: Int? = null,
    var title: String? = null,
    val address: String = "",
    val isEsia: Boolean = false,
    var isRemovable: Boolean = false,
) : AddressItem()
