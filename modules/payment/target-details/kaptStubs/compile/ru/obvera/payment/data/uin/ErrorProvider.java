package ru.obvera.payment.data.uin;

/**
 * Строка результата поиска по УИН: найденный счёт ([ErrorType.BILL]) или ошибка поиска.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001R\u0012\u0010\u0002\u001a\u00020\u0003X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0006\u00c0\u0006\u0003"}, d2 = {"Lru/obvera/payment/data/uin/ErrorProvider;", "", "errorType", "Lru/obvera/payment/data/uin/ErrorType;", "getErrorType", "()Lru/obvera/payment/data/uin/ErrorType;", "payment-details"})
public abstract interface ErrorProvider {
    
    @org.jetbrains.annotations.NotNull()
    public abstract ru.obvera.payment.data.uin.ErrorType getErrorType();
}