package ru.obvera.payment.analytics;

/**
 * Способ оплаты в событиях аналитики; [methodName] — его имя в событии.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u000e\b\u0086\u0081\u0002\u0018\u0000 \u00102\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\u0010B\u0011\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0005R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0006\u0010\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\nj\u0002\b\u000bj\u0002\b\fj\u0002\b\rj\u0002\b\u000ej\u0002\b\u000f\u00a8\u0006\u0011"}, d2 = {"Lru/obvera/payment/analytics/PayMethodType;", "", "methodName", "", "<init>", "(Ljava/lang/String;ILjava/lang/String;)V", "getMethodName", "()Ljava/lang/String;", "BANK_CARD", "MIR_CARD", "EMONEY", "MPHONE", "SPAY", "GPAY", "YANDEX_PAY", "UNKNOWN", "Companion", "payment-details"})
public enum PayMethodType {
    /*public static final*/ BANK_CARD /* = new BANK_CARD(null) */,
    /*public static final*/ MIR_CARD /* = new MIR_CARD(null) */,
    /*public static final*/ EMONEY /* = new EMONEY(null) */,
    /*public static final*/ MPHONE /* = new MPHONE(null) */,
    /*public static final*/ SPAY /* = new SPAY(null) */,
    /*public static final*/ GPAY /* = new GPAY(null) */,
    /*public static final*/ YANDEX_PAY /* = new YANDEX_PAY(null) */,
    /*public static final*/ UNKNOWN /* = new UNKNOWN(null) */;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String methodName = null;
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.analytics.PayMethodType.Companion Companion = null;
    
    PayMethodType(java.lang.String methodName) {
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getMethodName() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static kotlin.enums.EnumEntries<ru.obvera.payment.analytics.PayMethodType> getEntries() {
        return null;
    }
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000 \n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\u000b\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003J \u0010\u0004\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\t\u00a8\u0006\u000b"}, d2 = {"Lru/obvera/payment/analytics/PayMethodType$Companion;", "", "<init>", "()V", "getFromCode", "Lru/obvera/payment/analytics/PayMethodType;", "code", "", "isMonoMir", "", "isMultiMir", "payment-details"})
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        /**
         * Способ по коду оплаты; карта «Мир» (признак одиночного [isMonoMir] или множественного
         * [isMultiMir] платежа) отмечается отдельно.
         */
        @org.jetbrains.annotations.NotNull()
        public final ru.obvera.payment.analytics.PayMethodType getFromCode(@org.jetbrains.annotations.Nullable()
        java.lang.String code, boolean isMonoMir, boolean isMultiMir) {
            return null;
        }
    }
}