package ru.obvera.payment.presentation.viewmodel.paymentDetails.mainWidgets;

/**
 * Each state starts empty or false until details emits, and keeps its upstream collection for five
 * seconds after the last subscriber leaves.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\n\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\u0004\b\u0007\u0010\bR\u0014\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0016\u0010\t\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000b0\nX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0017\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000e\u0010\u000fR\u0017\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\r0\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0011\u0010\u000fR\u0017\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00130\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0012\u0010\u000fR\u0017\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\r0\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0015\u0010\u000fR\u0017\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00130\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0016\u0010\u000fR\u0017\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\r0\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0018\u0010\u000fR\u0017\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00130\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0019\u0010\u000fR\u0017\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\r0\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\u001b\u0010\u000fR\u0017\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u00130\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\u001c\u0010\u000f\u00a8\u0006\u001d"}, d2 = {"Lru/obvera/payment/presentation/viewmodel/paymentDetails/mainWidgets/MiddleWidgetViewModel;", "Lru/obvera/core/presentation/viewModel/BaseViewModelWidget;", "paymentDetailStorage", "Lru/obvera/payment/storage/PaymentDetailStorage;", "resources", "Ljavax/inject/Provider;", "Landroid/content/res/Resources;", "<init>", "(Lru/obvera/payment/storage/PaymentDetailStorage;Ljavax/inject/Provider;)V", "details", "Lkotlinx/coroutines/flow/StateFlow;", "Lru/obvera/payment_api/data/model/details/DetailsResponse;", "sourceText", "", "getSourceText", "()Lkotlinx/coroutines/flow/StateFlow;", "debtName", "getDebtName", "isDebtNameValid", "", "billNumber", "getBillNumber", "isBillNumberValid", "documentLabel", "getDocumentLabel", "isDocumentValid", "reason", "getReason", "isReasonValid", "payment-details"})
public final class MiddleWidgetViewModel extends ru.obvera.core.presentation.viewModel.BaseViewModelWidget {
    @org.jetbrains.annotations.NotNull()
    private final javax.inject.Provider<android.content.res.Resources> resources = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<ru.obvera.payment_api.data.model.details.DetailsResponse> details = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> sourceText = null;
    
    /**
     * The fallback applies only when debtName is null; an empty debtName stays empty and
     * receiverPdfName is not used. The orEmpty() binds to receiverPdfName alone.
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> debtName = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> isDebtNameValid = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> billNumber = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> isBillNumberValid = null;
    
    /**
     * With no type name and no number this yields a single space rather than an empty string, so
     * check isDocumentValid, not the label, to decide whether to show it.
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> documentLabel = null;
    
    /**
     * True when either the type name or the number is valid on its own.
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> isDocumentValid = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> reason = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> isReasonValid = null;
    
    public MiddleWidgetViewModel(@org.jetbrains.annotations.NotNull()
    ru.obvera.payment.storage.PaymentDetailStorage paymentDetailStorage, @org.jetbrains.annotations.NotNull()
    javax.inject.Provider<android.content.res.Resources> resources) {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.String> getSourceText() {
        return null;
    }
    
    /**
     * The fallback applies only when debtName is null; an empty debtName stays empty and
     * receiverPdfName is not used. The orEmpty() binds to receiverPdfName alone.
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.String> getDebtName() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> isDebtNameValid() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.String> getBillNumber() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> isBillNumberValid() {
        return null;
    }
    
    /**
     * With no type name and no number this yields a single space rather than an empty string, so
     * check isDocumentValid, not the label, to decide whether to show it.
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.String> getDocumentLabel() {
        return null;
    }
    
    /**
     * True when either the type name or the number is valid on its own.
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> isDocumentValid() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.String> getReason() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> isReasonValid() {
        return null;
    }
}