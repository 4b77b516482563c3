package ru.obvera.payment_api.data.model.fine

/**
 * Подразделение, куда подаётся жалоба на штраф: его место «широта,долгота» (null — не указано).
 */
data class AppealDepartment(val coordinates: String?)
