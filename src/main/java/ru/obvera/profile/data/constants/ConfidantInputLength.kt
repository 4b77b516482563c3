/*
 * Holds fixed maximum character counts for confidant input fields as compile-time constants, so
 * they are inlined wherever an input length is capped.
 */
package ru.obvera.profile.data.constants

/**
 * Константы для ограничения длины вводимых чисел для доверителей
 */
object ConfidantInputLength {
    const val SERIES_NUMBER_LENGTH = 11

    const val SERIES_NUMBER_FRGN_LENGTH = 10

    const val MOBILE_NUMBER_LENGTH = 14

    const val SERIES_SNILS_NUMBER_LENGTH = 14

    const val ENTITY_INN_LENGTH = 10

    const val ENTITY_OGRP_LENGTH = 13

    const val INDIVIDUAL_INN_LENGTH = 12

    const val INDIVIDUAL_OGRP_LENGTH = 15
}
