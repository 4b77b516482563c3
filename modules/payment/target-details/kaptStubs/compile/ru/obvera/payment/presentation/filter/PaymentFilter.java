package ru.obvera.payment.presentation.filter;

/**
 * Фильтр истории платежей: период, типы счетов и строка поиска. Экран фильтров меняет его и
 * вызывает [notifyChanged]; список истории перезагружается по подписке [setOnFilterChangedListener].
 */
@javax.inject.Singleton()
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000J\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0007\u0018\u00002\u00020\u0001:\u0002#$B\t\b\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u0006\u0010\u001b\u001a\u00020\u0012J\f\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u00120\u0019J\u0014\u0010\u001d\u001a\u00020\u00152\f\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00150\u0014J\u0006\u0010\u001f\u001a\u00020\u0015J\u000e\u0010 \u001a\u00020\u00122\u0006\u0010!\u001a\u00020\"R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0006\u0010\u0007R\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\u0000\u001a\u0004\b\n\u0010\u000bR\u0011\u0010\f\u001a\u00020\r\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000e\u0010\u000fR\u0014\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00120\u0011X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0014\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00150\u0014X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0011\u0010\u0016\u001a\u00020\u00128F\u00a2\u0006\u0006\u001a\u0004\b\u0016\u0010\u0017R\u0017\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00120\u0019\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0018\u0010\u001a\u00a8\u0006%"}, d2 = {"Lru/obvera/payment/presentation/filter/PaymentFilter;", "", "<init>", "()V", "period", "Lru/obvera/payment/presentation/filter/PaymentFilter$Period;", "getPeriod", "()Lru/obvera/payment/presentation/filter/PaymentFilter$Period;", "billTypeFilter", "Lru/obvera/payment/presentation/filter/PaymentFilter$BillTypeFilter;", "getBillTypeFilter", "()Lru/obvera/payment/presentation/filter/PaymentFilter$BillTypeFilter;", "searchFilter", "Lru/obvera/payment/presentation/filter/PaymentSearchFilter;", "getSearchFilter", "()Lru/obvera/payment/presentation/filter/PaymentSearchFilter;", "filtered", "Lkotlinx/coroutines/flow/MutableStateFlow;", "", "onFilterChanged", "Lkotlin/Function0;", "", "isApplied", "()Z", "isFilteredFlow", "Lkotlinx/coroutines/flow/StateFlow;", "()Lkotlinx/coroutines/flow/StateFlow;", "isActive", "isFilterApplied", "setOnFilterChangedListener", "listener", "notifyChanged", "isMatched", "item", "Lru/obvera/payment/data/filter/PaymentHistoryItem;", "Period", "BillTypeFilter", "payment-details"})
public final class PaymentFilter {
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.payment.presentation.filter.PaymentFilter.Period period = null;
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.payment.presentation.filter.PaymentFilter.BillTypeFilter billTypeFilter = null;
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.payment.presentation.filter.PaymentSearchFilter searchFilter = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> filtered = null;
    @org.jetbrains.annotations.NotNull()
    private kotlin.jvm.functions.Function0<kotlin.Unit> onFilterChanged;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> isFilteredFlow = null;
    
    @javax.inject.Inject()
    public PaymentFilter() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.payment.presentation.filter.PaymentFilter.Period getPeriod() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.payment.presentation.filter.PaymentFilter.BillTypeFilter getBillTypeFilter() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.payment.presentation.filter.PaymentSearchFilter getSearchFilter() {
        return null;
    }
    
    public final boolean isApplied() {
        return false;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> isFilteredFlow() {
        return null;
    }
    
    public final boolean isActive() {
        return false;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> isFilterApplied() {
        return null;
    }
    
    public final void setOnFilterChangedListener(@org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
    }
    
    public final void notifyChanged() {
    }
    
    /**
     * Подходит ли платёж под тип счёта и строку поиска (период отбирает сервер).
     */
    public final boolean isMatched(@org.jetbrains.annotations.NotNull()
    ru.obvera.payment.data.filter.PaymentHistoryItem item) {
        return false;
    }
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\"\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0017\u0012\u000e\b\u0002\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0004\b\u0005\u0010\u0006R \u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\u0006\u00a8\u0006\n"}, d2 = {"Lru/obvera/payment/presentation/filter/PaymentFilter$BillTypeFilter;", "", "billTypes", "", "Lru/obvera/payment_api/data/model/response/BillType;", "<init>", "(Ljava/util/Set;)V", "getBillTypes", "()Ljava/util/Set;", "setBillTypes", "payment-details"})
    public static final class BillTypeFilter {
        @org.jetbrains.annotations.NotNull()
        private java.util.Set<? extends ru.obvera.payment_api.data.model.response.BillType> billTypes;
        
        public BillTypeFilter(@org.jetbrains.annotations.NotNull()
        java.util.Set<? extends ru.obvera.payment_api.data.model.response.BillType> billTypes) {
            super();
        }
        
        @org.jetbrains.annotations.NotNull()
        public final java.util.Set<ru.obvera.payment_api.data.model.response.BillType> getBillTypes() {
            return null;
        }
        
        public final void setBillTypes(@org.jetbrains.annotations.NotNull()
        java.util.Set<? extends ru.obvera.payment_api.data.model.response.BillType> p0) {
        }
        
        public BillTypeFilter() {
            super();
        }
    }
    
    /**
     * Период: [type] — код [ru.obvera.payment_api.data.model.TimeIntervalEnum], 0 — за всё время.
     */
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u001a\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0011\u0018\u00002\u00020\u0001B%\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0004\b\u0007\u0010\bR\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001a\u0010\u0004\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\r\u0010\n\"\u0004\b\u000e\u0010\fR\u001a\u0010\u0005\u001a\u00020\u0006X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u0011\u0010\u0013\u001a\u00020\u00038F\u00a2\u0006\u0006\u001a\u0004\b\u0014\u0010\nR\u0011\u0010\u0015\u001a\u00020\u00038F\u00a2\u0006\u0006\u001a\u0004\b\u0016\u0010\n\u00a8\u0006\u0017"}, d2 = {"Lru/obvera/payment/presentation/filter/PaymentFilter$Period;", "", "startDate", "", "endDate", "type", "", "<init>", "(JJI)V", "getStartDate", "()J", "setStartDate", "(J)V", "getEndDate", "setEndDate", "getType", "()I", "setType", "(I)V", "dateFrom", "getDateFrom", "dateTo", "getDateTo", "payment-details"})
    public static final class Period {
        private long startDate;
        private long endDate;
        private int type;
        
        public Period(long startDate, long endDate, int type) {
            super();
        }
        
        public final long getStartDate() {
            return 0L;
        }
        
        public final void setStartDate(long p0) {
        }
        
        public final long getEndDate() {
            return 0L;
        }
        
        public final void setEndDate(long p0) {
        }
        
        public final int getType() {
            return 0;
        }
        
        public final void setType(int p0) {
        }
        
        public final long getDateFrom() {
            return 0L;
        }
        
        public final long getDateTo() {
            return 0L;
        }
        
        public Period() {
            super();
        }
    }
}