package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets;

@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\u0004\b\u0007\u0010\bR\u0014\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0017\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\f\u0010\rR\u0019\u0010\u000e\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000b0\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000f\u0010\r\u00a8\u0006\u0010"}, d2 = {"Lru/obvera/payment/presentation/viewmodel/paymentDetails/typesWidgets/FnsPaymentViewModel;", "Lru/obvera/payment/presentation/viewmodel/paymentDetails/BaseViewModelPaymentWidget;", "paymentDetailStorage", "Lru/obvera/payment/storage/PaymentDetailStorage;", "resourcesProvider", "Ljavax/inject/Provider;", "Landroid/content/res/Resources;", "<init>", "(Lru/obvera/payment/storage/PaymentDetailStorage;Ljavax/inject/Provider;)V", "supplierDate", "Lkotlinx/coroutines/flow/StateFlow;", "", "getSupplierDate", "()Lkotlinx/coroutines/flow/StateFlow;", "documentTitle", "getDocumentTitle", "payment-details"})
public final class FnsPaymentViewModel extends ru.obvera.payment.presentation.viewmodel.paymentDetails.BaseViewModelPaymentWidget {
    @org.jetbrains.annotations.NotNull()
    private final javax.inject.Provider<android.content.res.Resources> resourcesProvider = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> supplierDate = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> documentTitle = null;
    
    public FnsPaymentViewModel(@org.jetbrains.annotations.NotNull()
    ru.obvera.payment.storage.PaymentDetailStorage paymentDetailStorage, @org.jetbrains.annotations.NotNull()
    javax.inject.Provider<android.content.res.Resources> resourcesProvider) {
        super(null);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.String> getSupplierDate() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.String> getDocumentTitle() {
        return null;
    }
}