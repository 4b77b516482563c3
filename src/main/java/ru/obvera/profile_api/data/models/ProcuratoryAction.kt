/*
 * Parcelable procuratory action; copyAction gives a separate instance so its mutable expire can
 * change without altering the original.
 */
package ru.obvera.profile_api.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProcuratoryAction(
    val id: Long?,
    val mnemonic: String?,
    val name: String?,
    var expire: Long? = null
) : Parcelable {
    fun copyAction(): ProcuratoryAction = ProcuratoryAction(
        id,
        mnemonic,
        name,
        expire
    )
}
