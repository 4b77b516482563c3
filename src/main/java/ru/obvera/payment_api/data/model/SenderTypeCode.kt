/*
 * Two sender kinds, ORDER and GEPS, held as plain enum constants.
 */
package ru.obvera.payment_api.data.model

enum class SenderTypeCode {
    ORDER, GEPS
}
