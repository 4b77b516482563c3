package ru.obvera.payment.navigation

/** Маршруты раздела оплаты под общим именем. */
object PaymentRoutes {
    typealias AddBankAccountRoute = ru.obvera.payment.navigation.routes.AddBankAccountRoute
}
