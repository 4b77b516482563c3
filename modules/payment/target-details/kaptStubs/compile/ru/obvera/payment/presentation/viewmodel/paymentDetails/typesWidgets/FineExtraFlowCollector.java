package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets;

/**
 * Коллектор для создания обертки над flow
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u001c\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u0000*\u0004\b\u0000\u0010\u00012\b\u0012\u0004\u0012\u0002H\u00010\u0002B\u0015\u0012\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00040\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0016\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00028\u0000H\u0096@\u00a2\u0006\u0002\u0010\nR\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00040\u0002X\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u000b"}, d2 = {"Lru/obvera/payment/presentation/viewmodel/paymentDetails/typesWidgets/FineExtraFlowCollector;", "T", "Lkotlinx/coroutines/flow/FlowCollector;", "collector", "Lru/obvera/payment/presentation/view/billsDetails/fine/events/FineBillInfo;", "<init>", "(Lkotlinx/coroutines/flow/FlowCollector;)V", "emit", "", "value", "(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "payment-details"})
public final class FineExtraFlowCollector<T extends java.lang.Object> implements kotlinx.coroutines.flow.FlowCollector<T> {
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.FlowCollector<ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillInfo> collector = null;
    
    public FineExtraFlowCollector(@org.jetbrains.annotations.NotNull()
    kotlinx.coroutines.flow.FlowCollector<? super ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillInfo> collector) {
        super();
    }
    
    /**
     * A null or a value that is not FineBillInfo makes this cast throw, ending the collection with
     * that exception.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public java.lang.Object emit(T value, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return null;
    }
}