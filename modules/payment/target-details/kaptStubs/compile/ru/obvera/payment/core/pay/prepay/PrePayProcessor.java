package ru.obvera.payment.core.pay.prepay;

/**
 * Счета, только что оплаченные в приложении: списки начислений скрывают их номера, пока сервер
 * не обновит свои данные.
 */
@javax.inject.Singleton()
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\"\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0005\b\u0007\u0018\u00002\u00020\u0001B\t\b\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u000e\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0006J\u0006\u0010\u0014\u001a\u00020\u0012J\u0006\u0010\u0015\u001a\u00020\u0012J\u000e\u0010\u0016\u001a\u00020\u00122\u0006\u0010\f\u001a\u00020\rR\u001e\u0010\u0004\u001a\u0012\u0012\u0004\u0012\u00020\u00060\u0005j\b\u0012\u0004\u0012\u00020\u0006`\u0007X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0017\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00060\t8F\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000bR\u001e\u0010\u000e\u001a\u00020\r2\u0006\u0010\f\u001a\u00020\r@BX\u0086\u000e\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0017"}, d2 = {"Lru/obvera/payment/core/pay/prepay/PrePayProcessor;", "", "<init>", "()V", "paidBillNumbers", "Ljava/util/LinkedHashSet;", "", "Lkotlin/collections/LinkedHashSet;", "hiddenBillNumbers", "", "getHiddenBillNumbers", "()Ljava/util/Set;", "value", "", "needRefresh", "getNeedRefresh", "()Z", "add", "", "billNumber", "clear", "release", "setNeedRefresh", "payment-details"})
public final class PrePayProcessor {
    @org.jetbrains.annotations.NotNull()
    private final java.util.LinkedHashSet<java.lang.String> paidBillNumbers = null;
    
    /**
     * Списки начислений нужно загрузить заново.
     */
    @kotlin.jvm.Volatile()
    private volatile boolean needRefresh = false;
    
    @javax.inject.Inject()
    public PrePayProcessor() {
        super();
    }
    
    @kotlin.jvm.Synchronized()
    @org.jetbrains.annotations.NotNull()
    public final synchronized java.util.Set<java.lang.String> getHiddenBillNumbers() {
        return null;
    }
    
    /**
     * Списки начислений нужно загрузить заново.
     */
    public final boolean getNeedRefresh() {
        return false;
    }
    
    @kotlin.jvm.Synchronized()
    public final synchronized void add(@org.jetbrains.annotations.NotNull()
    java.lang.String billNumber) {
    }
    
    @kotlin.jvm.Synchronized()
    public final synchronized void clear() {
    }
    
    /**
     * Оплата завершена: списки перезагружаются при следующем показе.
     */
    public final void release() {
    }
    
    public final void setNeedRefresh(boolean value) {
    }
}