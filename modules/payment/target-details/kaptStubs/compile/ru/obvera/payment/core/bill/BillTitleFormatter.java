package ru.obvera.payment.core.bill;

/**
 * Заголовок платежа: название типа счета и дата, «Штраф от 1 января 2024».
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000 \n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0016\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u0007R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u000b"}, d2 = {"Lru/obvera/payment/core/bill/BillTitleFormatter;", "", "resources", "Landroid/content/res/Resources;", "<init>", "(Landroid/content/res/Resources;)V", "formatTitle", "", "type", "Lru/obvera/payment_api/data/model/response/BillType;", "date", "payment-details"})
public final class BillTitleFormatter {
    @org.jetbrains.annotations.NotNull()
    private final android.content.res.Resources resources = null;
    
    public BillTitleFormatter(@org.jetbrains.annotations.NotNull()
    android.content.res.Resources resources) {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String formatTitle(@org.jetbrains.annotations.NotNull()
    ru.obvera.payment_api.data.model.response.BillType type, @org.jetbrains.annotations.NotNull()
    java.lang.String date) {
        return null;
    }
}