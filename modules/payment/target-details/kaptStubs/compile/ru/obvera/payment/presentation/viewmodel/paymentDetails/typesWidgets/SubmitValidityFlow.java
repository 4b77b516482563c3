package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets;

/**
 * Maps each upstream string, null included, to one StringUtils.isValid result. It adds no
 * submit-specific rule of its own.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0000\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\u000e\u0010\u0003\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00040\u0001\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001c\u0010\u0007\u001a\u00020\b2\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00020\nH\u0096@\u00a2\u0006\u0002\u0010\u000bR\u0016\u0010\u0003\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00040\u0001X\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\f"}, d2 = {"Lru/obvera/payment/presentation/viewmodel/paymentDetails/typesWidgets/SubmitValidityFlow;", "Lkotlinx/coroutines/flow/Flow;", "", "upstream", "", "<init>", "(Lkotlinx/coroutines/flow/Flow;)V", "collect", "", "collector", "Lkotlinx/coroutines/flow/FlowCollector;", "(Lkotlinx/coroutines/flow/FlowCollector;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "payment-details"})
public final class SubmitValidityFlow implements kotlinx.coroutines.flow.Flow<java.lang.Boolean> {
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.Flow<java.lang.String> upstream = null;
    
    public SubmitValidityFlow(@org.jetbrains.annotations.NotNull()
    kotlinx.coroutines.flow.Flow<java.lang.String> upstream) {
        super();
    }
    
    @java.lang.Override()
    @kotlin.OptIn(markerClass = {kotlinx.coroutines.InternalCoroutinesApi.class})
    @org.jetbrains.annotations.Nullable()
    public java.lang.Object collect(@org.jetbrains.annotations.NotNull()
    kotlinx.coroutines.flow.FlowCollector<? super java.lang.Boolean> collector, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return null;
    }
}