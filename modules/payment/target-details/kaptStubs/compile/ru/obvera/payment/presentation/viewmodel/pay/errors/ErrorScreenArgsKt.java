package ru.obvera.payment.presentation.viewmodel.pay.errors;

@kotlin.Metadata(mv = {2, 3, 0}, k = 2, xi = 48, d1 = {"\u0000\u0018\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\u001a\u0012\u0010\u0000\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0001H\u0000\u001a\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00012\u0006\u0010\u0006\u001a\u00020\u0007H\u0000\u00a8\u0006\b"}, d2 = {"payExtras", "Landroid/os/Bundle;", "extraBundle", "navigation", "Lru/obvera/payment/presentation/viewmodel/pay/errors/BaseErrorViewModel$ErrorNavigation;", "args", "key", "", "payment-details"})
public final class ErrorScreenArgsKt {
    
    /**
     * Аргументы повторной оплаты из пуша: дополнительные данные экрана ошибки или пустой набор.
     */
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Bundle payExtras(@org.jetbrains.annotations.Nullable()
    android.os.Bundle extraBundle) {
        return null;
    }
    
    /**
     * Переход с экрана ошибки, переданный под ключом [key]; без него — свой у каждого экрана.
     */
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.presentation.viewmodel.pay.errors.BaseErrorViewModel.ErrorNavigation navigation(@org.jetbrains.annotations.NotNull()
    android.os.Bundle args, @org.jetbrains.annotations.NotNull()
    java.lang.String key) {
        return null;
    }
}