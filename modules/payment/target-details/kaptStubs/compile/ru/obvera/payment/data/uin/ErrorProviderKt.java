package ru.obvera.payment.data.uin;

@kotlin.Metadata(mv = {2, 3, 0}, k = 2, xi = 48, d1 = {"\u0000\b\n\u0000\n\u0002\u0018\u0002\n\u0000*\n\u0010\u0000\"\u00020\u00012\u00020\u0001\u00a8\u0006\u0002"}, d2 = {"ErrorType2", "Lru/obvera/payment/data/uin/ErrorType;", "payment-details"})
public final class ErrorProviderKt {
}