package ru.obvera.payment.presentation.viewmodel.pay;

/**
 * ViewModel for screen "Check"
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0092\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u000b\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0006\n\u0002\b\t\n\u0002\u0010\u0003\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0003\u0018\u0000 C2\u00020\u0001:\u0001CBM\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\n\u0012\u0006\u0010\u000b\u001a\u00020\f\u0012\u0006\u0010\r\u001a\u00020\u000e\u0012\u0006\u0010\u000f\u001a\u00020\u0010\u0012\u0006\u0010\u0011\u001a\u00020\u0012\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u0010\u0010,\u001a\u00020-2\u0006\u0010.\u001a\u00020/H\u0016J\u0010\u00100\u001a\u00020!2\u0006\u00101\u001a\u000202H\u0002J\f\u00103\u001a\u00020!*\u00020\u0018H\u0002J\u0006\u00104\u001a\u00020-J$\u00105\u001a\u00020-2\b\u00106\u001a\u0004\u0018\u00010!2\b\u00107\u001a\u0004\u0018\u00010!2\u0006\u00108\u001a\u00020!H\u0002J\b\u00109\u001a\u00020-H\u0002J\u0010\u0010:\u001a\u00020-2\u0006\u0010;\u001a\u00020<H\u0002J\u0010\u0010=\u001a\u00020-2\u0006\u00108\u001a\u00020!H\u0002J\u0006\u0010>\u001a\u00020-J\u000e\u0010?\u001a\u00020-2\u0006\u0010@\u001a\u00020AJ\b\u0010B\u001a\u00020-H\u0016R\u0014\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u001a\u0010\u0015\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00180\u00170\u0016X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0019\u001a\u00020\u001aX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u001b\u001a\u00020\u001cX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u001d\u001a\u00020\u001eX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0017\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020!0 \u00a2\u0006\b\n\u0000\u001a\u0004\b\"\u0010#R\u0017\u0010$\u001a\b\u0012\u0004\u0012\u00020\u001c0 \u00a2\u0006\b\n\u0000\u001a\u0004\b%\u0010#R\u001f\u0010&\u001a\u0010\u0012\f\u0012\n\u0012\u0004\u0012\u00020!\u0018\u00010\u00170 \u00a2\u0006\b\n\u0000\u001a\u0004\b\'\u0010#R\u0017\u0010(\u001a\b\u0012\u0004\u0012\u00020!0 \u00a2\u0006\b\n\u0000\u001a\u0004\b)\u0010#R\u0017\u0010*\u001a\b\u0012\u0004\u0012\u00020!0 \u00a2\u0006\b\n\u0000\u001a\u0004\b+\u0010#\u00a8\u0006D"}, d2 = {"Lru/obvera/payment/presentation/viewmodel/pay/CheckViewModel;", "Lru/obvera/core/presentation/viewModel/BaseViewModelScreen;", "resources", "Ljavax/inject/Provider;", "Landroid/content/res/Resources;", "payContract", "Lru/obvera/payment/data/contract/PayContract;", "coordinator", "Lru/obvera/payment/navigation/PaymentCoordinator;", "paymentHistoryUseCase", "Lru/obvera/payment/usecase/PaymentHistoryUseCase;", "paymentDetailStorage", "Lru/obvera/payment/storage/PaymentDetailStorage;", "prePayProcessor", "Lru/obvera/payment/core/pay/prepay/PrePayProcessor;", "analyticsManager", "Lru/obvera/analytics/AnalyticsManager;", "payPrefs", "Lru/obvera/prefs/payment/PaymentPrefs;", "<init>", "(Ljavax/inject/Provider;Lru/obvera/payment/data/contract/PayContract;Lru/obvera/payment/navigation/PaymentCoordinator;Lru/obvera/payment/usecase/PaymentHistoryUseCase;Lru/obvera/payment/storage/PaymentDetailStorage;Lru/obvera/payment/core/pay/prepay/PrePayProcessor;Lru/obvera/analytics/AnalyticsManager;Lru/obvera/prefs/payment/PaymentPrefs;)V", "paymentHistory", "Lkotlinx/coroutines/flow/MutableStateFlow;", "", "Lru/obvera/payment_api/data/model/history/HistoryPayment;", "checkFormatter", "Lru/obvera/payment/core/formatter/BillTextFormatter;", "isMono", "", "uiConfig", "Lru/obvera/core/presentation/uiConfigs/loading/LoadingState;", "titleState", "Lkotlinx/coroutines/flow/StateFlow;", "", "getTitleState", "()Lkotlinx/coroutines/flow/StateFlow;", "singlePaymentFlag", "getSinglePaymentFlag", "multiTitles", "getMultiTitles", "amountState", "getAmountState", "dateState", "getDateState", "reInit", "", "args", "Landroid/os/Bundle;", "formatAmountText", "amount", "", "formatBillName", "openFirstPayment", "loadPayment", "multiId", "monoId", "paymentCodeParam", "showRejectedScreen", "logAndFail", "throwable", "", "trackPaymentMethodByCode", "clearPrePay", "openPayment", "index", "", "onDestroy", "Companion", "payment-details"})
public final class CheckViewModel extends ru.obvera.core.presentation.viewModel.BaseViewModelScreen {
    @org.jetbrains.annotations.NotNull()
    private final javax.inject.Provider<android.content.res.Resources> resources = null;
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.payment.data.contract.PayContract payContract = null;
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.payment.navigation.PaymentCoordinator coordinator = null;
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.payment.usecase.PaymentHistoryUseCase paymentHistoryUseCase = null;
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.payment.storage.PaymentDetailStorage paymentDetailStorage = null;
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.payment.core.pay.prepay.PrePayProcessor prePayProcessor = null;
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.analytics.AnalyticsManager analyticsManager = null;
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.prefs.payment.PaymentPrefs payPrefs = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.MutableStateFlow<java.util.List<ru.obvera.payment_api.data.model.history.HistoryPayment>> paymentHistory = null;
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.payment.core.formatter.BillTextFormatter checkFormatter = null;
    private boolean isMono = true;
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.core.presentation.uiConfigs.loading.LoadingState uiConfig = null;
    
    /**
     * The status is lowercased with Locale.ROOT so the title does not change with the device
     * locale. Each derived flow keeps its upstream for 5 s after the last subscriber leaves.
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> titleState = null;
    
    /**
     * True for both an empty history and a single payment.
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> singlePaymentFlag = null;
    
    /**
     * Null unless there are at least two payments, where each line pairs a bill name with its
     * whole-number amount.
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> multiTitles = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> amountState = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.String> dateState = null;
    @org.jetbrains.annotations.NotNull()
    @java.lang.Deprecated()
    public static final java.lang.String CHECK_KEY = "paymentMonoMultiType";
    @org.jetbrains.annotations.NotNull()
    @java.lang.Deprecated()
    public static final java.lang.String PAYMENT_FOR_CHECK = "paymentId";
    @org.jetbrains.annotations.NotNull()
    @java.lang.Deprecated()
    public static final java.lang.String PAYMENT_METHOD = "PAYMENT_METHOD";
    @org.jetbrains.annotations.NotNull()
    @java.lang.Deprecated()
    public static final java.lang.String CHECK_KEY_MULTI = "multi";
    @org.jetbrains.annotations.NotNull()
    @java.lang.Deprecated()
    public static final java.lang.String CHECK_KEY_MONO = "mono";
    @org.jetbrains.annotations.NotNull()
    @java.lang.Deprecated()
    public static final java.lang.String DATE_FORMAT = "dd MMMM yyyy";
    @org.jetbrains.annotations.NotNull()
    private static final ru.obvera.payment.presentation.viewmodel.pay.CheckViewModel.Companion Companion = null;
    
    public CheckViewModel(@org.jetbrains.annotations.NotNull()
    javax.inject.Provider<android.content.res.Resources> resources, @org.jetbrains.annotations.NotNull()
    ru.obvera.payment.data.contract.PayContract payContract, @org.jetbrains.annotations.NotNull()
    ru.obvera.payment.navigation.PaymentCoordinator coordinator, @org.jetbrains.annotations.NotNull()
    ru.obvera.payment.usecase.PaymentHistoryUseCase paymentHistoryUseCase, @org.jetbrains.annotations.NotNull()
    ru.obvera.payment.storage.PaymentDetailStorage paymentDetailStorage, @org.jetbrains.annotations.NotNull()
    ru.obvera.payment.core.pay.prepay.PrePayProcessor prePayProcessor, @org.jetbrains.annotations.NotNull()
    ru.obvera.analytics.AnalyticsManager analyticsManager, @org.jetbrains.annotations.NotNull()
    ru.obvera.prefs.payment.PaymentPrefs payPrefs) {
        super();
    }
    
    /**
     * The status is lowercased with Locale.ROOT so the title does not change with the device
     * locale. Each derived flow keeps its upstream for 5 s after the last subscriber leaves.
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.String> getTitleState() {
        return null;
    }
    
    /**
     * True for both an empty history and a single payment.
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> getSinglePaymentFlag() {
        return null;
    }
    
    /**
     * Null unless there are at least two payments, where each line pairs a bill name with its
     * whole-number amount.
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> getMultiTitles() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.String> getAmountState() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.String> getDateState() {
        return null;
    }
    
    @java.lang.Override()
    public void reInit(@org.jetbrains.annotations.NotNull()
    android.os.Bundle args) {
    }
    
    private final java.lang.String formatAmountText(double amount) {
        return null;
    }
    
    private final java.lang.String formatBillName(ru.obvera.payment_api.data.model.history.HistoryPayment $this$formatBillName) {
        return null;
    }
    
    public final void openFirstPayment() {
    }
    
    private final void loadPayment(java.lang.String multiId, java.lang.String monoId, java.lang.String paymentCodeParam) {
    }
    
    private final void showRejectedScreen() {
    }
    
    private final void logAndFail(java.lang.Throwable throwable) {
    }
    
    /**
     * If paymentCodeParam is blank, consider paycode from successfully response
     */
    private final void trackPaymentMethodByCode(java.lang.String paymentCodeParam) {
    }
    
    /**
     * clear prePay from manager
     */
    public final void clearPrePay() {
    }
    
    public final void openPayment(int index) {
    }
    
    @java.lang.Override()
    public void onDestroy() {
    }
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u0082\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003R\u000e\u0010\u0004\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0006\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0007\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\b\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\t\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\n\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u000b"}, d2 = {"Lru/obvera/payment/presentation/viewmodel/pay/CheckViewModel$Companion;", "", "<init>", "()V", "CHECK_KEY", "", "PAYMENT_FOR_CHECK", "PAYMENT_METHOD", "CHECK_KEY_MULTI", "CHECK_KEY_MONO", "DATE_FORMAT", "payment-details"})
    static final class Companion {
        
        private Companion() {
            super();
        }
    }
}