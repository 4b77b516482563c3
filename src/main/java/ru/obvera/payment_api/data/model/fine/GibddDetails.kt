/*
 * Immutable record of a violation's division, car, date, time, offense and signature; only docNum
 * and docDate may be null.
 */
package ru.obvera.payment_api.data.model.fine

data class GibddDetails(
    val offenseDivision: String,
    val offenseDivisionName: String,
    val carModel: String,
    val carNumber: String,
    val violationDate: String,
    val violationTime: String,
    val deptCode: String,
    val signature: String,
    val offense: String,
    val hasPhoto: Boolean,
    val docNum: String?,
    val docDate: String?
)
