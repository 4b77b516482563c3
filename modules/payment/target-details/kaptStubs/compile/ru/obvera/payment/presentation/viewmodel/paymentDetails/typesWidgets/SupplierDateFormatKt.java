package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets;

@kotlin.Metadata(mv = {2, 3, 0}, k = 2, xi = 48, d1 = {"\u0000\u001a\n\u0000\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a,\u0010\u0000\u001a\u00020\u0001*\u00020\u00022\b\u0010\u0003\u001a\u0004\u0018\u00010\u00012\b\u0010\u0004\u001a\u0004\u0018\u00010\u00012\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u001a+\u0010\u0000\u001a\u00020\u0001*\u0004\u0018\u00010\u00012\b\u0010\u0004\u001a\u0004\u0018\u00010\u00012\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u0007\u00a2\u0006\u0002\b\b\u001a$\u0010\t\u001a\u00020\u0001*\u0004\u0018\u00010\u00012\b\u0010\u0004\u001a\u0004\u0018\u00010\u00012\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u00a8\u0006\n"}, d2 = {"format", "", "Lru/obvera/core/utils/date/DateFormatter;", "name", "date", "resources", "Ljavax/inject/Provider;", "Landroid/content/res/Resources;", "formatSupplier", "formatDocumentTitle", "payment-details"})
public final class SupplierDateFormatKt {
    
    /**
     * «Поставщик от 01.01.2024» для виджетов деталей: без даты — только поставщик, без поставщика — только дата.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String format(@org.jetbrains.annotations.NotNull()
    ru.obvera.core.utils.date.DateFormatter $this$format, @org.jetbrains.annotations.Nullable()
    java.lang.String name, @org.jetbrains.annotations.Nullable()
    java.lang.String date, @org.jetbrains.annotations.NotNull()
    javax.inject.Provider<android.content.res.Resources> resources) {
        return null;
    }
    
    @kotlin.jvm.JvmName(name = "formatSupplier")
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String formatSupplier(@org.jetbrains.annotations.Nullable()
    java.lang.String $this$format, @org.jetbrains.annotations.Nullable()
    java.lang.String date, @org.jetbrains.annotations.NotNull()
    javax.inject.Provider<android.content.res.Resources> resources) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String formatDocumentTitle(@org.jetbrains.annotations.Nullable()
    java.lang.String $this$formatDocumentTitle, @org.jetbrains.annotations.Nullable()
    java.lang.String date, @org.jetbrains.annotations.NotNull()
    javax.inject.Provider<android.content.res.Resources> resources) {
        return null;
    }
}