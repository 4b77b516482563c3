package ru.obvera.payment.presentation.view.billsDetails.fine.events;

/**
 * Место правонарушения для карты: адрес и координаты «широта,долгота».
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\"\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u000e\n\u0002\b\n\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\b\u0086\b\u0018\u00002\u00020\u0001B\u001b\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000b\u0010\n\u001a\u0004\u0018\u00010\u0003H\u00c6\u0003J\u000b\u0010\u000b\u001a\u0004\u0018\u00010\u0003H\u00c6\u0003J!\u0010\f\u001a\u00020\u00002\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u00032\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0003H\u00c6\u0001J\u0014\u0010\r\u001a\u00020\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0001H\u00d6\u0083\u0004J\n\u0010\u0010\u001a\u00020\u0011H\u00d6\u0081\u0004J\n\u0010\u0012\u001a\u00020\u0003H\u00d6\u0081\u0004R\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0007\u0010\bR\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\t\u0010\b\u00a8\u0006\u0013"}, d2 = {"Lru/obvera/payment/presentation/view/billsDetails/fine/events/FineBillInfo;", "", "offensePlace", "", "offenseCoordinates", "<init>", "(Ljava/lang/String;Ljava/lang/String;)V", "getOffensePlace", "()Ljava/lang/String;", "getOffenseCoordinates", "component1", "component2", "copy", "equals", "", "other", "hashCode", "", "toString", "payment-details"})
public final class FineBillInfo {
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String offensePlace = null;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String offenseCoordinates = null;
    
    public FineBillInfo(@org.jetbrains.annotations.Nullable()
    java.lang.String offensePlace, @org.jetbrains.annotations.Nullable()
    java.lang.String offenseCoordinates) {
        super();
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getOffensePlace() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getOffenseCoordinates() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String component1() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String component2() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillInfo copy(@org.jetbrains.annotations.Nullable()
    java.lang.String offensePlace, @org.jetbrains.annotations.Nullable()
    java.lang.String offenseCoordinates) {
        return null;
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
}