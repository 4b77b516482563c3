/*
 * Wrapper that holds a list of addresses under the name elements.
 */
package ru.obvera.address_api.data.model

data class EsiaAddressList(
    val elements : List<EsiaAddress>
)
