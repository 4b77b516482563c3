package ru.obvera.payment.di2;

/**
 * Приложение держит один [PaymentComponent] на время жизни процесса.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0010\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&\u00a8\u0006\u0004\u00c0\u0006\u0003"}, d2 = {"Lru/obvera/payment/di2/PaymentComponentProvider;", "", "providePaymentComponent", "Lru/obvera/payment/di2/PaymentComponent;", "payment-details"})
public abstract interface PaymentComponentProvider {
    
    @org.jetbrains.annotations.NotNull()
    public abstract ru.obvera.payment.di2.PaymentComponent providePaymentComponent();
}