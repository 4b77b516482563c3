package ru.obvera.payment.data.notifier;

/**
 * Отмеченные для оплаты счета изменились: общий для экрана оплат и списков начислений.
 */
@javax.inject.Singleton()
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\b\u0007\u0018\u00002\u00020\u0001B\t\b\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004"}, d2 = {"Lru/obvera/payment/data/notifier/BillCheckChangeNotifierContract;", "", "<init>", "()V", "payment-details"})
public final class BillCheckChangeNotifierContract {
    
    @javax.inject.Inject()
    public BillCheckChangeNotifierContract() {
        super();
    }
}