/*
 * A work period detail record with nullable fields and two derived values: a display string for
 * the date range and a visibility flag.
 */
package ru.obvera.pension_api.data.models

data class DetailPeriod(
    val entNam: String?,
    val paymentsSum: Double?,
    val accPayment: Double?,
    val servLenYears: Int?,
    val servLenMonths: Int?,
    val servLenDays: Int?,
    val beg: String?,
    val end: String?
) {
    /**
     * Null unless both ends are set and neither is "0". For example, beg "A" and end "B" give "A —
     * B".
     */
    val workPeriod: String?
        get() = if (beg == null || beg == "0" || end == null || end == "0") null else "$beg — $end"

    /**
     * True if any one field carries a value. A period with only beg set is visible even though
     * workPeriod is null.
     */
    val isVisible: Boolean
        get() = !(entNam == null || entNam == "0")
        || !(beg == null || beg == "0")
        || !(end == null || end == "0")
        || (paymentsSum != null && paymentsSum != 0.0)
        || (accPayment != null && accPayment != 0.0)
        || (servLenYears != null && servLenYears != 0)
        || (servLenMonths != null && servLenMonths != 0)
        || (servLenDays != null && servLenDays != 0)

}
