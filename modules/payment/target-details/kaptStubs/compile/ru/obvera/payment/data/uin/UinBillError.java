package ru.obvera.payment.data.uin;

@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0000\n\u0002\u0010\b\n\u0002\b\r\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u0000 \"2\u00020\u00012\u00020\u0002:\u0002!\"BK\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0004\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0004\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u0012\b\b\u0002\u0010\t\u001a\u00020\n\u0012\n\b\u0002\u0010\u000b\u001a\u0004\u0018\u00010\n\u0012\b\b\u0002\u0010\f\u001a\u00020\b\u00a2\u0006\u0004\b\r\u0010\u000eJ\b\u0010\u001b\u001a\u00020\nH\u0016J\u0018\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\u001f2\u0006\u0010 \u001a\u00020\nH\u0016R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000f\u0010\u0010R\u0011\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0011\u0010\u0010R\u0013\u0010\u0006\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0012\u0010\u0010R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0015\u0010\u000b\u001a\u0004\u0018\u00010\n\u00a2\u0006\n\n\u0002\u0010\u0015\u001a\u0004\b\u0013\u0010\u0014R\u0011\u0010\f\u001a\u00020\b\u00a2\u0006\b\n\u0000\u001a\u0004\b\f\u0010\u0016R\u0014\u0010\u0017\u001a\u00020\u0018X\u0096\u0004\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0019\u0010\u001a\u00a8\u0006#"}, d2 = {"Lru/obvera/payment/data/uin/UinBillError;", "Landroid/os/Parcelable;", "Lru/obvera/payment/data/uin/ErrorProvider;", "billNumber", "", "title", "errorText", "isPaid", "", "textColor", "", "imgErrorRes", "isMultiselectWarning", "<init>", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ZILjava/lang/Integer;Z)V", "getBillNumber", "()Ljava/lang/String;", "getTitle", "getErrorText", "getImgErrorRes", "()Ljava/lang/Integer;", "Ljava/lang/Integer;", "()Z", "errorType", "Lru/obvera/payment/data/uin/ErrorType;", "getErrorType", "()Lru/obvera/payment/data/uin/ErrorType;", "describeContents", "writeToParcel", "", "dest", "Landroid/os/Parcel;", "flags", "UinBillErrorParcelCreator", "Companion", "payment-details"})
public final class UinBillError implements android.os.Parcelable, ru.obvera.payment.data.uin.ErrorProvider {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String billNumber = null;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String title = null;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String errorText = null;
    private final boolean isPaid = false;
    private final int textColor = 0;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Integer imgErrorRes = null;
    private final boolean isMultiselectWarning = false;
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.payment.data.uin.ErrorType errorType = ru.obvera.payment.data.uin.ErrorType.ERROR;
    @kotlin.jvm.JvmField()
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<ru.obvera.payment.data.uin.UinBillError> CREATOR = null;
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.data.uin.UinBillError.Companion Companion = null;
    
    public UinBillError(@org.jetbrains.annotations.NotNull()
    java.lang.String billNumber, @org.jetbrains.annotations.NotNull()
    java.lang.String title, @org.jetbrains.annotations.Nullable()
    java.lang.String errorText, boolean isPaid, int textColor, @org.jetbrains.annotations.Nullable()
    java.lang.Integer imgErrorRes, boolean isMultiselectWarning) {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getBillNumber() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTitle() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getErrorText() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getImgErrorRes() {
        return null;
    }
    
    public final boolean isMultiselectWarning() {
        return false;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ru.obvera.payment.data.uin.ErrorType getErrorType() {
        return null;
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    /**
     * The private isPaid and textColor are parceled too, so a recreated instance keeps them even
     * though callers cannot read them.
     */
    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel dest, int flags) {
    }
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003R\u0016\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u00058\u0006X\u0087\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0007"}, d2 = {"Lru/obvera/payment/data/uin/UinBillError$Companion;", "", "<init>", "()V", "CREATOR", "Landroid/os/Parcelable$Creator;", "Lru/obvera/payment/data/uin/UinBillError;", "payment-details"})
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0011\n\u0000\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\b\u00c0\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u001d\u0010\u0005\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016\u00a2\u0006\u0002\u0010\tJ\u0010\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\fH\u0016\u00a8\u0006\r"}, d2 = {"Lru/obvera/payment/data/uin/UinBillError$UinBillErrorParcelCreator;", "Landroid/os/Parcelable$Creator;", "Lru/obvera/payment/data/uin/UinBillError;", "<init>", "()V", "newArray", "", "size", "", "(I)[Lru/obvera/payment/data/uin/UinBillError;", "createFromParcel", "source", "Landroid/os/Parcel;", "payment-details"})
    public static final class UinBillErrorParcelCreator implements android.os.Parcelable.Creator<ru.obvera.payment.data.uin.UinBillError> {
        @org.jetbrains.annotations.NotNull()
        public static final ru.obvera.payment.data.uin.UinBillError.UinBillErrorParcelCreator INSTANCE = null;
        
        private UinBillErrorParcelCreator() {
            super();
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public ru.obvera.payment.data.uin.UinBillError[] newArray(int size) {
            return null;
        }
        
        /**
         * Reads follow write order; billNumber and title must be non-null or !! throws.
         */
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public ru.obvera.payment.data.uin.UinBillError createFromParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel source) {
            return null;
        }
    }
}