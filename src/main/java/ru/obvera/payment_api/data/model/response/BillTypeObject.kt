/*
 * Contract for any model that reports which bill category it belongs to.
 */
package ru.obvera.payment_api.data.model.response

interface BillTypeObject {
    val billType: BillType
}
