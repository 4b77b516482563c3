/*
 * Maps the integer address type codes 0, 1 and 3 to enum constants.
 */
package ru.obvera.profile.domain.gupost

enum class LocalAddressType constructor(val type: Int) {
    PRG(0),
    PLV(1),
    EPGU(3);

    companion object {
        /**
         * Returns null for codes that are not listed, such as 2.
         */
        fun getAddressTypeByType(type: Int): LocalAddressType? {
            return LocalAddressType.values().find { it.type == type }
        }
    }
}
