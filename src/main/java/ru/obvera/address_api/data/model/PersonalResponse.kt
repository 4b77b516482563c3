/*
 * Carries an optional address list that defaults to null when not supplied.
 */
package ru.obvera.address_api.data.model

data class PersonalResponse(
    val addresses: EsiaAddressList? = null
)
