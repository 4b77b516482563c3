package ru.obvera.payment;

/**
 * Короткие имена для классов ресурсов модуля оплаты: каждое вложенное имя указывает на свой класс [R].
 * Разметки data binding перечислены константами: их читает DataBinderMapperImpl.java.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000<\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0001\u0013B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003Z\r\u0010\u0004\"\u00020\u00052\u00020\u0005\u00f8\u0001\u0000Z\r\u0010\u0006\"\u00020\u00052\u00020\u0005\u00f8\u0001\u0000Z\r\u0010\u0007\"\u00020\u00052\u00020\u0005\u00f8\u0001\u0000Z\r\u0010\b\"\u00020\t2\u00020\t\u00f8\u0001\u0000Z\r\u0010\n\"\u00020\u000b2\u00020\u000b\u00f8\u0001\u0000Z\r\u0010\f\"\u00020\r2\u00020\r\u00f8\u0001\u0000Z\r\u0010\u000e\"\u00020\u000f2\u00020\u000f\u00f8\u0001\u0000Z\r\u0010\u0010\"\u00020\u000f2\u00020\u000f\u00f8\u0001\u0000Z\r\u0010\u0011\"\u00020\u00122\u00020\u0012\u00f8\u0001\u0000Z\r\u0010\u0014\"\u00020\u00152\u00020\u0015\u00f8\u0001\u0000\u0082\u0002\u0004\n\u0002\b\u001a\u00a8\u0006\u0016"}, d2 = {"Lru/obvera/payment/PaymentResources;", "", "<init>", "()V", "PaymentStrings", "Lru/obvera/payment/R$string;", "strings", "string", "PaymentPlurals", "Lru/obvera/payment/R$plurals;", "ColorResources", "Lru/obvera/payment/R$color;", "DrawableResources", "Lru/obvera/payment/R$drawable;", "DimenResources", "Lru/obvera/payment/R$dimen;", "dimen", "StyleResources", "Lru/obvera/payment/R$style;", "LayoutRes", "LayoutResources", "Lru/obvera/payment/PaymentResources$LayoutRes;", "payment-details"})
public final class PaymentResources {
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.PaymentResources INSTANCE = null;
    
    private PaymentResources() {
        super();
    }
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0011\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003R\u000e\u0010\u0004\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0006\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0007\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\b\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\t\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\n\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u000b\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\f\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\r\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u000e\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u000f\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0010\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0011\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0012\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0013\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0014\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0015\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0016"}, d2 = {"Lru/obvera/payment/PaymentResources$LayoutRes;", "", "<init>", "()V", "dialog_bills_filter", "", "dialog_hide_account", "dialog_nfc", "dialog_payment_details", "fragment_3ds", "fragment_error_with_detail", "fragment_pay_service_error", "fragment_payment_intermediate", "item_emoney_variant", "item_fine_photo", "item_hide_reason", "item_hint_tab_no_cvv", "item_hint_tab_uin", "layout_payment_details_bottom", "layout_payment_details_head", "layout_payment_details_middle", "layout_variant_samsung_pay", "payment-details"})
    public static final class LayoutRes {
        public static final int dialog_bills_filter = ru.obvera.payment.R.layout.dialog_bills_filter;
        public static final int dialog_hide_account = ru.obvera.payment.R.layout.dialog_hide_account;
        public static final int dialog_nfc = ru.obvera.payment.R.layout.dialog_nfc;
        public static final int dialog_payment_details = ru.obvera.payment.R.layout.dialog_payment_details;
        public static final int fragment_3ds = ru.obvera.payment.R.layout.fragment_3ds;
        public static final int fragment_error_with_detail = ru.obvera.payment.R.layout.fragment_error_with_detail;
        public static final int fragment_pay_service_error = ru.obvera.payment.R.layout.fragment_pay_service_error;
        public static final int fragment_payment_intermediate = ru.obvera.payment.R.layout.fragment_payment_intermediate;
        public static final int item_emoney_variant = ru.obvera.payment.R.layout.item_emoney_variant;
        public static final int item_fine_photo = ru.obvera.payment.R.layout.item_fine_photo;
        public static final int item_hide_reason = ru.obvera.payment.R.layout.item_hide_reason;
        public static final int item_hint_tab_no_cvv = ru.obvera.payment.R.layout.item_hint_tab_no_cvv;
        public static final int item_hint_tab_uin = ru.obvera.payment.R.layout.item_hint_tab_uin;
        public static final int layout_payment_details_bottom = ru.obvera.payment.R.layout.layout_payment_details_bottom;
        public static final int layout_payment_details_head = ru.obvera.payment.R.layout.layout_payment_details_head;
        public static final int layout_payment_details_middle = ru.obvera.payment.R.layout.layout_payment_details_middle;
        public static final int layout_variant_samsung_pay = ru.obvera.payment.R.layout.layout_variant_samsung_pay;
        @org.jetbrains.annotations.NotNull()
        public static final ru.obvera.payment.PaymentResources.LayoutRes INSTANCE = null;
        
        private LayoutRes() {
            super();
        }
    }
}