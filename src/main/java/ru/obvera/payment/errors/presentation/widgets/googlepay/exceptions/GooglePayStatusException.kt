package ru.obvera.payment.errors.presentation.widgets.googlepay.exceptions

import com.google.android.gms.common.api.Status

/** Окно Google Pay закрылось с ошибкой сервиса [status]. */
class GooglePayStatusException(val status: Status) : Exception(status.statusMessage)
