/*
 * Builds the analytics events for the departments section. Each event passes the shared SECTION
 * string and an event name to AnalyticsEvent, and three of the four also pass a parameter map.
 * Callers get an event either by calling openDepartment or by constructing one of the nested
 * classes, and either way each use creates a new instance.
 */
package ru.obvera.departments.analytics

import ru.obvera.analytics.events.AnalyticsEvent

private const val SECTION = "Departments"

/** События списка отделений. */
object DepartmentsAnalytics {
    fun openDepartment(name: String) = AnalyticsEvent(SECTION, "openDepartment", mapOf("name" to name))
}

/** События карточки отделения. */
object DepartmentsEvents {
    class MAP_YANDEX_NAVI : AnalyticsEvent(SECTION, "mapNavigator")
}

/** События экрана карты. */
object MapEvents {
    class SCREEN : AnalyticsEvent(SECTION, "mapScreen", mapOf("action" to "open_screen"))
}

/** Выбор отделения на карте. */
object MapDepartmentEvents {
    class DEPARTMENT_SELECTED(name: String) : AnalyticsEvent(SECTION, "departmentSelected", mapOf("name" to name))
}
