/*
 * Holds a certificate's validity window, subject country and kid. The validity check compares only
 * the end instant with the current time.
 */
package ru.obvera.document.utils.qrscanner

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

internal data class CertificateData(

    val validFrom: Instant,

    val validUntil: Instant,

    val subjectCountry: String,

    val kid: String

) {

    fun isValid(): Boolean {
        return validUntil.compareTo(Clock.System.now()) > 0
    }

}
