package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets;

/**
 * Emits the department code, or "" when the response, its body or the code is null.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0000\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\fB\u0017\u0012\u000e\u0010\u0003\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00040\u0001\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001c\u0010\u0007\u001a\u00020\b2\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00020\nH\u0096@\u00a2\u0006\u0002\u0010\u000bR\u0016\u0010\u0003\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00040\u0001X\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\r"}, d2 = {"Lru/obvera/payment/presentation/viewmodel/paymentDetails/typesWidgets/FineDepartmentCodeFlow;", "Lkotlinx/coroutines/flow/Flow;", "", "source", "Lru/obvera/payment_api/data/model/details/DetailsResponse;", "<init>", "(Lkotlinx/coroutines/flow/Flow;)V", "collect", "", "collector", "Lkotlinx/coroutines/flow/FlowCollector;", "(Lkotlinx/coroutines/flow/FlowCollector;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "FineDepartmentCodeCollector", "payment-details"})
public final class FineDepartmentCodeFlow implements kotlinx.coroutines.flow.Flow<java.lang.String> {
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.Flow<ru.obvera.payment_api.data.model.details.DetailsResponse> source = null;
    
    public FineDepartmentCodeFlow(@org.jetbrains.annotations.NotNull()
    kotlinx.coroutines.flow.Flow<ru.obvera.payment_api.data.model.details.DetailsResponse> source) {
        super();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public java.lang.Object collect(@org.jetbrains.annotations.NotNull()
    kotlinx.coroutines.flow.FlowCollector<? super java.lang.String> collector, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return null;
    }
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u001c\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\b\u0002\u0018\u0000*\u0004\b\u0000\u0010\u00012\b\u0012\u0004\u0012\u0002H\u00010\u0002B\u0015\u0012\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00040\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0016\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00028\u0000H\u0096@\u00a2\u0006\u0002\u0010\nR\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00040\u0002X\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u000b"}, d2 = {"Lru/obvera/payment/presentation/viewmodel/paymentDetails/typesWidgets/FineDepartmentCodeFlow$FineDepartmentCodeCollector;", "T", "Lkotlinx/coroutines/flow/FlowCollector;", "collector", "", "<init>", "(Lkotlinx/coroutines/flow/FlowCollector;)V", "emit", "", "value", "(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "payment-details"})
    static final class FineDepartmentCodeCollector<T extends java.lang.Object> implements kotlinx.coroutines.flow.FlowCollector<T> {
        @org.jetbrains.annotations.NotNull()
        private final kotlinx.coroutines.flow.FlowCollector<java.lang.String> collector = null;
        
        public FineDepartmentCodeCollector(@org.jetbrains.annotations.NotNull()
        kotlinx.coroutines.flow.FlowCollector<? super java.lang.String> collector) {
            super();
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.Nullable()
        public java.lang.Object emit(T value, @org.jetbrains.annotations.NotNull()
        kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
            return null;
        }
    }
}