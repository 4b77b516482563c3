package ru.obvera.payment.data.results;

@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\b\n\u0002\u0010\b\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0086\u0081\u0002\u0018\u0000 \u00122\u00020\u00012\b\u0012\u0004\u0012\u00020\u00000\u0002:\u0002\u0011\u0012B\t\b\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\b\u0010\n\u001a\u00020\u000bH\u0016J\u0018\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u000bH\u0016j\u0002\b\u0005j\u0002\b\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\t\u00a8\u0006\u0013"}, d2 = {"Lru/obvera/payment/data/results/Status;", "Landroid/os/Parcelable;", "", "<init>", "(Ljava/lang/String;I)V", "COMPLETE", "FAILED", "CANCELED", "RETRY", "RETRY_CHOSE", "describeContents", "", "writeToParcel", "", "dest", "Landroid/os/Parcel;", "flags", "StatusParcelCreator", "Companion", "payment-details"})
public enum Status implements android.os.Parcelable {
    /*public static final*/ COMPLETE /* = new COMPLETE() */,
    /*public static final*/ FAILED /* = new FAILED() */,
    /*public static final*/ CANCELED /* = new CANCELED() */,
    /*public static final*/ RETRY /* = new RETRY() */,
    /*public static final*/ RETRY_CHOSE /* = new RETRY_CHOSE() */;
    @kotlin.jvm.JvmField()
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<ru.obvera.payment.data.results.Status> CREATOR = null;
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.data.results.Status.Companion Companion = null;
    
    Status() {
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    /**
     * Written by name rather than ordinal, so reordering constants is harmless but renaming one
     * makes valueOf below throw.
     */
    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel dest, int flags) {
    }
    
    @org.jetbrains.annotations.NotNull()
    public static kotlin.enums.EnumEntries<ru.obvera.payment.data.results.Status> getEntries() {
        return null;
    }
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003R\u0016\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u00058\u0006X\u0087\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0007"}, d2 = {"Lru/obvera/payment/data/results/Status$Companion;", "", "<init>", "()V", "CREATOR", "Landroid/os/Parcelable$Creator;", "Lru/obvera/payment/data/results/Status;", "payment-details"})
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0011\n\u0000\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\b\u00c0\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u001d\u0010\u0005\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016\u00a2\u0006\u0002\u0010\tJ\u0010\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\fH\u0016\u00a8\u0006\r"}, d2 = {"Lru/obvera/payment/data/results/Status$StatusParcelCreator;", "Landroid/os/Parcelable$Creator;", "Lru/obvera/payment/data/results/Status;", "<init>", "()V", "newArray", "", "size", "", "(I)[Lru/obvera/payment/data/results/Status;", "createFromParcel", "source", "Landroid/os/Parcel;", "payment-details"})
    public static final class StatusParcelCreator implements android.os.Parcelable.Creator<ru.obvera.payment.data.results.Status> {
        @org.jetbrains.annotations.NotNull()
        public static final ru.obvera.payment.data.results.Status.StatusParcelCreator INSTANCE = null;
        
        private StatusParcelCreator() {
            super();
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public ru.obvera.payment.data.results.Status[] newArray(int size) {
            return null;
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public ru.obvera.payment.data.results.Status createFromParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel source) {
            return null;
        }
    }
}