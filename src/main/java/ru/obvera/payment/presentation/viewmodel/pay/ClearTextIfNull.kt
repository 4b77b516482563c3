package ru.obvera.payment.presentation.viewmodel.pay

/**
 * Returns null whenever flag is true, otherwise obj unchanged.
 */
suspend fun clearTextIfNull(obj: String, flag: Boolean): String? =
    if (flag)
        null
    else
        obj
