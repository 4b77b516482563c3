package ru.obvera.payment.data.entry

import android.os.Bundle

/** Откуда открыта оплата (аргумент экрана оплаты "payEntryPoint"); null — не указано. */
@JvmInline
value class PayEntryPoint(val name: String) {
    companion object {
        fun fromBundle(args: Bundle): PayEntryPoint? = args.getString("payEntryPoint")?.let(::PayEntryPoint)
    }
}
