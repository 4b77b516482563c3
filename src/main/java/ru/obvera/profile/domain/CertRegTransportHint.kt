/*
 * Lists two hint kinds, series-number and car-number, with no fields or behaviour.
 */
package ru.obvera.profile.domain

enum class CertRegTransportHint {
    SERIES_NUMBER, CAR_NUMBER
}
