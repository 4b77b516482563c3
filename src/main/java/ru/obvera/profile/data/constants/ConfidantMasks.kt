package ru.obvera.profile.data.constants

/**
 * Константы для масок вводимых чисел для доверителей
 */
internal object ConfidantMasks {

    const val MASK_MOBILE_PHONE = "+7([000])[0000000]"

    /**
     * Fifteen digits match INDIVIDUAL_OGRP_LENGTH. ENTITY_MASK's thirteen digits match
     * ENTITY_OGRP_LENGTH.
     */
    const val INDIVIDUAL_MASK = "[000000000000000]"

    const val ENTITY_MASK = "[0000000000000]"
}
