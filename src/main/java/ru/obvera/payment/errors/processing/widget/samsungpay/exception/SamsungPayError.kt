package ru.obvera.payment.errors.processing.widget.samsungpay.exception

/** Отказ кошелька Samsung Pay с его кодом ошибки. */
class SamsungPayError(val code: Int) : Exception("Samsung Pay error $code")
