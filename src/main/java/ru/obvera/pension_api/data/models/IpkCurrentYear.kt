package ru.obvera.pension_api.data.models

/**
 * @param currentYear Текущий год
 * @param currentYearPensFactor Пенсионный коэффициент
 * @param quarterPeriods Периоды по кварталам
 */
data class IpkCurrentYear(
    val currentYear: Int?,
    val currentYearPensFactor: Double?,
    val quarterPeriods: List<QuarterPeriod>?,
) {
    /**
     * Видим, если хотя бы одно значение задано и не равно нулю
     * или хотя бы один период видим
     */
    val isVisible: Boolean
        get() = (currentYear != null && currentYear != 0)
                || (currentYearPensFactor != null && currentYearPensFactor != 0.0)
                || quarterPeriods?.any { it.isVisible() } == true
}
