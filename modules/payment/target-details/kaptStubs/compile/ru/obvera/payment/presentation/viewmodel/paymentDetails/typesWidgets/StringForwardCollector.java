package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets;

@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0015\u0012\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0016\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u0002H\u0096@\u00a2\u0006\u0002\u0010\tR\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001X\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\n"}, d2 = {"Lru/obvera/payment/presentation/viewmodel/paymentDetails/typesWidgets/StringForwardCollector;", "Lkotlinx/coroutines/flow/FlowCollector;", "", "collector", "<init>", "(Lkotlinx/coroutines/flow/FlowCollector;)V", "emit", "", "value", "(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "payment-details"})
public final class StringForwardCollector implements kotlinx.coroutines.flow.FlowCollector<java.lang.String> {
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.FlowCollector<java.lang.String> collector = null;
    
    public StringForwardCollector(@org.jetbrains.annotations.NotNull()
    kotlinx.coroutines.flow.FlowCollector<? super java.lang.String> collector) {
        super();
    }
    
    /**
     * Downstream exceptions are rethrown into the upstream flow's emit call.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public java.lang.Object emit(@org.jetbrains.annotations.NotNull()
    java.lang.String value, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return null;
    }
}