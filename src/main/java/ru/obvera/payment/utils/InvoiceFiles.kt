package ru.obvera.payment.utils

import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.response.BillData
import ru.obvera.prefs.profile.ProfilePrefs

/** Квитанция [count] счетов: один счёт — PDF, несколько — архив. */
fun getInvoiceFileName(base: String, count: Int): String = if (count > 1) "$base.zip" else "$base.pdf"

/** Перед оплатой нужен адрес: сервер счёл адрес пользователя не годным для счёта. */
fun isAddressRequired(data: BillData<out PayData>, @Suppress("UNUSED_PARAMETER") profilePrefs: ProfilePrefs): Boolean =
    data.addressValid == false
