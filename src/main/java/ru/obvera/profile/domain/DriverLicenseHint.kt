/*
 * Lists three hint kinds for a driver licence, with no fields or behaviour.
 */
package ru.obvera.profile.domain

enum class DriverLicenseHint {
    SERIES_NUMBER, OPEN_CATEGORY_DRIVER_LICENSE, FIRST_DATE_OF_ISSUE
}
