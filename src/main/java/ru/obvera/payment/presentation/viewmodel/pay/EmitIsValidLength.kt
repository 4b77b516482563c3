/*
 * Emits true only for strings of seven or more characters, so "abcdef" gives false.
 */
package ru.obvera.payment.presentation.viewmodel.pay

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.emitIsValidLength(str: String?) =
    emit(!str.isNullOrEmpty() && str.length > 6)
