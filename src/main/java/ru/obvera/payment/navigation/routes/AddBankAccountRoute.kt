package ru.obvera.payment.navigation.routes

import ru.obvera.payment.navigation.PaymentRoute

/** Добавление банковского счёта для получения выплат. */
class AddBankAccountRoute : PaymentRoute
