/*
 * Holds optional name/value attributes plus a name; a lookup returns the first match's value, or
 * null when absent.
 */
package ru.obvera.payment_api.data.model.details

import ru.obvera.epgunetwork.data.AddAttr

data class DetailsAddAttrs(
    val addAttrs: List<AddAttr>? = null,
    val fnsName: String? = null,
) {

    fun findByName(name: String) = addAttrs?.find { it.name == name }?.value

    val debtText: String?
        get() = findByName("debtText")
}
