package ru.obvera.payment.presentation.viewmodel.paymentDetails;

/**
 * Базовая ViewModel виджетов экрана деталей платежа.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\b&\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0005R\u0019\u0010\u0006\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\b0\u0007\u00a2\u0006\b\n\u0000\u001a\u0004\b\t\u0010\nR\u0016\u0010\u000b\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\f0\u0007X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0019\u0010\r\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\f0\u0007\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000e\u0010\nR\u0017\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u0010\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0012\u0010\u0013\u00a8\u0006\u0014"}, d2 = {"Lru/obvera/payment/presentation/viewmodel/paymentDetails/BaseViewModelPaymentWidget;", "Lru/obvera/core/presentation/viewModel/BaseViewModelWidget;", "paymentDetailStorage", "Lru/obvera/payment/storage/PaymentDetailStorage;", "<init>", "(Lru/obvera/payment/storage/PaymentDetailStorage;)V", "details", "Lkotlinx/coroutines/flow/StateFlow;", "Lru/obvera/payment_api/data/model/details/DetailsResponse;", "getDetails", "()Lkotlinx/coroutines/flow/StateFlow;", "comments", "", "commentState", "getCommentState", "hasDetails", "Lkotlinx/coroutines/flow/SharedFlow;", "", "getHasDetails", "()Lkotlinx/coroutines/flow/SharedFlow;", "payment-details"})
public abstract class BaseViewModelPaymentWidget extends ru.obvera.core.presentation.viewModel.BaseViewModelWidget {
    
    /**
     * Детали платежа, хранимые в [PaymentDetailStorage]
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<ru.obvera.payment_api.data.model.details.DetailsResponse> details = null;
    
    /**
     * Комментарий к счету из [details]
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> comments = null;
    
    /**
     * Read-only view of the trimmed comment, e.g. " text " → "text". Null while details or any
     * link on the path is null.
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> commentState = null;
    
    /**
     * Статус наличия деталей платежа
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.SharedFlow<java.lang.Boolean> hasDetails = null;
    
    public BaseViewModelPaymentWidget(@org.jetbrains.annotations.NotNull()
    ru.obvera.payment.storage.PaymentDetailStorage paymentDetailStorage) {
        super();
    }
    
    /**
     * Детали платежа, хранимые в [PaymentDetailStorage]
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<ru.obvera.payment_api.data.model.details.DetailsResponse> getDetails() {
        return null;
    }
    
    /**
     * Read-only view of the trimmed comment, e.g. " text " → "text". Null while details or any
     * link on the path is null.
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.String> getCommentState() {
        return null;
    }
    
    /**
     * Статус наличия деталей платежа
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.SharedFlow<java.lang.Boolean> getHasDetails() {
        return null;
    }
}