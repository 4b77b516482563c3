package ru.obvera.payment.domain;

@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u00008\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0013\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0000\n\u0002\b\u0005\u0018\u0000 (2\u00020\u0001:\u0002\'(Bw\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u0012\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0003\u0012\b\b\u0002\u0010\t\u001a\u00020\n\u0012\b\b\u0002\u0010\u000b\u001a\u00020\n\u0012\b\b\u0002\u0010\f\u001a\u00020\n\u0012\b\b\u0002\u0010\r\u001a\u00020\n\u0012\n\b\u0002\u0010\u000e\u001a\u0004\u0018\u00010\u0003\u0012\b\b\u0002\u0010\u000f\u001a\u00020\n\u00a2\u0006\u0004\b\u0010\u0010\u0011J\b\u0010\u001c\u001a\u00020\u0007H\u0016J\u0018\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\u0007H\u0016J\u0014\u0010\"\u001a\u00020\n2\b\u0010#\u001a\u0004\u0018\u00010$H\u0096\u0082\u0004J\n\u0010%\u001a\u00020\u0007H\u0096\u0080\u0004J\n\u0010&\u001a\u00020\u0003H\u0096\u0080\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0012\u0010\u0013R\u0011\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0014\u0010\u0013R\u0013\u0010\u0005\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0015\u0010\u0013R\u0015\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\n\n\u0002\u0010\u0018\u001a\u0004\b\u0016\u0010\u0017R\u0013\u0010\b\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0019\u0010\u0013R\u0011\u0010\t\u001a\u00020\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\t\u0010\u001aR\u0011\u0010\u000b\u001a\u00020\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000b\u0010\u001aR\u0011\u0010\f\u001a\u00020\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\f\u0010\u001aR\u0011\u0010\r\u001a\u00020\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\r\u0010\u001aR\u0013\u0010\u000e\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u001b\u0010\u0013R\u0011\u0010\u000f\u001a\u00020\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000f\u0010\u001a\u00a8\u0006)"}, d2 = {"Lru/obvera/payment/domain/ErrorData;", "Landroid/os/Parcelable;", "title", "", "message", "htmlMessage", "drawableId", "", "messageLinkType", "isShouldUpdateApp", "", "isCloseButtonVisible", "isShowReturnToAllPayments", "isBackButtonInsteadOfCloseButton", "errorCode", "isErrorWidgetVisible", "<init>", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/String;ZZZZLjava/lang/String;Z)V", "getTitle", "()Ljava/lang/String;", "getMessage", "getHtmlMessage", "getDrawableId", "()Ljava/lang/Integer;", "Ljava/lang/Integer;", "getMessageLinkType", "()Z", "getErrorCode", "describeContents", "writeToParcel", "", "dest", "Landroid/os/Parcel;", "flags", "equals", "other", "", "hashCode", "toString", "ErrorDataParcelCreator", "Companion", "payment-details"})
public final class ErrorData implements android.os.Parcelable {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String title = null;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String message = null;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String htmlMessage = null;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Integer drawableId = null;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String messageLinkType = null;
    private final boolean isShouldUpdateApp = false;
    private final boolean isCloseButtonVisible = false;
    private final boolean isShowReturnToAllPayments = false;
    private final boolean isBackButtonInsteadOfCloseButton = false;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String errorCode = null;
    private final boolean isErrorWidgetVisible = false;
    @kotlin.jvm.JvmField()
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<ru.obvera.payment.domain.ErrorData> CREATOR = null;
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.domain.ErrorData.Companion Companion = null;
    
    public ErrorData(@org.jetbrains.annotations.NotNull()
    java.lang.String title, @org.jetbrains.annotations.NotNull()
    java.lang.String message, @org.jetbrains.annotations.Nullable()
    java.lang.String htmlMessage, @org.jetbrains.annotations.Nullable()
    java.lang.Integer drawableId, @org.jetbrains.annotations.Nullable()
    java.lang.String messageLinkType, boolean isShouldUpdateApp, boolean isCloseButtonVisible, boolean isShowReturnToAllPayments, boolean isBackButtonInsteadOfCloseButton, @org.jetbrains.annotations.Nullable()
    java.lang.String errorCode, boolean isErrorWidgetVisible) {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTitle() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getMessage() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getHtmlMessage() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getDrawableId() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getMessageLinkType() {
        return null;
    }
    
    public final boolean isShouldUpdateApp() {
        return false;
    }
    
    public final boolean isCloseButtonVisible() {
        return false;
    }
    
    public final boolean isShowReturnToAllPayments() {
        return false;
    }
    
    public final boolean isBackButtonInsteadOfCloseButton() {
        return false;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getErrorCode() {
        return null;
    }
    
    public final boolean isErrorWidgetVisible() {
        return false;
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    /**
     * Eleven fields in fixed order; the creator reads them in the same sequence, so a new field
     * must take the same position in both.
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
     * Fields are combined in equals order as result * 31 + field, with nulls and false adding 0
     * and true adding 1, so equal objects hash alike.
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
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003R\u0016\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u00058\u0006X\u0087\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0007"}, d2 = {"Lru/obvera/payment/domain/ErrorData$Companion;", "", "<init>", "()V", "CREATOR", "Landroid/os/Parcelable$Creator;", "Lru/obvera/payment/domain/ErrorData;", "payment-details"})
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0011\n\u0000\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\b\u00c0\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u001d\u0010\u0005\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016\u00a2\u0006\u0002\u0010\tJ\u0010\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\fH\u0016\u00a8\u0006\r"}, d2 = {"Lru/obvera/payment/domain/ErrorData$ErrorDataParcelCreator;", "Landroid/os/Parcelable$Creator;", "Lru/obvera/payment/domain/ErrorData;", "<init>", "()V", "newArray", "", "size", "", "(I)[Lru/obvera/payment/domain/ErrorData;", "createFromParcel", "source", "Landroid/os/Parcel;", "payment-details"})
    public static final class ErrorDataParcelCreator implements android.os.Parcelable.Creator<ru.obvera.payment.domain.ErrorData> {
        @org.jetbrains.annotations.NotNull()
        public static final ru.obvera.payment.domain.ErrorData.ErrorDataParcelCreator INSTANCE = null;
        
        private ErrorDataParcelCreator() {
            super();
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public ru.obvera.payment.domain.ErrorData[] newArray(int size) {
            return null;
        }
        
        /**
         * The !! on title and message throws if the parcel holds null there; the other strings
         * accept null.
         */
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public ru.obvera.payment.domain.ErrorData createFromParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel source) {
            return null;
        }
    }
}