/*
 * Holds one CommissionInfo, read from the JSON key spelled comissionInfo.
 */
package ru.obvera.payment_api.data.model.commision

data class CommissionData(val comissionInfo: CommissionInfo)
