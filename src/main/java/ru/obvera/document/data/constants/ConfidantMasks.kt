/*
 * Mask strings for individual, entity and mobile-phone confidant input.
 */
package ru.obvera.document.data.constants

object ConfidantMasks {
    const val INDIVIDUAL_MASK = "[000000000000000]"
    const val ENTITY_MASK = "[0000000000000]"

    const val MASK_MOBILE_PHONE = "+7([000])[0000000]"
}
