/*
 * One other period: name, pension factor and service length, with a visibility check.
 */
package ru.obvera.pension_api.data.models

data class OtherPeriod(
    val periodName: String?,
    val otherPeriodPensFactor: Double?,

    val servLenYearsOtherPeriod: Int?,
    val servLenMonthsOtherPeriod: Int?,
    val servLenDaysOtherPeriod: Int?
) {
    fun isVisible(): Boolean {
        // A null name or "0" means unnamed; then any non-null, non-zero number makes it visible.
        return if (periodName == null || periodName == "0") {
            (otherPeriodPensFactor != null && otherPeriodPensFactor != 0.0) ||
                (servLenYearsOtherPeriod != null && servLenYearsOtherPeriod != 0) ||
                (servLenMonthsOtherPeriod != null && servLenMonthsOtherPeriod != 0) ||
                (servLenDaysOtherPeriod != null && servLenDaysOtherPeriod != 0)
        } else {
            // Any other name shows the period regardless of its numbers.
            true
        }
    }
}
