/*
 * Pairs a quarter with employer details: a null or zero quarter is visible only when some employer
 * is visible, and a null list hides it.
 */
package ru.obvera.pension_api.data.models

data class QuarterPeriod(
    val quarter: Int?,
    val detailEmployer: List<DetailEmployer>?
) {
    fun isVisible(): Boolean {
        return if (quarter == null || quarter == 0) {
            detailEmployer?.any { it.isVisible } ?: false
        } else {
            true
        }
    }
}
