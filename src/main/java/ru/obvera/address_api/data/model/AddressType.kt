/*
 * Maps integer type codes to enum constants; the codes skip 2.
 */
package ru.obvera.address_api.data.model

enum class AddressType (val type: Int) {
    PRG(0),
    PLV(1),
    POST(3),
    PTA(4),
    EPGU(5);

    companion object {
        /**
         * Scans values() in order and returns null for a null type or any unmatched code, such as
         * 2.
         */
        fun getAddressTypeByType(type: Int?): AddressType? {
            for (addressType in values()) {
                if (type != null && addressType.type == type) {
                    return addressType
                }
            }
            return null
        }
    }
}
