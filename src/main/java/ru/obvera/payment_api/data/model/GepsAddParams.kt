package ru.obvera.payment_api.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры оплаты из сообщения ГЭПС (addParams): по УИН/номеру ФК или по сумме.
 * With a sum only, the copy tagged senderTypeCode = "GEPS", isGeps = true, feedType = "GEPS" is
 * the body of the GEPS bills request.
 */
@Parcelize
data class GepsAddParams(
    val uin: String? = null,
    val fknumber: String? = null,
    val sum: String? = null,
    val amount: String? = null,
    val innerSubtitle: String? = null,
    val innerMobTitle: String? = null,
    val senderTypeCode: String? = null,
    val isGeps: Boolean? = null,
    val feedType: String? = null,
) : Parcelable
