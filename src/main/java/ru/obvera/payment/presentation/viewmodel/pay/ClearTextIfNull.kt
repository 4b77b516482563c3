package ru.obvera.payment.presentation.viewmodel.pay

/**
 * Returns null whenever flag is true, otherwise text unchanged.
 */
suspend fun clearTextIfNull(text: String, flag: Boolean): String? =
    if (flag)
        null
    else
        text
