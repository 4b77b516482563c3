package ru.obvera.payment.utils;

/**
 * Проверки сумм, идентификаторов и необязательных значений экранов оплаты.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000>\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0000\n\u0002\u0010\u000e\n\u0002\u0010\u0006\n\u0002\b\u0005\n\u0002\u0010\u001e\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u0010\u0010\u0004\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007J\u0015\u0010\u0004\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\b\u00a2\u0006\u0002\u0010\tJ\u0015\u0010\n\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\b\u00a2\u0006\u0002\u0010\tJ\u0010\u0010\u000b\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u0001J\u0010\u0010\f\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u0001J\u0014\u0010\r\u001a\u00020\u00052\f\u0010\u0006\u001a\b\u0012\u0002\b\u0003\u0018\u00010\u000eJ\u0015\u0010\u000f\u001a\u00020\u00052\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011\u00a2\u0006\u0002\u0010\u0012J\u0010\u0010\u0013\u001a\u00020\u00052\b\u0010\u0014\u001a\u0004\u0018\u00010\u0015J\u0010\u0010\u0016\u001a\u00020\u00052\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018J\u0010\u0010\u0019\u001a\u00020\u00052\b\u0010\u001a\u001a\u0004\u0018\u00010\u0007\u00a8\u0006\u001b"}, d2 = {"Lru/obvera/payment/utils/AmountChecks;", "", "<init>", "()V", "isValid", "", "value", "", "", "(Ljava/lang/Double;)Z", "hasValue", "isPresent", "isNotNull", "isEmptyOrNull", "", "isValidId", "id", "", "(Ljava/lang/Long;)Z", "isValidPaymentInstrument", "instrument", "Lru/obvera/payment_api/data/model/fns/PaymentInstrument;", "hasVehicle", "vehicle", "Lru/obvera/payment_api/data/model/fine/Vehicle;", "isValidFileSize", "size", "payment-details"})
public final class AmountChecks {
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.utils.AmountChecks INSTANCE = null;
    
    private AmountChecks() {
        super();
    }
    
    public final boolean isValid(@org.jetbrains.annotations.Nullable()
    java.lang.String value) {
        return false;
    }
    
    /**
     * Сумма задана и не отрицательна.
     */
    public final boolean isValid(@org.jetbrains.annotations.Nullable()
    java.lang.Double value) {
        return false;
    }
    
    public final boolean hasValue(@org.jetbrains.annotations.Nullable()
    java.lang.Double value) {
        return false;
    }
    
    public final boolean isPresent(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return false;
    }
    
    public final boolean isNotNull(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return false;
    }
    
    public final boolean isEmptyOrNull(@org.jetbrains.annotations.Nullable()
    java.util.Collection<?> value) {
        return false;
    }
    
    /**
     * Идентификатор сохранённой записи: положительное число.
     */
    public final boolean isValidId(@org.jetbrains.annotations.Nullable()
    java.lang.Long id) {
        return false;
    }
    
    /**
     * Сохранённая карта: инструмент с кодом.
     */
    public final boolean isValidPaymentInstrument(@org.jetbrains.annotations.Nullable()
    ru.obvera.payment_api.data.model.fns.PaymentInstrument instrument) {
        return false;
    }
    
    public final boolean hasVehicle(@org.jetbrains.annotations.Nullable()
    ru.obvera.payment_api.data.model.fine.Vehicle vehicle) {
        return false;
    }
    
    /**
     * Размер файла известен и больше нуля.
     */
    public final boolean isValidFileSize(@org.jetbrains.annotations.Nullable()
    java.lang.String size) {
        return false;
    }
}