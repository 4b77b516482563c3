package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets;

@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\n\u0012\u0006\u0012\u0004\u0018\u00010\u00020\u0001B\u0015\u0012\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00040\u0001\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0018\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\u0002H\u0096@\u00a2\u0006\u0002\u0010\nR\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00040\u0001X\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u000b"}, d2 = {"Lru/obvera/payment/presentation/viewmodel/paymentDetails/typesWidgets/DocumentTitleCollector;", "Lkotlinx/coroutines/flow/FlowCollector;", "Lru/obvera/payment_api/data/model/details/DetailsResponse;", "collector", "", "<init>", "(Lkotlinx/coroutines/flow/FlowCollector;)V", "emit", "", "value", "(Lru/obvera/payment_api/data/model/details/DetailsResponse;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "payment-details"})
public final class DocumentTitleCollector implements kotlinx.coroutines.flow.FlowCollector<ru.obvera.payment_api.data.model.details.DetailsResponse> {
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.FlowCollector<java.lang.String> collector = null;
    
    public DocumentTitleCollector(@org.jetbrains.annotations.NotNull()
    kotlinx.coroutines.flow.FlowCollector<? super java.lang.String> collector) {
        super();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public java.lang.Object emit(@org.jetbrains.annotations.Nullable()
    ru.obvera.payment_api.data.model.details.DetailsResponse value, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return null;
    }
}