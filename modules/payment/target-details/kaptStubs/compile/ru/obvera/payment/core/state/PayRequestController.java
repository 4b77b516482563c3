package ru.obvera.payment.core.state;

/**
 * Признак идущего запроса оплаты под ключом [key]: один на все экраны оплаты, пока процесс жив.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\"\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u0000 \f2\u00020\u0001:\u0001\fB\u000f\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0006\u0010\t\u001a\u00020\nJ\u0006\u0010\u000b\u001a\u00020\nR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0011\u0010\u0006\u001a\u00020\u00078F\u00a2\u0006\u0006\u001a\u0004\b\u0006\u0010\b\u00a8\u0006\r"}, d2 = {"Lru/obvera/payment/core/state/PayRequestController;", "", "key", "", "<init>", "(Ljava/lang/String;)V", "isActive", "", "()Z", "start", "", "stop", "Companion", "payment-details"})
public final class PayRequestController {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String key = null;
    @org.jetbrains.annotations.NotNull()
    private static final java.util.concurrent.ConcurrentHashMap<java.lang.String, java.lang.Boolean> active = null;
    @org.jetbrains.annotations.NotNull()
    private static final ru.obvera.payment.core.state.PayRequestController.Companion Companion = null;
    
    public PayRequestController(@org.jetbrains.annotations.NotNull()
    java.lang.String key) {
        super();
    }
    
    public final boolean isActive() {
        return false;
    }
    
    public final void start() {
    }
    
    public final void stop() {
    }
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u001c\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0010\u000b\n\u0002\b\u0003\b\u0082\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003R\u001d\u0010\u0004\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00070\u0005\u00a2\u0006\b\n\u0000\u001a\u0004\b\b\u0010\t\u00a8\u0006\n"}, d2 = {"Lru/obvera/payment/core/state/PayRequestController$Companion;", "", "<init>", "()V", "active", "Ljava/util/concurrent/ConcurrentHashMap;", "", "", "getActive", "()Ljava/util/concurrent/ConcurrentHashMap;", "payment-details"})
    static final class Companion {
        
        private Companion() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull()
        public final java.util.concurrent.ConcurrentHashMap<java.lang.String, java.lang.Boolean> getActive() {
            return null;
        }
    }
}