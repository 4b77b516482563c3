package ru.obvera.payment.data.payOptions;

@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u000b\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0087\u0081\u0002\u0018\u0000 \u00182\u00020\u00012\b\u0012\u0004\u0012\u00020\u00000\u0002:\u0001\u0018B\t\b\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0010\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H&J\u0006\u0010\u0011\u001a\u00020\u0012J\u0016\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u0012j\u0002\b\u0005j\u0002\b\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\nj\u0002\b\u000bj\u0002\b\f\u00a8\u0006\u0019"}, d2 = {"Lru/obvera/payment/data/payOptions/PayOptionType;", "Landroid/os/Parcelable;", "", "<init>", "(Ljava/lang/String;I)V", "NEW_CARD", "OLD_CARD", "GPAY", "SPAY", "YPAY", "EMONEY", "MPHONE", "NONE", "check", "", "payOption", "Lru/obvera/payment_api/data/model/fns/PayOption;", "describeContents", "", "writeToParcel", "", "dest", "Landroid/os/Parcel;", "flags", "Companion", "payment-details"})
@kotlinx.parcelize.Parcelize()
public enum PayOptionType implements android.os.Parcelable {
    /*public static final*/ NEW_CARD /* = new @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0000\b\u00ca\u0001\u0018\u00002\u00020\u0000J\u0010\u0010\u0001\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\u0016\u00a8\u0006\u0005"}, d2 = {"Lru/obvera/payment/data/payOptions/PayOptionType;", "check", "", "payOption", "Lru/obvera/payment_api/data/model/fns/PayOption;", "payment-details"}) NEW_CARD(){
} */,
    /*public static final*/ OLD_CARD /* = new @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0000\b\u00ca\u0001\u0018\u00002\u00020\u0000J\u0010\u0010\u0001\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\u0016\u00a8\u0006\u0005"}, d2 = {"Lru/obvera/payment/data/payOptions/PayOptionType;", "check", "", "payOption", "Lru/obvera/payment_api/data/model/fns/PayOption;", "payment-details"}) OLD_CARD(){
} */,
    /*public static final*/ GPAY /* = new @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0000\b\u00ca\u0001\u0018\u00002\u00020\u0000J\u0010\u0010\u0001\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\u0016\u00a8\u0006\u0005"}, d2 = {"Lru/obvera/payment/data/payOptions/PayOptionType;", "check", "", "payOption", "Lru/obvera/payment_api/data/model/fns/PayOption;", "payment-details"}) GPAY(){
} */,
    /*public static final*/ SPAY /* = new @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0000\b\u00ca\u0001\u0018\u00002\u00020\u0000J\u0010\u0010\u0001\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\u0016\u00a8\u0006\u0005"}, d2 = {"Lru/obvera/payment/data/payOptions/PayOptionType;", "check", "", "payOption", "Lru/obvera/payment_api/data/model/fns/PayOption;", "payment-details"}) SPAY(){
} */,
    /*public static final*/ YPAY /* = new @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0000\b\u00ca\u0001\u0018\u00002\u00020\u0000J\u0010\u0010\u0001\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\u0016\u00a8\u0006\u0005"}, d2 = {"Lru/obvera/payment/data/payOptions/PayOptionType;", "check", "", "payOption", "Lru/obvera/payment_api/data/model/fns/PayOption;", "payment-details"}) YPAY(){
} */,
    /*public static final*/ EMONEY /* = new @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0000\b\u00ca\u0001\u0018\u00002\u00020\u0000J\u0010\u0010\u0001\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\u0016\u00a8\u0006\u0005"}, d2 = {"Lru/obvera/payment/data/payOptions/PayOptionType;", "check", "", "payOption", "Lru/obvera/payment_api/data/model/fns/PayOption;", "payment-details"}) EMONEY(){
} */,
    /*public static final*/ MPHONE /* = new @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0000\b\u00ca\u0001\u0018\u00002\u00020\u0000J\u0010\u0010\u0001\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\u0016\u00a8\u0006\u0005"}, d2 = {"Lru/obvera/payment/data/payOptions/PayOptionType;", "check", "", "payOption", "Lru/obvera/payment_api/data/model/fns/PayOption;", "payment-details"}) MPHONE(){
} */,
    /*public static final*/ NONE /* = new @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0000\b\u00ca\u0001\u0018\u00002\u00020\u0000J\u0010\u0010\u0001\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\u0016\u00a8\u0006\u0005"}, d2 = {"Lru/obvera/payment/data/payOptions/PayOptionType;", "check", "", "payOption", "Lru/obvera/payment_api/data/model/fns/PayOption;", "payment-details"}) NONE(){
} */;
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.data.payOptions.PayOptionType.Companion Companion = null;
    
    PayOptionType() {
    }
    
    @java.lang.Override()
    public final int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public final void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel dest, int flags) {
    }
    
    public abstract boolean check(@org.jetbrains.annotations.NotNull()
    ru.obvera.payment_api.data.model.fns.PayOption payOption);
    
    @org.jetbrains.annotations.NotNull()
    public static kotlin.enums.EnumEntries<ru.obvera.payment.data.payOptions.PayOptionType> getEntries() {
        return null;
    }
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u00052\u0006\u0010\u0006\u001a\u00020\u0007\u00a8\u0006\b"}, d2 = {"Lru/obvera/payment/data/payOptions/PayOptionType$Companion;", "", "<init>", "()V", "findByOption", "Lru/obvera/payment/data/payOptions/PayOptionType;", "payOption", "Lru/obvera/payment_api/data/model/fns/PayOption;", "payment-details"})
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        /**
         * @return [PayOptionType] or null if no matching option found
         */
        @org.jetbrains.annotations.Nullable()
        public final ru.obvera.payment.data.payOptions.PayOptionType findByOption(@org.jetbrains.annotations.NotNull()
        ru.obvera.payment_api.data.model.fns.PayOption payOption) {
            return null;
        }
    }
}