package ru.obvera.payment.core.formatter;

/**
 * Тексты счетов и платежей: название с датой, даты платежей, название типа счета.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u0000 \u00142\u00020\u0001:\u0001\u0014B\u000f\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0005J \u0010\u0006\u001a\u00020\u00072\b\u0010\b\u001a\u0004\u0018\u00010\u00072\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\u0007J\u0014\u0010\f\u001a\u00020\u00072\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000eJ\u0018\u0010\u0010\u001a\u00020\u00072\u0006\u0010\t\u001a\u00020\n2\b\b\u0002\u0010\u000b\u001a\u00020\u0007J\u0010\u0010\u0011\u001a\u00020\u00072\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0015"}, d2 = {"Lru/obvera/payment/core/formatter/BillTextFormatter;", "", "resources", "Landroid/content/res/Resources;", "<init>", "(Landroid/content/res/Resources;)V", "format", "", "name", "date", "Ljava/util/Date;", "pattern", "formatDates", "history", "", "Lru/obvera/payment_api/data/model/history/HistoryPayment;", "formatDate", "getBillTypeName", "billType", "Lru/obvera/payment_api/data/model/response/BillType;", "Companion", "payment-details"})
public final class BillTextFormatter {
    @org.jetbrains.annotations.NotNull()
    private final android.content.res.Resources resources = null;
    @org.jetbrains.annotations.NotNull()
    @java.lang.Deprecated()
    public static final java.lang.String DATE_PATTERN = "dd MMMM yyyy";
    @org.jetbrains.annotations.NotNull()
    private static final ru.obvera.payment.core.formatter.BillTextFormatter.Companion Companion = null;
    
    public BillTextFormatter(@org.jetbrains.annotations.NotNull()
    android.content.res.Resources resources) {
        super();
    }
    
    /**
     * «Название от 1 января 2024»; без названия — название типа «Платёж».
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String format(@org.jetbrains.annotations.Nullable()
    java.lang.String name, @org.jetbrains.annotations.NotNull()
    java.util.Date date, @org.jetbrains.annotations.NotNull()
    java.lang.String pattern) {
        return null;
    }
    
    /**
     * Даты создания платежей, разные по одному разу, через запятую.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String formatDates(@org.jetbrains.annotations.NotNull()
    java.util.List<ru.obvera.payment_api.data.model.history.HistoryPayment> history) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String formatDate(@org.jetbrains.annotations.NotNull()
    java.util.Date date, @org.jetbrains.annotations.NotNull()
    java.lang.String pattern) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getBillTypeName(@org.jetbrains.annotations.Nullable()
    ru.obvera.payment_api.data.model.response.BillType billType) {
        return null;
    }
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0000\b\u0082\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003R\u000e\u0010\u0004\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0006"}, d2 = {"Lru/obvera/payment/core/formatter/BillTextFormatter$Companion;", "", "<init>", "()V", "DATE_PATTERN", "", "payment-details"})
    static final class Companion {
        
        private Companion() {
            super();
        }
    }
}