package ru.obvera.payment;

/**
 * Идентификаторы переменных data binding модуля оплаты (как в [ru.obvera.payment.binding.PaymentDataBinding]).
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003R\u000e\u0010\u0004\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0006\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0007"}, d2 = {"Lru/obvera/payment/PaymentBindingVariables;", "", "<init>", "()V", "item", "", "viewModel", "payment-details"})
public final class PaymentBindingVariables {
    public static final int item = 1;
    public static final int viewModel = 2;
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.PaymentBindingVariables INSTANCE = null;
    
    private PaymentBindingVariables() {
        super();
    }
}