package ru.obvera.payment.presentation.viewmodel.pay.base;

@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\b\u0016\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003J\b\u0010\u0006\u001a\u00020\u0005H\u0016J\u0006\u0010\u0007\u001a\u00020\bJ\u0006\u0010\t\u001a\u00020\bR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\n"}, d2 = {"Lru/obvera/payment/presentation/viewmodel/pay/base/PayStatusableViewModel;", "Lru/obvera/core/presentation/viewModel/BaseViewModelScreen;", "<init>", "()V", "payRequest", "Lru/obvera/payment/core/state/PayRequestController;", "getPayRequest", "startPayRequest", "", "stopPayRequest", "payment-details"})
public class PayStatusableViewModel extends ru.obvera.core.presentation.viewModel.BaseViewModelScreen {
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.payment.core.state.PayRequestController payRequest = null;
    
    public PayStatusableViewModel() {
        super();
    }
    
    /**
     * This is open so subclasses can supply another controller. Start and stop always go through
     * this getter.
     */
    @org.jetbrains.annotations.NotNull()
    public ru.obvera.payment.core.state.PayRequestController getPayRequest() {
        return null;
    }
    
    public final void startPayRequest() {
    }
    
    public final void stopPayRequest() {
    }
}