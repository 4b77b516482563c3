/*
 * Holds one nullable attribute string, compared by value as a data class.
 */
package ru.obvera.payment_api.data.model.response

data class GroupingResponse(val attrValue: String?)
