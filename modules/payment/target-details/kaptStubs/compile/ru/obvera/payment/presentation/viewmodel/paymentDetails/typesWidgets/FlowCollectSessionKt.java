package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets;

@kotlin.Metadata(mv = {2, 3, 0}, k = 2, xi = 48, d1 = {"\u0000\u0018\n\u0000\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\u001a&\u0010\u0000\u001a\u00020\u0001*\b\u0012\u0004\u0012\u00020\u00030\u00022\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0005H\u0086@\u00a2\u0006\u0002\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"FlowCollectSession", "", "Lkotlinx/coroutines/flow/Flow;", "", "downstream", "Lkotlinx/coroutines/flow/FlowCollector;", "(Lkotlinx/coroutines/flow/Flow;Lkotlinx/coroutines/flow/FlowCollector;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "payment-details"})
public final class FlowCollectSessionKt {
    
    /**
     * Collects in the caller's coroutine and returns only once the source flow completes.
     */
    @org.jetbrains.annotations.Nullable()
    public static final java.lang.Object FlowCollectSession(@org.jetbrains.annotations.NotNull()
    kotlinx.coroutines.flow.Flow<java.lang.String> $this$FlowCollectSession, @org.jetbrains.annotations.NotNull()
    kotlinx.coroutines.flow.FlowCollector<? super java.lang.String> downstream, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return null;
    }
}