package ru.obvera.payment.domain;

@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\t\n\u0002\u0010\b\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0000\n\u0002\u0010\u0000\n\u0002\b\u0005\u0018\u0000 \u001a2\u00020\u0001:\u0002\u0019\u001aB#\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007J\b\u0010\f\u001a\u00020\rH\u0016J\u0018\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\rH\u0016J\u0014\u0010\u0013\u001a\u00020\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010\u0016H\u0096\u0082\u0004J\n\u0010\u0017\u001a\u00020\rH\u0096\u0080\u0004J\n\u0010\u0018\u001a\u00020\u0003H\u0096\u0080\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\b\u0010\tR\u0011\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\n\u0010\tR\u0013\u0010\u0005\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000b\u0010\t\u00a8\u0006\u001b"}, d2 = {"Lru/obvera/payment/domain/BankInfoItem;", "Landroid/os/Parcelable;", "bankName", "", "bic", "corrAccountNumber", "<init>", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "getBankName", "()Ljava/lang/String;", "getBic", "getCorrAccountNumber", "describeContents", "", "writeToParcel", "", "dest", "Landroid/os/Parcel;", "flags", "equals", "", "other", "", "hashCode", "toString", "BankInfoItemParcelCreator", "Companion", "payment-details"})
public final class BankInfoItem implements android.os.Parcelable {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String bankName = null;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String bic = null;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String corrAccountNumber = null;
    @kotlin.jvm.JvmField()
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<ru.obvera.payment.domain.BankInfoItem> CREATOR = null;
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.domain.BankInfoItem.Companion Companion = null;
    
    public BankInfoItem(@org.jetbrains.annotations.NotNull()
    java.lang.String bankName, @org.jetbrains.annotations.NotNull()
    java.lang.String bic, @org.jetbrains.annotations.Nullable()
    java.lang.String corrAccountNumber) {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getBankName() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getBic() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getCorrAccountNumber() {
        return null;
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    /**
     * Order is bankName, bic, corrAccountNumber and must match the creator; only the last may be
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
    
    /**
     * Uses the same three fields as equals, so equal items hash alike; a null corrAccountNumber
     * adds 0.
     */
    @java.lang.Override()
    public int hashCode() {
        return 0;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return null;
    }
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0011\n\u0000\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\b\u00c0\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u001d\u0010\u0005\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016\u00a2\u0006\u0002\u0010\tJ\u0010\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\fH\u0016\u00a8\u0006\r"}, d2 = {"Lru/obvera/payment/domain/BankInfoItem$BankInfoItemParcelCreator;", "Landroid/os/Parcelable$Creator;", "Lru/obvera/payment/domain/BankInfoItem;", "<init>", "()V", "newArray", "", "size", "", "(I)[Lru/obvera/payment/domain/BankInfoItem;", "createFromParcel", "source", "Landroid/os/Parcel;", "payment-details"})
    public static final class BankInfoItemParcelCreator implements android.os.Parcelable.Creator<ru.obvera.payment.domain.BankInfoItem> {
        @org.jetbrains.annotations.NotNull()
        public static final ru.obvera.payment.domain.BankInfoItem.BankInfoItemParcelCreator INSTANCE = null;
        
        private BankInfoItemParcelCreator() {
            super();
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public ru.obvera.payment.domain.BankInfoItem[] newArray(int size) {
            return null;
        }
        
        /**
         * Arguments are read left to right, so a null bankName or bic in the parcel throws here.
         */
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public ru.obvera.payment.domain.BankInfoItem createFromParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel source) {
            return null;
        }
    }
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003R\u0016\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u00058\u0006X\u0087\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0007"}, d2 = {"Lru/obvera/payment/domain/BankInfoItem$Companion;", "", "<init>", "()V", "CREATOR", "Landroid/os/Parcelable$Creator;", "Lru/obvera/payment/domain/BankInfoItem;", "payment-details"})
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}