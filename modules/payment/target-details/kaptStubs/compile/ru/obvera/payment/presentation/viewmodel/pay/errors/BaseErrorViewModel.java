package ru.obvera.payment.presentation.viewmodel.pay.errors;

/**
 * Базовая [PayStatusableViewModel] для окон ошибок оплаты.
 *
 * Хранит дополнительные данные и параметры навигации, пришедшие в [reInit],
 * и выполняет переход по ним в [performOtherNavigation]:
 * [ErrorNavigation.MOVE_BACK], [ErrorNavigation.PAY_FROM_PUSH_FLOW],
 * [ErrorNavigation.PAY_FLOW], [ErrorNavigation.CUSTOM_IMPLEMENTATION].
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u0002\n\u0002\b\b\b\u0016\u0018\u00002\u00020\u0001:\u0001\u001fB\u000f\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0010\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\tH\u0016J\u0006\u0010\u001a\u001a\u00020\u0018J\b\u0010\u001b\u001a\u00020\u0018H\u0014J\b\u0010\u001c\u001a\u00020\u0018H\u0014J\b\u0010\u001d\u001a\u00020\u0018H\u0014J\b\u0010\u001e\u001a\u00020\u0018H\u0014R\u0014\u0010\u0002\u001a\u00020\u0003X\u0084\u0004\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0006\u0010\u0007R\u001c\u0010\b\u001a\u0004\u0018\u00010\tX\u0084\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u001a\u0010\u000e\u001a\u00020\u000fX\u0084\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u001a\u0010\u0014\u001a\u00020\u000fX\u0084\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0015\u0010\u0011\"\u0004\b\u0016\u0010\u0013\u00a8\u0006 "}, d2 = {"Lru/obvera/payment/presentation/viewmodel/pay/errors/BaseErrorViewModel;", "Lru/obvera/payment/presentation/viewmodel/pay/base/PayStatusableViewModel;", "coordinator", "Lru/obvera/payment/navigation/PaymentCoordinator;", "<init>", "(Lru/obvera/payment/navigation/PaymentCoordinator;)V", "getCoordinator", "()Lru/obvera/payment/navigation/PaymentCoordinator;", "extraBundle", "Landroid/os/Bundle;", "getExtraBundle", "()Landroid/os/Bundle;", "setExtraBundle", "(Landroid/os/Bundle;)V", "retryNavigation", "Lru/obvera/payment/presentation/viewmodel/pay/errors/BaseErrorViewModel$ErrorNavigation;", "getRetryNavigation", "()Lru/obvera/payment/presentation/viewmodel/pay/errors/BaseErrorViewModel$ErrorNavigation;", "setRetryNavigation", "(Lru/obvera/payment/presentation/viewmodel/pay/errors/BaseErrorViewModel$ErrorNavigation;)V", "otherNavigation", "getOtherNavigation", "setOtherNavigation", "reInit", "", "args", "performOtherNavigation", "moveBack", "payFromPushFlow", "payFlow", "onCustomImplementation", "ErrorNavigation", "payment-details"})
public class BaseErrorViewModel extends ru.obvera.payment.presentation.viewmodel.pay.base.PayStatusableViewModel {
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.payment.navigation.PaymentCoordinator coordinator = null;
    
    /**
     * Дополнительные данные, которые передаются координатору в [payFromPushFlow].
     */
    @org.jetbrains.annotations.Nullable()
    private android.os.Bundle extraBundle;
    
    /**
     * Навигация, прочитанная по ключу "paymentErrorOtherNavigationKey".
     */
    @org.jetbrains.annotations.NotNull()
    private ru.obvera.payment.presentation.viewmodel.pay.errors.BaseErrorViewModel.ErrorNavigation retryNavigation = ru.obvera.payment.presentation.viewmodel.pay.errors.BaseErrorViewModel.ErrorNavigation.CUSTOM_IMPLEMENTATION;
    
    /**
     * Навигация, прочитанная по ключу "paymentErrorRetryNavigationKey";
     * выполняется в [performOtherNavigation].
     */
    @org.jetbrains.annotations.NotNull()
    private ru.obvera.payment.presentation.viewmodel.pay.errors.BaseErrorViewModel.ErrorNavigation otherNavigation = ru.obvera.payment.presentation.viewmodel.pay.errors.BaseErrorViewModel.ErrorNavigation.CUSTOM_IMPLEMENTATION;
    
    public BaseErrorViewModel(@org.jetbrains.annotations.NotNull()
    ru.obvera.payment.navigation.PaymentCoordinator coordinator) {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    protected final ru.obvera.payment.navigation.PaymentCoordinator getCoordinator() {
        return null;
    }
    
    /**
     * Дополнительные данные, которые передаются координатору в [payFromPushFlow].
     */
    @org.jetbrains.annotations.Nullable()
    protected final android.os.Bundle getExtraBundle() {
        return null;
    }
    
    /**
     * Дополнительные данные, которые передаются координатору в [payFromPushFlow].
     */
    protected final void setExtraBundle(@org.jetbrains.annotations.Nullable()
    android.os.Bundle p0) {
    }
    
    /**
     * Навигация, прочитанная по ключу "paymentErrorOtherNavigationKey".
     */
    @org.jetbrains.annotations.NotNull()
    protected final ru.obvera.payment.presentation.viewmodel.pay.errors.BaseErrorViewModel.ErrorNavigation getRetryNavigation() {
        return null;
    }
    
    /**
     * Навигация, прочитанная по ключу "paymentErrorOtherNavigationKey".
     */
    protected final void setRetryNavigation(@org.jetbrains.annotations.NotNull()
    ru.obvera.payment.presentation.viewmodel.pay.errors.BaseErrorViewModel.ErrorNavigation p0) {
    }
    
    /**
     * Навигация, прочитанная по ключу "paymentErrorRetryNavigationKey";
     * выполняется в [performOtherNavigation].
     */
    @org.jetbrains.annotations.NotNull()
    protected final ru.obvera.payment.presentation.viewmodel.pay.errors.BaseErrorViewModel.ErrorNavigation getOtherNavigation() {
        return null;
    }
    
    /**
     * Навигация, прочитанная по ключу "paymentErrorRetryNavigationKey";
     * выполняется в [performOtherNavigation].
     */
    protected final void setOtherNavigation(@org.jetbrains.annotations.NotNull()
    ru.obvera.payment.presentation.viewmodel.pay.errors.BaseErrorViewModel.ErrorNavigation p0) {
    }
    
    /**
     * Читает из аргументов дополнительные данные и параметры навигации.
     *
     * @param args - [Bundle] с аргументами экрана ошибки.
     */
    @java.lang.Override()
    public void reInit(@org.jetbrains.annotations.NotNull()
    android.os.Bundle args) {
    }
    
    /**
     * Выполняет переход, заданный в [otherNavigation].
     */
    public final void performOtherNavigation() {
    }
    
    protected void moveBack() {
    }
    
    protected void payFromPushFlow() {
    }
    
    protected void payFlow() {
    }
    
    /**
     * Переход для [ErrorNavigation.CUSTOM_IMPLEMENTATION]; задаётся наследниками.
     */
    protected void onCustomImplementation() {
    }
    
    /**
     * Возможные варианты навигации с экрана ошибки.
     */
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0007\n\u0002\u0010\b\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0086\u0081\u0002\u0018\u0000 \u00102\u00020\u00012\b\u0012\u0004\u0012\u00020\u00000\u0002:\u0001\u0010B\t\b\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\b\u0010\t\u001a\u00020\nH\u0016J\u0018\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\nH\u0016j\u0002\b\u0005j\u0002\b\u0006j\u0002\b\u0007j\u0002\b\b\u00a8\u0006\u0011"}, d2 = {"Lru/obvera/payment/presentation/viewmodel/pay/errors/BaseErrorViewModel$ErrorNavigation;", "Landroid/os/Parcelable;", "", "<init>", "(Ljava/lang/String;I)V", "CUSTOM_IMPLEMENTATION", "MOVE_BACK", "PAY_FROM_PUSH_FLOW", "PAY_FLOW", "describeContents", "", "writeToParcel", "", "dest", "Landroid/os/Parcel;", "flags", "CREATOR", "payment-details"})
    public static enum ErrorNavigation implements android.os.Parcelable {
        /*public static final*/ CUSTOM_IMPLEMENTATION /* = new CUSTOM_IMPLEMENTATION() */,
        /*public static final*/ MOVE_BACK /* = new MOVE_BACK() */,
        /*public static final*/ PAY_FROM_PUSH_FLOW /* = new PAY_FROM_PUSH_FLOW() */,
        /*public static final*/ PAY_FLOW /* = new PAY_FLOW() */;
        @org.jetbrains.annotations.NotNull()
        public static final ru.obvera.payment.presentation.viewmodel.pay.errors.BaseErrorViewModel.ErrorNavigation.CREATOR CREATOR = null;
        
        ErrorNavigation() {
        }
        
        /**
         * No file descriptors are written, so the contents flag is 0.
         */
        @java.lang.Override()
        public int describeContents() {
            return 0;
        }
        
        /**
         * Only the constant name is written, so the value round-trips through valueOf in
         * createFromParcel.
         */
        @java.lang.Override()
        public void writeToParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel dest, int flags) {
        }
        
        @org.jetbrains.annotations.NotNull()
        public static kotlin.enums.EnumEntries<ru.obvera.payment.presentation.viewmodel.pay.errors.BaseErrorViewModel.ErrorNavigation> getEntries() {
            return null;
        }
        
        @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0011\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0007H\u0016J\u001d\u0010\b\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0016\u00a2\u0006\u0002\u0010\f\u00a8\u0006\r"}, d2 = {"Lru/obvera/payment/presentation/viewmodel/pay/errors/BaseErrorViewModel$ErrorNavigation$CREATOR;", "Landroid/os/Parcelable$Creator;", "Lru/obvera/payment/presentation/viewmodel/pay/errors/BaseErrorViewModel$ErrorNavigation;", "<init>", "()V", "createFromParcel", "parcel", "Landroid/os/Parcel;", "newArray", "", "size", "", "(I)[Lru/obvera/payment/presentation/viewmodel/pay/errors/BaseErrorViewModel$ErrorNavigation;", "payment-details"})
        public static final class CREATOR implements android.os.Parcelable.Creator<ru.obvera.payment.presentation.viewmodel.pay.errors.BaseErrorViewModel.ErrorNavigation> {
            
            private CREATOR() {
                super();
            }
            
            @java.lang.Override()
            @org.jetbrains.annotations.NotNull()
            public ru.obvera.payment.presentation.viewmodel.pay.errors.BaseErrorViewModel.ErrorNavigation createFromParcel(@org.jetbrains.annotations.NotNull()
            android.os.Parcel parcel) {
                return null;
            }
            
            @java.lang.Override()
            @org.jetbrains.annotations.NotNull()
            public ru.obvera.payment.presentation.viewmodel.pay.errors.BaseErrorViewModel.ErrorNavigation[] newArray(int size) {
                return null;
            }
        }
    }
}