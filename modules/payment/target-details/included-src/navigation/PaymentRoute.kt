package ru.obvera.payment.navigation

/**
 * Экран раздела оплаты, на который ведёт [PaymentCoordinator.navigate]; приложение сопоставляет
 * маршрут своему экрану.
 */
interface PaymentRoute
