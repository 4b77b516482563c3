package ru.obvera.payment.data.uin;

@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u000b\n\u0002\u0010\b\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0000\n\u0002\u0010\u0000\n\u0002\b\u0005\u0018\u0000 \u001e2\u00020\u0001:\u0002\u001d\u001eB7\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0004\b\b\u0010\tJ\b\u0010\u0010\u001a\u00020\u0011H\u0016J\u0018\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u0011H\u0016J\u0014\u0010\u0017\u001a\u00020\u00182\b\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0096\u0082\u0004J\n\u0010\u001b\u001a\u00020\u0011H\u0096\u0080\u0004J\n\u0010\u001c\u001a\u00020\u0005H\u0096\u0080\u0004R\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\n\u0010\u000bR\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\u0000\u001a\u0004\b\f\u0010\rR\u0013\u0010\u0006\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000e\u0010\rR\u0013\u0010\u0007\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000f\u0010\r\u00a8\u0006\u001f"}, d2 = {"Lru/obvera/payment/data/uin/UinAdditionalDocument;", "Landroid/os/Parcelable;", "payerIdType", "Lru/obvera/payment_api/data/model/PayerIdType;", "uinNumber", "", "billRequestId", "payerIdNum", "<init>", "(Lru/obvera/payment_api/data/model/PayerIdType;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "getPayerIdType", "()Lru/obvera/payment_api/data/model/PayerIdType;", "getUinNumber", "()Ljava/lang/String;", "getBillRequestId", "getPayerIdNum", "describeContents", "", "writeToParcel", "", "dest", "Landroid/os/Parcel;", "flags", "equals", "", "other", "", "hashCode", "toString", "UinAdditionalDocumentParcelCreator", "Companion", "payment-details"})
public final class UinAdditionalDocument implements android.os.Parcelable {
    @org.jetbrains.annotations.Nullable()
    private final ru.obvera.payment_api.data.model.PayerIdType payerIdType = null;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String uinNumber = null;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String billRequestId = null;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String payerIdNum = null;
    @kotlin.jvm.JvmField()
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<ru.obvera.payment.data.uin.UinAdditionalDocument> CREATOR = null;
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.data.uin.UinAdditionalDocument.Companion Companion = null;
    
    public UinAdditionalDocument(@org.jetbrains.annotations.Nullable()
    ru.obvera.payment_api.data.model.PayerIdType payerIdType, @org.jetbrains.annotations.Nullable()
    java.lang.String uinNumber, @org.jetbrains.annotations.Nullable()
    java.lang.String billRequestId, @org.jetbrains.annotations.Nullable()
    java.lang.String payerIdNum) {
        super();
    }
    
    @org.jetbrains.annotations.Nullable()
    public final ru.obvera.payment_api.data.model.PayerIdType getPayerIdType() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getUinNumber() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getBillRequestId() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getPayerIdNum() {
        return null;
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    /**
     * Field order here is the parcel layout; the three strings may be null and are read back as
     * null.
     */
    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel dest, int flags) {
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        return false;
    }
    
    @java.lang.Override()
    public int hashCode() {
        return 0;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return null;
    }
    
    public UinAdditionalDocument() {
        super();
    }
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003R\u0016\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u00058\u0006X\u0087\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0007"}, d2 = {"Lru/obvera/payment/data/uin/UinAdditionalDocument$Companion;", "", "<init>", "()V", "CREATOR", "Landroid/os/Parcelable$Creator;", "Lru/obvera/payment/data/uin/UinAdditionalDocument;", "payment-details"})
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0011\n\u0000\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\b\u00c0\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u001d\u0010\u0005\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016\u00a2\u0006\u0002\u0010\tJ\u0010\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\fH\u0016\u00a8\u0006\r"}, d2 = {"Lru/obvera/payment/data/uin/UinAdditionalDocument$UinAdditionalDocumentParcelCreator;", "Landroid/os/Parcelable$Creator;", "Lru/obvera/payment/data/uin/UinAdditionalDocument;", "<init>", "()V", "newArray", "", "size", "", "(I)[Lru/obvera/payment/data/uin/UinAdditionalDocument;", "createFromParcel", "source", "Landroid/os/Parcel;", "payment-details"})
    public static final class UinAdditionalDocumentParcelCreator implements android.os.Parcelable.Creator<ru.obvera.payment.data.uin.UinAdditionalDocument> {
        @org.jetbrains.annotations.NotNull()
        public static final ru.obvera.payment.data.uin.UinAdditionalDocument.UinAdditionalDocumentParcelCreator INSTANCE = null;
        
        private UinAdditionalDocumentParcelCreator() {
            super();
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public ru.obvera.payment.data.uin.UinAdditionalDocument[] newArray(int size) {
            return null;
        }
        
        /**
         * Kotlin evaluates arguments left to right, so this order must match writeToParcel
         * exactly. PayerIdType.valueOf throws if the stored name no longer matches a constant.
         */
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public ru.obvera.payment.data.uin.UinAdditionalDocument createFromParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel source) {
            return null;
        }
    }
}