package ru.obvera.payment.tutorial;

/**
 * Подсказки обучения на экране оплат: виджет категорий сообщает о загрузке, а экран с вкладками
 * решает, когда показать первую и вторую подсказку.
 */
@javax.inject.Singleton()
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000&\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\r\b\u0007\u0018\u00002\u00020\u0001B\t\b\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003J\f\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005J\f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\b0\u0005J\f\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005J\f\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005R\u0014\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0014\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\b0\u0005X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0014\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0014\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0017\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\b0\u0005\u00a2\u0006\b\n\u0000\u001a\u0004\b\f\u0010\rR\u0017\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\b0\u000f\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0010\u0010\u0011R\u0017\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00060\u000f\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0013\u0010\u0011R\u0017\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00060\u000f\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0015\u0010\u0011R\u0017\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00060\u000f\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0017\u0010\u0011\u00a8\u0006\u001c"}, d2 = {"Lru/obvera/payment/tutorial/PaymentListTutorialContract;", "", "<init>", "()V", "categoriesEmptyFlow", "Lkotlinx/coroutines/flow/MutableStateFlow;", "", "restrictionStatusState", "Lru/obvera/banner_api/data/models/BannerRestrictionStatus;", "dataLoadedFlow", "tutorialShownFlow", "bannerRestrictionFlow", "getBannerRestrictionFlow", "()Lkotlinx/coroutines/flow/MutableStateFlow;", "restrictionStatusFlow", "Lkotlinx/coroutines/flow/Flow;", "getRestrictionStatusFlow", "()Lkotlinx/coroutines/flow/Flow;", "hintFirstFlow", "getHintFirstFlow", "hintSecondFlow", "getHintSecondFlow", "tutorialEnabledFlow", "getTutorialEnabledFlow", "categoriesEmpty", "restrictionStatus", "dataLoaded", "tutorialShown", "payment-details"})
public final class PaymentListTutorialContract {
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> categoriesEmptyFlow = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.MutableStateFlow<ru.obvera.banner_api.data.models.BannerRestrictionStatus> restrictionStatusState = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> dataLoadedFlow = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> tutorialShownFlow = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.MutableStateFlow<ru.obvera.banner_api.data.models.BannerRestrictionStatus> bannerRestrictionFlow = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.Flow<ru.obvera.banner_api.data.models.BannerRestrictionStatus> restrictionStatusFlow = null;
    
    /**
     * Первая подсказка: категории загружены и не пусты.
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.Flow<java.lang.Boolean> hintFirstFlow = null;
    
    /**
     * Вторая подсказка: первая уже показана.
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.Flow<java.lang.Boolean> hintSecondFlow = null;
    
    /**
     * Обучение не показывают, пока не закончена первая подсказка.
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.Flow<java.lang.Boolean> tutorialEnabledFlow = null;
    
    @javax.inject.Inject()
    public PaymentListTutorialContract() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.MutableStateFlow<ru.obvera.banner_api.data.models.BannerRestrictionStatus> getBannerRestrictionFlow() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.Flow<ru.obvera.banner_api.data.models.BannerRestrictionStatus> getRestrictionStatusFlow() {
        return null;
    }
    
    /**
     * Первая подсказка: категории загружены и не пусты.
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.Flow<java.lang.Boolean> getHintFirstFlow() {
        return null;
    }
    
    /**
     * Вторая подсказка: первая уже показана.
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.Flow<java.lang.Boolean> getHintSecondFlow() {
        return null;
    }
    
    /**
     * Обучение не показывают, пока не закончена первая подсказка.
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.Flow<java.lang.Boolean> getTutorialEnabledFlow() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> categoriesEmpty() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.MutableStateFlow<ru.obvera.banner_api.data.models.BannerRestrictionStatus> restrictionStatus() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> dataLoaded() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> tutorialShown() {
        return null;
    }
}