package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets;

@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\b\n\b\u0000\u0018\u00002\u00020\u0001B\u001d\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0004\b\u0007\u0010\bR\u0014\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0016\u0010\t\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000b0\nX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0016\u0010\f\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000b0\rX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0014\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u000b0\rX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u001c\u0010\u000f\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000b0\r8@X\u0080\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0010\u0010\u0011R\u001a\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u000b0\nX\u0080\u0004\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0013\u0010\u0014R\u001a\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u000b0\nX\u0080\u0004\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0016\u0010\u0014\u00a8\u0006\u0017"}, d2 = {"Lru/obvera/payment/presentation/viewmodel/paymentDetails/typesWidgets/EgrnPaymentViewModel;", "Lru/obvera/payment/presentation/viewmodel/paymentDetails/BaseViewModelPaymentWidget;", "resourcesProvider", "Ljavax/inject/Provider;", "Landroid/content/res/Resources;", "paymentDetailStorage", "Lru/obvera/payment/storage/PaymentDetailStorage;", "<init>", "(Ljavax/inject/Provider;Lru/obvera/payment/storage/PaymentDetailStorage;)V", "supplierInfo", "Lkotlinx/coroutines/flow/StateFlow;", "", "dateFlow", "Lkotlinx/coroutines/flow/Flow;", "titleFlow", "combinedTitle", "getCombinedTitle$payment_details", "()Lkotlinx/coroutines/flow/Flow;", "documentTitle", "getDocumentTitle$payment_details", "()Lkotlinx/coroutines/flow/StateFlow;", "billNumber", "getBillNumber$payment_details", "payment-details"})
public final class EgrnPaymentViewModel extends ru.obvera.payment.presentation.viewmodel.paymentDetails.BaseViewModelPaymentWidget {
    @org.jetbrains.annotations.NotNull()
    private final javax.inject.Provider<android.content.res.Resources> resourcesProvider = null;
    
    /**
     * Информация об организации поставшике услуги
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> supplierInfo = null;
    
    /**
     * This flow is cold and not shared, so every collector of titleFlow subscribes to details
     * again.
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.Flow<java.lang.String> dateFlow = null;
    
    /**
     * Nothing is emitted until both sources have a value. supplierInfo starts at "", so it is
     * ready at once.
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.Flow<java.lang.String> titleFlow = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> documentTitle = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> billNumber = null;
    
    public EgrnPaymentViewModel(@org.jetbrains.annotations.NotNull()
    javax.inject.Provider<android.content.res.Resources> resourcesProvider, @org.jetbrains.annotations.NotNull()
    ru.obvera.payment.storage.PaymentDetailStorage paymentDetailStorage) {
        super(null);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.Flow<java.lang.String> getCombinedTitle$payment_details() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.String> getDocumentTitle$payment_details() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.String> getBillNumber$payment_details() {
        return null;
    }
}