package ru.obvera.payment.logic.availability

/** Сумма к оплате по счетам экрана оплаты. */
class SumCalculator
