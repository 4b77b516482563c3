/*
 * Fixed character lengths for confidant input fields, with separate entity and individual lengths
 * for INN and OGRP.
 */
package ru.obvera.document.data.constants

object ConfidantInputLength {
    const val SERIES_NUMBER_LENGTH = 11
    const val SERIES_NUMBER_FRGN_LENGTH = 10

    const val ENTITY_INN_LENGTH = 10
    const val INDIVIDUAL_INN_LENGTH = 12

    const val SERIES_SNILS_NUMBER_LENGTH = 14
    const val ENTITY_OGRP_LENGTH = 13
    const val INDIVIDUAL_OGRP_LENGTH = 15

    const val MOBILE_NUMBER_LENGTH = 14
}
