package ru.obvera.payment.utils

import java.net.URLEncoder

/**
 * Проверки и преобразования строк экранов оплаты.
 */
object StringUtils {
    /** Строка есть и не пуста из одних пробелов. */
    fun isValid(value: String?): Boolean = !value.isNullOrBlank()

    fun hasText(value: String?): Boolean = !value.isNullOrBlank()

    fun isNotEmpty(value: String?): Boolean = !value.isNullOrEmpty()

    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()

    /** Кодирует значение для тела формы (application/x-www-form-urlencoded). */
    fun encode(value: String): String = URLEncoder.encode(value, Charsets.UTF_8.name())

    /** Ссылка без пробелов по краям и без экранированных слэшей. */
    fun normalize(value: String): String = value.trim().replace("\\/", "/")

    /** Имя файла PDF для [name]; [count] — число счетов в файле. */
    fun pdfFileName(name: String, count: Int = 1): String = "$name.pdf"

    /** Заголовок загрузки PDF. */
    fun pdfTitle(name: String): String = "$name.pdf"

    /** Номер транспортного средства без лишних пробелов, пустая строка вместо null. */
    fun formatVehicleName(name: String?): String = name?.trim().orEmpty()
}
