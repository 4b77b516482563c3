package ru.obvera.payment.analytics;

/**
 * События аналитики раздела оплаты.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u001c\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\bc\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0001lB\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u0006\u0010\u0004\u001a\u00020\u0005J\u0006\u0010\u0006\u001a\u00020\u0005J\u0012\u0010\u0007\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u0006\u0010\t\u001a\u00020\u0005J\u0006\u0010\n\u001a\u00020\u0005J\u0006\u0010\u000b\u001a\u00020\u0005J\u0006\u0010\f\u001a\u00020\u0005J\u0006\u0010\r\u001a\u00020\u0005J\u0006\u0010\u000e\u001a\u00020\u0005J\u0006\u0010\u000f\u001a\u00020\u0005J\u0006\u0010\u0010\u001a\u00020\u0005J\u0012\u0010\u0011\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u0012\u0010\u0012\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u0006\u0010\u0013\u001a\u00020\u0005J\u0006\u0010\u0014\u001a\u00020\u0005J\u0006\u0010\u0015\u001a\u00020\u0005J\u0006\u0010\u0016\u001a\u00020\u0005J\u0006\u0010\u0017\u001a\u00020\u0005J\u0006\u0010\u0018\u001a\u00020\u0005J\u0006\u0010\u0019\u001a\u00020\u0005J\u0012\u0010\u001a\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u0012\u0010\u001b\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u0006\u0010\u001c\u001a\u00020\u0005J\u0006\u0010\u001d\u001a\u00020\u0005J\u0006\u0010\u001e\u001a\u00020\u0005J\u0012\u0010\u001f\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u0006\u0010 \u001a\u00020\u0005J\u0006\u0010!\u001a\u00020\u0005J\u0006\u0010\"\u001a\u00020\u0005J\u0006\u0010#\u001a\u00020\u0005J\u0006\u0010$\u001a\u00020\u0005J\u0006\u0010%\u001a\u00020\u0005J\u0006\u0010&\u001a\u00020\u0005J\u0006\u0010\'\u001a\u00020\u0005J\u0006\u0010(\u001a\u00020\u0005J\u0012\u0010)\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u001e\u0010*\u001a\u00020\u00052\n\b\u0002\u0010+\u001a\u0004\u0018\u00010\u00012\n\b\u0002\u0010,\u001a\u0004\u0018\u00010\u0001J\u001e\u0010-\u001a\u00020\u00052\n\b\u0002\u0010+\u001a\u0004\u0018\u00010\u00012\n\b\u0002\u0010,\u001a\u0004\u0018\u00010\u0001J\u0012\u0010.\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u0012\u0010/\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u0012\u00100\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u001e\u00101\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u00012\n\b\u0002\u00102\u001a\u0004\u0018\u00010\u0001J\u0012\u00103\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u0006\u00104\u001a\u00020\u0005J\u0006\u00105\u001a\u00020\u0005J\u0006\u00106\u001a\u00020\u0005J\u0006\u00107\u001a\u00020\u0005J\u0006\u00108\u001a\u00020\u0005J\u0006\u00109\u001a\u00020\u0005J\u0006\u0010:\u001a\u00020\u0005J\u0012\u0010;\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u0012\u0010<\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u0012\u0010=\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u001e\u0010>\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u00012\n\b\u0002\u00102\u001a\u0004\u0018\u00010\u0001J\u0012\u0010?\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u0012\u0010@\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u0006\u0010A\u001a\u00020\u0005J\u0006\u0010B\u001a\u00020\u0005J\u0006\u0010C\u001a\u00020\u0005J\u0006\u0010D\u001a\u00020\u0005J\u0006\u0010E\u001a\u00020\u0005J\u0012\u0010F\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u0012\u0010G\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u0006\u0010H\u001a\u00020\u0005J\u0012\u0010I\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u0012\u0010J\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u0006\u0010K\u001a\u00020\u0005J\u0006\u0010L\u001a\u00020\u0005J\u0006\u0010M\u001a\u00020\u0005J\u0006\u0010N\u001a\u00020\u0005J\u0006\u0010O\u001a\u00020\u0005J\u0006\u0010P\u001a\u00020\u0005J\u0006\u0010Q\u001a\u00020\u0005J\u0006\u0010R\u001a\u00020\u0005J\u0006\u0010S\u001a\u00020\u0005J\u0006\u0010T\u001a\u00020\u0005J\u0006\u0010U\u001a\u00020\u0005J\u0012\u0010V\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u0012\u0010W\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u001e\u0010X\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u00012\n\b\u0002\u00102\u001a\u0004\u0018\u00010\u0001J\u0006\u0010Y\u001a\u00020\u0005J\u0012\u0010Z\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001J\u0006\u0010[\u001a\u00020\u0005J\u0006\u0010\\\u001a\u00020\u0005J\u0006\u0010]\u001a\u00020\u0005J\u0012\u0010^\u001a\u00020\u00052\n\b\u0002\u0010_\u001a\u0004\u0018\u00010\u0001J\u0012\u0010`\u001a\u00020\u00052\n\b\u0002\u0010_\u001a\u0004\u0018\u00010\u0001J\u0012\u0010a\u001a\u00020\u00052\n\b\u0002\u0010b\u001a\u0004\u0018\u00010\u0001J\u0006\u0010c\u001a\u00020\u0005J\u0006\u0010d\u001a\u00020\u0005J\u0006\u0010e\u001a\u00020\u0005J\u001e\u0010f\u001a\u00020\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u00012\n\b\u0002\u00102\u001a\u0004\u0018\u00010\u0001J\u0006\u0010g\u001a\u00020\u0005R\u0011\u0010h\u001a\u00020i\u00a2\u0006\b\n\u0000\u001a\u0004\bj\u0010k\u00a8\u0006m"}, d2 = {"Lru/obvera/payment/analytics/PaymentAnalytics;", "", "<init>", "()V", "deleteAccountEvent", "Lru/obvera/analytics/events/AnalyticsEvent;", "confirmClicked", "agreementChecked", "value", "openAccountsClicked", "sendPersonalDataClicked", "processAccountsClicked", "useRequisitesClicked", "bankSelectionDone", "addCardFlowStarted", "checkAccountClick", "cancelDialogShown", "cancelDialogResult", "agreementChanged", "errorDialogRetry", "errorDialogCancel", "doneClick", "addCardClick", "addButtonClick", "deleteCardClick", "deleteAccountClick", "deleteAccountConfirm", "visibilityToggle", "screenShow", "errorDialogShown", "deleteCardEvent", "offerAcceptedChanged", "addAccountClick", "retryAddAccountClick", "retryAcceptOfferClick", "cancelAcceptOfferClick", "firstActionClick", "secondActionClick", "thirdActionClick", "fourthActionClick", "errorShown", "imageOpened", "forFirstBill", "paymentMethod", "billType", "forBill", "forMethod", "requisites", "eMoneyOperatorChosen", "paymentMethodSelected", "value2", "mobileOperatorSelected", "bankInfoManualInput", "connectedFinesShown", "billInfoShown", "billInfoHidden", "fnsLinkClick", "photoSend", "notificationDetails", "formClick", "fileDownload", "payButtonClicked", "payOptionSelected", "onlinePaymentUnavailable", "callPhoneClicked", "primaryClick", "secondaryClick", "downloadReceipt", "sendReceiptByEmail", "openNotificationDetails", "openForm", "infoClick", "sharePhotos", "downloadDocument", "callPhoneEvent", "payButtonClick", "dialogActionClick", "primaryActionEvent", "secondaryActionEvent", "loadBillsEvent", "uinPayClick", "uinHideBillClick", "uinRequestBillClick", "uinScanClick", "multiselectOn", "multiselectOff", "selectAllEnabled", "selectAllDisabled", "payOptionChosen", "applyFilterClick", "historyItemClick", "restrictionsClick", "historyClick", "scanEvent", "bankErrorScreen", "error", "onBankErrorClosing", "selectAccount", "source", "onConfirmSelectAccountClick", "addBankAccountOnSelectAccountsFlow", "addNewBank", "selectPayOption", "restrictionDenied", "eventFactory", "Lru/obvera/payment/analytics/PaymentAnalytics$EventFactory;", "getEventFactory", "()Lru/obvera/payment/analytics/PaymentAnalytics$EventFactory;", "EventFactory", "payment-details"})
public final class PaymentAnalytics {
    @org.jetbrains.annotations.NotNull()
    private static final ru.obvera.payment.analytics.PaymentAnalytics.EventFactory eventFactory = null;
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.analytics.PaymentAnalytics INSTANCE = null;
    
    private PaymentAnalytics() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent deleteAccountEvent() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent confirmClicked() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent agreementChecked(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent openAccountsClicked() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent sendPersonalDataClicked() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent processAccountsClicked() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent useRequisitesClicked() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent bankSelectionDone() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent addCardFlowStarted() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent checkAccountClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent cancelDialogShown() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent cancelDialogResult(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent agreementChanged(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent errorDialogRetry() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent errorDialogCancel() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent doneClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent addCardClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent addButtonClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent deleteCardClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent deleteAccountClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent deleteAccountConfirm(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent visibilityToggle(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent screenShow() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent errorDialogShown() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent deleteCardEvent() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent offerAcceptedChanged(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent addAccountClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent retryAddAccountClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent retryAcceptOfferClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent cancelAcceptOfferClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent firstActionClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent secondActionClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent thirdActionClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent fourthActionClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent errorShown() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent imageOpened(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent forFirstBill(@org.jetbrains.annotations.Nullable()
    java.lang.Object paymentMethod, @org.jetbrains.annotations.Nullable()
    java.lang.Object billType) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent forBill(@org.jetbrains.annotations.Nullable()
    java.lang.Object paymentMethod, @org.jetbrains.annotations.Nullable()
    java.lang.Object billType) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent forMethod(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent requisites(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent eMoneyOperatorChosen(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent paymentMethodSelected(@org.jetbrains.annotations.Nullable()
    java.lang.Object value, @org.jetbrains.annotations.Nullable()
    java.lang.Object value2) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent mobileOperatorSelected(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent bankInfoManualInput() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent connectedFinesShown() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent billInfoShown() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent billInfoHidden() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent fnsLinkClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent photoSend() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent notificationDetails() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent formClick(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent fileDownload(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent payButtonClicked(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent payOptionSelected(@org.jetbrains.annotations.Nullable()
    java.lang.Object value, @org.jetbrains.annotations.Nullable()
    java.lang.Object value2) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent onlinePaymentUnavailable(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent callPhoneClicked(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent primaryClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent secondaryClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent downloadReceipt() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent sendReceiptByEmail() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent openNotificationDetails() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent openForm(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent infoClick(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent sharePhotos() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent downloadDocument(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent callPhoneEvent(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent payButtonClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent dialogActionClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent primaryActionEvent() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent secondaryActionEvent() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent loadBillsEvent() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent uinPayClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent uinHideBillClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent uinRequestBillClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent uinScanClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent multiselectOn() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent multiselectOff() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent selectAllEnabled(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent selectAllDisabled(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent payOptionChosen(@org.jetbrains.annotations.Nullable()
    java.lang.Object value, @org.jetbrains.annotations.Nullable()
    java.lang.Object value2) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent applyFilterClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent historyItemClick(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent restrictionsClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent historyClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent scanEvent() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent bankErrorScreen(@org.jetbrains.annotations.Nullable()
    java.lang.Object error) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent onBankErrorClosing(@org.jetbrains.annotations.Nullable()
    java.lang.Object error) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent selectAccount(@org.jetbrains.annotations.Nullable()
    java.lang.Object source) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent onConfirmSelectAccountClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent addBankAccountOnSelectAccountsFlow() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent addNewBank() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent selectPayOption(@org.jetbrains.annotations.Nullable()
    java.lang.Object value, @org.jetbrains.annotations.Nullable()
    java.lang.Object value2) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent restrictionDenied() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.payment.analytics.PaymentAnalytics.EventFactory getEventFactory() {
        return null;
    }
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u0012\u0010\u0004\u001a\u00020\u00052\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0001\u00a8\u0006\u0007"}, d2 = {"Lru/obvera/payment/analytics/PaymentAnalytics$EventFactory;", "", "<init>", "()V", "createAccrualEvent", "Lru/obvera/analytics/events/AnalyticsEvent;", "value", "payment-details"})
    public static final class EventFactory {
        @org.jetbrains.annotations.NotNull()
        public static final ru.obvera.payment.analytics.PaymentAnalytics.EventFactory INSTANCE = null;
        
        private EventFactory() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull()
        public final ru.obvera.analytics.events.AnalyticsEvent createAccrualEvent(@org.jetbrains.annotations.Nullable()
        java.lang.Object value) {
            return null;
        }
    }
}