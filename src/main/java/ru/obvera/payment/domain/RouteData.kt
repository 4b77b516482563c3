package ru.obvera.payment.domain

import android.content.res.Resources
import javax.inject.Provider
import ru.obvera.payment_api.data.model.fine.Fine

/** Кем выставлен штраф [fine] (источник) и ссылка на его страницу. */
class RouteData(@Suppress("UNUSED_PARAMETER") resources: Provider<Resources>, private val fine: Fine) {
    fun title(): String? = fine.supply

    fun link(): String? = fine.supplyUrl
}
