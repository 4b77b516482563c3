/*
 * Sealed base for address list entries with a mutable, nullable id; ADDRESS_NOT_EDITED_ID (-1)
 * marks placeholder and action entries.
 */
package ru.obvera.profile.data.postal_address

sealed class AddressItem(open var id: Int? = null) {
    companion object {
        const val ADDRESS_NOT_EDITED_ID = -1
    }
}
