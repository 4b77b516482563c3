package ru.obvera.robot.mapper

import android.net.Uri

/**
 * Ссылки ответов робота на услугу: «<паспорт>_<услуга>», цель — параметром target.
 */
object RobotUrlMapper {

    fun serviceIdFrom(url: String): String = url.substringBefore('?').substringAfterLast('/').substringAfterLast('_')

    fun targetIdFrom(url: String): String = Uri.parse(url).getQueryParameter("target").orEmpty()

    fun appendOrderId(url: String, orderId: String): String =
        url + (if ('?' in url) "&" else "?") + "orderId=" + orderId

    fun toAbsoluteUrl(url: String, baseUrl: String): String =
        if (Uri.parse(url).scheme != null) url else baseUrl + url.trimStart('/')

    /** Подпись записи журнала: текст и ссылка. */
    fun formatLabel(label: String, url: String): String = "$label ($url)"
}
