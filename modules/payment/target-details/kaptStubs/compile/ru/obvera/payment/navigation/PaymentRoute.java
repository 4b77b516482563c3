package ru.obvera.payment.navigation;

/**
 * Экран раздела оплаты, на который ведёт [PaymentCoordinator.navigate]; приложение сопоставляет
 * маршрут своему экрану.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\n\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002\u00c0\u0006\u0003"}, d2 = {"Lru/obvera/payment/navigation/PaymentRoute;", "", "payment-details"})
public abstract interface PaymentRoute {
}