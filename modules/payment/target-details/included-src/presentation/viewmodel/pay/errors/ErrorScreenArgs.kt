package ru.obvera.payment.presentation.viewmodel.pay.errors

import android.os.Bundle

/**
 * Аргументы повторной оплаты из пуша: дополнительные данные экрана ошибки или пустой набор.
 */
internal fun payExtras(extraBundle: Bundle?): Bundle = Bundle(extraBundle ?: Bundle.EMPTY)

/** Переход с экрана ошибки, переданный под ключом [key]; без него — свой у каждого экрана. */
internal fun navigation(args: Bundle, key: String): BaseErrorViewModel.ErrorNavigation =
    @Suppress("DEPRECATION")
    (args.getParcelable(key) as? BaseErrorViewModel.ErrorNavigation)
        ?: BaseErrorViewModel.ErrorNavigation.CUSTOM_IMPLEMENTATION
