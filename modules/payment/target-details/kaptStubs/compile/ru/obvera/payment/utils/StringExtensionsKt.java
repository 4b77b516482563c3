package ru.obvera.payment.utils;

@kotlin.Metadata(mv = {2, 3, 0}, k = 2, xi = 48, d1 = {"\u0000\u0018\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0010\u0006\n\u0002\b\u0002\u001a\u0010\u0010\u0000\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u001a\u0013\u0010\u0000\u001a\u00020\u0001*\u0004\u0018\u00010\u0003H\u0007\u00a2\u0006\u0002\b\u0004\u001a\u0010\u0010\u0005\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u001a\f\u0010\u0006\u001a\u00020\u0001*\u0004\u0018\u00010\u0003\u001a\f\u0010\u0007\u001a\u00020\u0001*\u0004\u0018\u00010\u0003\u001a\f\u0010\b\u001a\u00020\u0001*\u0004\u0018\u00010\u0003\u001a\u0010\u0010\t\u001a\u00020\u00032\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u001a\u0011\u0010\n\u001a\u00020\u0001*\u0004\u0018\u00010\u000b\u00a2\u0006\u0002\u0010\f\u00a8\u0006\r"}, d2 = {"hasText", "", "value", "", "hasTextExt", "isFilled", "isValid", "isEmptyValue", "isNotEmptyValue", "nullToEmpty", "isZero", "", "(Ljava/lang/Double;)Z", "payment-details"})
public final class StringExtensionsKt {
    
    /**
     * Строковые проверки [StringUtils] в виде функций и расширений пакета.
     */
    public static final boolean hasText(@org.jetbrains.annotations.Nullable()
    java.lang.String value) {
        return false;
    }
    
    @kotlin.jvm.JvmName(name = "hasTextExt")
    public static final boolean hasTextExt(@org.jetbrains.annotations.Nullable()
    java.lang.String $this$hasText) {
        return false;
    }
    
    /**
     * Значение есть и не пусто из одних пробелов.
     */
    public static final boolean isFilled(@org.jetbrains.annotations.Nullable()
    java.lang.String value) {
        return false;
    }
    
    public static final boolean isValid(@org.jetbrains.annotations.Nullable()
    java.lang.String $this$isValid) {
        return false;
    }
    
    public static final boolean isEmptyValue(@org.jetbrains.annotations.Nullable()
    java.lang.String $this$isEmptyValue) {
        return false;
    }
    
    public static final boolean isNotEmptyValue(@org.jetbrains.annotations.Nullable()
    java.lang.String $this$isNotEmptyValue) {
        return false;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String nullToEmpty(@org.jetbrains.annotations.Nullable()
    java.lang.String value) {
        return null;
    }
    
    /**
     * Сумма отсутствует или равна нулю.
     */
    public static final boolean isZero(@org.jetbrains.annotations.Nullable()
    java.lang.Double $this$isZero) {
        return false;
    }
}