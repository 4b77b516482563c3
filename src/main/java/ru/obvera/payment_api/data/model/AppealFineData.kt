/*
 * A read-only interface of nullable fine properties; each implementer decides where every value
 * comes from.
 */
package ru.obvera.payment_api.data.model

import java.util.Date

interface AppealFineData {
    val billNumber: String?
    val billDate: Date?
    val routeNumber: String?
    val hasAppealDepartment: Boolean?
    val addRegionAppeal: Boolean?
    val isOwner: Boolean?
}
