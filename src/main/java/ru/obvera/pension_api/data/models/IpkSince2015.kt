/*
 * Holds a year, a pension factor and two period lists, and checks whether any of them carries a
 * value.
 */
package ru.obvera.pension_api.data.models

data class IpkSince2015(
    val year: Int?,
    val pensFactor: Double?,
    val detailPeriods: List<DetailPeriod>?,
    val otherPeriods: List<OtherPeriod>?
) {
    fun isVisible(): Boolean {
        // Null and zero both count as empty; a null list gives null, which is not equal to true
        // and so counts as false.
        return (year != null && year != 0) ||
                (pensFactor != null && pensFactor != 0.0) ||
                (detailPeriods?.any { it.isVisible } == true) ||
                (otherPeriods?.any { it.isVisible() } == true)
    }
}
