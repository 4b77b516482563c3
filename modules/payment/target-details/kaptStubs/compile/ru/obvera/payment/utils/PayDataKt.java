package ru.obvera.payment.utils;

@kotlin.Metadata(mv = {2, 3, 0}, k = 2, xi = 48, d1 = {"\u0000\f\n\u0000\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\u0000\u001a\f\u0010\u0000\u001a\u00020\u0001*\u0004\u0018\u00010\u0002\u00a8\u0006\u0003"}, d2 = {"hasPayData", "", "Lru/obvera/payment_api/data/model/OuterPayData;", "payment-details"})
public final class PayDataKt {
    
    /**
     * Есть ли у письма или фида данные для оплаты.
     */
    public static final boolean hasPayData(@org.jetbrains.annotations.Nullable()
    ru.obvera.payment_api.data.model.OuterPayData $this$hasPayData) {
        return false;
    }
}