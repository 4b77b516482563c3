package ru.obvera.payment.data.uin;

@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0005\b\u0086\u0081\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003j\u0002\b\u0004j\u0002\b\u0005\u00a8\u0006\u0006"}, d2 = {"Lru/obvera/payment/data/uin/ErrorType;", "", "<init>", "(Ljava/lang/String;I)V", "BILL", "ERROR", "payment-details"})
public enum ErrorType {
    /*public static final*/ BILL /* = new BILL() */,
    /*public static final*/ ERROR /* = new ERROR() */;
    
    ErrorType() {
    }
    
    @org.jetbrains.annotations.NotNull()
    public static kotlin.enums.EnumEntries<ru.obvera.payment.data.uin.ErrorType> getEntries() {
        return null;
    }
}