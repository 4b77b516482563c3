package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets;

@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0011\n\u0002\u0010\u0002\n\u0002\b\u0004\u0018\u0000 22\u00020\u0001:\u00012B%\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u0012\u0006\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0004\b\t\u0010\nJ\u0014\u0010,\u001a\u0004\u0018\u00010\u000f2\b\u0010-\u001a\u0004\u0018\u00010\u000fH\u0002J\u000e\u0010.\u001a\u00020/2\u0006\u00100\u001a\u00020\u000fJ\u0006\u00101\u001a\u00020/R\u0014\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\"\u0010\u000b\u001a\u0016\u0012\u0012\u0012\u0010\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000f\u0018\u00010\r0\fX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0019\u0010\u0010\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000f0\u0011\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0012\u0010\u0013R\u0017\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u000f0\u0011\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0015\u0010\u0013R\u0017\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u000f0\u0011\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0017\u0010\u0013R\u0017\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u000f0\u0011\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0019\u0010\u0013R\u0017\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u000f0\u0011\u00a2\u0006\b\n\u0000\u001a\u0004\b\u001b\u0010\u0013R\u0014\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u000e0\u001dX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0019\u0010\u001e\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000f0\u0011\u00a2\u0006\b\n\u0000\u001a\u0004\b\u001f\u0010\u0013R\u0017\u0010 \u001a\b\u0012\u0004\u0012\u00020\u000e0\u0011\u00a2\u0006\b\n\u0000\u001a\u0004\b \u0010\u0013R\u0017\u0010!\u001a\b\u0012\u0004\u0012\u00020\u000e0\u001d\u00a2\u0006\b\n\u0000\u001a\u0004\b\"\u0010#R\u0017\u0010$\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0011\u00a2\u0006\b\n\u0000\u001a\u0004\b%\u0010\u0013R\u0017\u0010&\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0011\u00a2\u0006\b\n\u0000\u001a\u0004\b\'\u0010\u0013R\u0017\u0010(\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0011\u00a2\u0006\b\n\u0000\u001a\u0004\b)\u0010\u0013R%\u0010*\u001a\u0016\u0012\u0012\u0012\u0010\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000f\u0018\u00010\r0\u0011\u00a2\u0006\b\n\u0000\u001a\u0004\b+\u0010\u0013\u00a8\u00063"}, d2 = {"Lru/obvera/payment/presentation/viewmodel/paymentDetails/typesWidgets/FsspPaymentViewModel;", "Lru/obvera/payment/presentation/viewmodel/paymentDetails/BaseViewModelPaymentWidget;", "paymentDetailStorage", "Lru/obvera/payment/storage/PaymentDetailStorage;", "resource", "Ljavax/inject/Provider;", "Landroid/content/res/Resources;", "analyticsManager", "Lru/obvera/analytics/AnalyticsManager;", "<init>", "(Lru/obvera/payment/storage/PaymentDetailStorage;Ljavax/inject/Provider;Lru/obvera/analytics/AnalyticsManager;)V", "_permissionRequests", "Lkotlinx/coroutines/flow/MutableStateFlow;", "Lkotlin/Pair;", "", "", "reasonText", "Lkotlinx/coroutines/flow/StateFlow;", "getReasonText", "()Lkotlinx/coroutines/flow/StateFlow;", "addressText", "getAddressText", "proceedingText", "getProceedingText", "documentText", "getDocumentText", "billNumber", "getBillNumber", "hasIdentifiers", "Lkotlinx/coroutines/flow/Flow;", "titleText", "getTitleText", "isPayable", "documentFlag", "getDocumentFlag", "()Lkotlinx/coroutines/flow/Flow;", "hasReason", "getHasReason", "hasAddress", "getHasAddress", "hasTitle", "getHasTitle", "permissionState", "getPermissionState", "formatDate", "date", "callPhone", "", "phone", "clearPermissionRequest", "Companion", "payment-details"})
public final class FsspPaymentViewModel extends ru.obvera.payment.presentation.viewmodel.paymentDetails.BaseViewModelPaymentWidget {
    @org.jetbrains.annotations.NotNull()
    private final javax.inject.Provider<android.content.res.Resources> resource = null;
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.analytics.AnalyticsManager analyticsManager = null;
    
    /**
     * Null means no pending result. Otherwise it holds whether the call permission was granted and
     * the number to dial.
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.MutableStateFlow<kotlin.Pair<java.lang.Boolean, java.lang.String>> _permissionRequests = null;
    
    /**
     * WhileSubscribed(5000) keeps the upstream alive for 5 s after the last collector leaves, so a
     * short resubscribe does not recompute.
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> reasonText = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> addressText = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> proceedingText = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> documentText = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> billNumber = null;
    
    /**
     * Any one of three attribute sets counts as identifiers: IP with ID, SPI with IDNum and
     * IDDate, or Number with riseDate. Note that the proceeding number here comes from "Number"
     * only, not "IPNum".
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.Flow<java.lang.Boolean> hasIdentifiers = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> titleText = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> isPayable = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.Flow<java.lang.Boolean> documentFlag = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> hasReason = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> hasAddress = null;
    
    /**
     * This is the inverse of the other flags: the title shows only when identifiers are absent,
     * and the reason, address and payable flags need them present.
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> hasTitle = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<kotlin.Pair<java.lang.Boolean, java.lang.String>> permissionState = null;
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.FsspPaymentViewModel.Companion Companion = null;
    
    public FsspPaymentViewModel(@org.jetbrains.annotations.NotNull()
    ru.obvera.payment.storage.PaymentDetailStorage paymentDetailStorage, @org.jetbrains.annotations.NotNull()
    javax.inject.Provider<android.content.res.Resources> resource, @org.jetbrains.annotations.NotNull()
    ru.obvera.analytics.AnalyticsManager analyticsManager) {
        super(null);
    }
    
    /**
     * WhileSubscribed(5000) keeps the upstream alive for 5 s after the last collector leaves, so a
     * short resubscribe does not recompute.
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.String> getReasonText() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.String> getAddressText() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.String> getProceedingText() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.String> getDocumentText() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.String> getBillNumber() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.String> getTitleText() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> isPayable() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.Flow<java.lang.Boolean> getDocumentFlag() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> getHasReason() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> getHasAddress() {
        return null;
    }
    
    /**
     * This is the inverse of the other flags: the title shows only when identifiers are absent,
     * and the reason, address and payable flags need them present.
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> getHasTitle() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<kotlin.Pair<java.lang.Boolean, java.lang.String>> getPermissionState() {
        return null;
    }
    
    /**
     * Formats a date as dd.MM.yy
     */
    private final java.lang.String formatDate(java.lang.String date) {
        return null;
    }
    
    public final void callPhone(@org.jetbrains.annotations.NotNull()
    java.lang.String phone) {
    }
    
    /**
     * Resetting to null matters because a StateFlow drops a value equal to the current one, so a
     * repeated call with the same result and phone would otherwise never reach collectors.
     */
    public final void clearPermissionRequest() {
    }
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004"}, d2 = {"Lru/obvera/payment/presentation/viewmodel/paymentDetails/typesWidgets/FsspPaymentViewModel$Companion;", "", "<init>", "()V", "payment-details"})
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}