package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import android.text.method.PasswordTransformationMethod

/** Скрывает набранные цифры кода карты точками. */
class CardNumberMaskTransformation : PasswordTransformationMethod()
