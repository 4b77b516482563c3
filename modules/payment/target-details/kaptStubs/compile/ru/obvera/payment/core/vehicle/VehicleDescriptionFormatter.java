package ru.obvera.payment.core.vehicle;

/**
 * Описание транспортного средства штрафа: название, госномер и текст (статья), через запятую.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000 \n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u001a\u0010\u0006\u001a\u00020\u00072\b\u0010\b\u001a\u0004\u0018\u00010\t2\b\u0010\n\u001a\u0004\u0018\u00010\u0007R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u000b"}, d2 = {"Lru/obvera/payment/core/vehicle/VehicleDescriptionFormatter;", "", "resources", "Landroid/content/res/Resources;", "<init>", "(Landroid/content/res/Resources;)V", "format", "", "vehicle", "Lru/obvera/payment_api/data/model/history/Vehicle;", "text", "payment-details"})
public final class VehicleDescriptionFormatter {
    @org.jetbrains.annotations.NotNull()
    private final android.content.res.Resources resources = null;
    
    public VehicleDescriptionFormatter(@kotlin.Suppress(names = {"unused"})
    @org.jetbrains.annotations.NotNull()
    android.content.res.Resources resources) {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String format(@org.jetbrains.annotations.Nullable()
    ru.obvera.payment_api.data.model.history.Vehicle vehicle, @org.jetbrains.annotations.Nullable()
    java.lang.String text) {
        return null;
    }
}