package ru.obvera.payment_api.data.model.fns

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaySystem(
    var code: String?,
    var name: String?,
) : Parcelable {

    // Invokes the expression only when both code and name are set
    fun <T> letIfAll(expression: (String, String) -> T): T? {
        // Returns null if either is null; the expression gets code first, then name.
        return name?.let { name ->
            code?.let {
                expression.invoke(it, name)
            }
        }
    }
}
