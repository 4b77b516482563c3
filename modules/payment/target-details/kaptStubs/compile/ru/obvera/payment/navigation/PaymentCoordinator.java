package ru.obvera.payment.navigation;

/**
 * Переходы раздела оплаты; реализует приложение.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000V\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0010\u0006\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\t\n\u0000\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\b\u0010\u0006\u001a\u00020\u0003H&J\u0010\u0010\u0007\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\tH&J`\u0010\n\u001a\u00020\u00032\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\f2\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\f0\u000f2\u0006\u0010\u0010\u001a\u00020\f2\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\f2\u0006\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u00152\u0006\u0010\u0017\u001a\u00020\u00182\b\u0010\u0019\u001a\u0004\u0018\u00010\fH&J\b\u0010\u001a\u001a\u00020\u0003H&J\b\u0010\u001b\u001a\u00020\u0003H&J\b\u0010\u001c\u001a\u00020\u0003H&J\u0010\u0010\u001d\u001a\u00020\u00032\u0006\u0010\u001e\u001a\u00020\u001fH&J\b\u0010 \u001a\u00020\u0003H&J\b\u0010!\u001a\u00020\u0003H&J\b\u0010\"\u001a\u00020\u0003H&J\u0010\u0010#\u001a\u00020\u00032\u0006\u0010$\u001a\u00020\fH&J\b\u0010%\u001a\u00020\u0003H&J\b\u0010&\u001a\u00020\u0003H&J\u001e\u0010\'\u001a\u00020\u00032\n\b\u0002\u0010(\u001a\u0004\u0018\u00010\f2\b\b\u0002\u0010)\u001a\u00020\u0015H&J\u0010\u0010*\u001a\u00020\u00032\u0006\u0010+\u001a\u00020,H&\u00a8\u0006-\u00c0\u0006\u0003"}, d2 = {"Lru/obvera/payment/navigation/PaymentCoordinator;", "", "navigate", "", "route", "Lru/obvera/payment/navigation/PaymentRoute;", "closeFlow", "payFromPush", "extras", "Landroid/os/Bundle;", "openErrorScreen", "state", "", "title", "codes", "", "code", "amount", "", "description", "isAvailableBtnTop", "", "hideBackAction", "errorNavigation", "Lru/obvera/payment/presentation/viewmodel/pay/errors/BaseErrorViewModel$ErrorNavigation;", "paymentId", "openPrimaryScreen", "openSecondaryScreen", "handleUnauthorized", "openHistoryDetails", "historyWrapper", "Lru/obvera/payment/data/wrappers/HistoryWrapper;", "back", "close", "confirm", "openLink", "url", "handleUinDialogAction", "redirect", "submit", "text", "showScanner", "openOrder", "orderId", "", "payment-details"})
public abstract interface PaymentCoordinator {
    
    /**
     * Открыть экран [route] раздела оплаты.
     */
    public abstract void navigate(@org.jetbrains.annotations.NotNull()
    ru.obvera.payment.navigation.PaymentRoute route);
    
    /**
     * Закрыть процесс оплаты и вернуться туда, откуда он начат.
     */
    public abstract void closeFlow();
    
    /**
     * Снова начать оплату из пуша с аргументами [extras].
     */
    public abstract void payFromPush(@org.jetbrains.annotations.NotNull()
    android.os.Bundle extras);
    
    /**
     * Экран ошибки оплаты: состояние [state], заголовок и коды оплачиваемых счетов, код способа
     * оплаты, сумма, описание, кнопки и переход [errorNavigation] после неё.
     */
    public abstract void openErrorScreen(@org.jetbrains.annotations.NotNull()
    java.lang.String state, @org.jetbrains.annotations.NotNull()
    java.lang.String title, @org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.String> codes, @org.jetbrains.annotations.NotNull()
    java.lang.String code, double amount, @org.jetbrains.annotations.NotNull()
    java.lang.String description, boolean isAvailableBtnTop, boolean hideBackAction, @org.jetbrains.annotations.NotNull()
    ru.obvera.payment.presentation.viewmodel.pay.errors.BaseErrorViewModel.ErrorNavigation errorNavigation, @org.jetbrains.annotations.Nullable()
    java.lang.String paymentId);
    
    /**
     * Первая вкладка экрана оплат (начисления).
     */
    public abstract void openPrimaryScreen();
    
    /**
     * Вторая вкладка экрана оплат (история).
     */
    public abstract void openSecondaryScreen();
    
    /**
     * Сессия истекла: снова войти.
     */
    public abstract void handleUnauthorized();
    
    /**
     * Детали платежа из истории.
     */
    public abstract void openHistoryDetails(@org.jetbrains.annotations.NotNull()
    ru.obvera.payment.data.wrappers.HistoryWrapper historyWrapper);
    
    /**
     * Назад на предыдущий экран.
     */
    public abstract void back();
    
    /**
     * Закрыть текущий экран.
     */
    public abstract void close();
    
    /**
     * Подтвердить изменение счёта и вернуться к картам и счетам.
     */
    public abstract void confirm();
    
    /**
     * Открыть внешнюю ссылку [url].
     */
    public abstract void openLink(@org.jetbrains.annotations.NotNull()
    java.lang.String url);
    
    /**
     * Кнопка диалога о счетах по УИН: вернуться к вводу номера.
     */
    public abstract void handleUinDialogAction();
    
    /**
     * Перейти на страницу оплаты банка.
     */
    public abstract void redirect();
    
    /**
     * Найти счёт по введённому УИН [text] или открыть сканер [showScanner].
     */
    public abstract void submit(@org.jetbrains.annotations.Nullable()
    java.lang.String text, boolean showScanner);
    
    /**
     * Заявление [orderId], по которому начислена госпошлина.
     */
    public abstract void openOrder(long orderId);
    
    /**
     * Переходы раздела оплаты; реализует приложение.
     */
    @kotlin.Metadata(mv = {2, 3, 0}, k = 3, xi = 48)
    public static final class DefaultImpls {
    }
}