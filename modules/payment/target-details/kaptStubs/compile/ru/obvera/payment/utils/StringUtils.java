package ru.obvera.payment.utils;

/**
 * Проверки и преобразования строк экранов оплаты.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\"\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0000\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\b\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u0010\u0010\u0004\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007J\u0010\u0010\b\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007J\u0010\u0010\t\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007J\u0010\u0010\n\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007J\u000e\u0010\u000b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0007J\u000e\u0010\f\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0007J\u0018\u0010\r\u001a\u00020\u00072\u0006\u0010\u000e\u001a\u00020\u00072\b\b\u0002\u0010\u000f\u001a\u00020\u0010J\u000e\u0010\u0011\u001a\u00020\u00072\u0006\u0010\u000e\u001a\u00020\u0007J\u0010\u0010\u0012\u001a\u00020\u00072\b\u0010\u000e\u001a\u0004\u0018\u00010\u0007\u00a8\u0006\u0013"}, d2 = {"Lru/obvera/payment/utils/StringUtils;", "", "<init>", "()V", "isValid", "", "value", "", "hasText", "isNotEmpty", "isEmpty", "encode", "normalize", "pdfFileName", "name", "count", "", "pdfTitle", "formatVehicleName", "payment-details"})
public final class StringUtils {
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.utils.StringUtils INSTANCE = null;
    
    private StringUtils() {
        super();
    }
    
    /**
     * Строка есть и не пуста из одних пробелов.
     */
    public final boolean isValid(@org.jetbrains.annotations.Nullable()
    java.lang.String value) {
        return false;
    }
    
    public final boolean hasText(@org.jetbrains.annotations.Nullable()
    java.lang.String value) {
        return false;
    }
    
    public final boolean isNotEmpty(@org.jetbrains.annotations.Nullable()
    java.lang.String value) {
        return false;
    }
    
    public final boolean isEmpty(@org.jetbrains.annotations.Nullable()
    java.lang.String value) {
        return false;
    }
    
    /**
     * Кодирует значение для тела формы (application/x-www-form-urlencoded).
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String encode(@org.jetbrains.annotations.NotNull()
    java.lang.String value) {
        return null;
    }
    
    /**
     * Ссылка без пробелов по краям и без экранированных слэшей.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String normalize(@org.jetbrains.annotations.NotNull()
    java.lang.String value) {
        return null;
    }
    
    /**
     * Имя файла PDF для [name]; [count] — число счетов в файле.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String pdfFileName(@org.jetbrains.annotations.NotNull()
    java.lang.String name, int count) {
        return null;
    }
    
    /**
     * Заголовок загрузки PDF.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String pdfTitle(@org.jetbrains.annotations.NotNull()
    java.lang.String name) {
        return null;
    }
    
    /**
     * Номер транспортного средства без лишних пробелов, пустая строка вместо null.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String formatVehicleName(@org.jetbrains.annotations.Nullable()
    java.lang.String name) {
        return null;
    }
}