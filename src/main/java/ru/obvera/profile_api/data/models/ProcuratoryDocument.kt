/*
 * Holds a procuratory document's type, series, number, issuer and issue time as nullable,
 * parcelable fields.
 */
package ru.obvera.profile_api.data.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProcuratoryDocument(
        var docType: String?,
        var series: String?,
        var number: String?,
        var issueDate: Long?,
        var issuedBy: String?
) :Parcelable {

        val issueDateMillis: Long?
                get() {
                        // Stays null when issueDate is null; otherwise multiplies by 1000 in Long
                        // arithmetic, so 1500 becomes 1500000.
                        var millis : Long? = null
                        issueDate?.let {
                                millis = 1000L * it
                        }
                        return millis
                }

}
