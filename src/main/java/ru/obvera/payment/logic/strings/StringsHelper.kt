package ru.obvera.payment.logic.strings

import android.content.res.Resources

/** Строки экрана оплаты. */
class StringsHelper(val resources: Resources)
