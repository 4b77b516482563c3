/*
 * An attribute list type whose value lookup returns the first match by name, or null.
 */
package ru.obvera.epgunetwork.data

class AddAttrs : ArrayList<AddAttr>() {
    private fun getAttrByName(name: String): AddAttr? = firstOrNull { it.name == name }

    fun getAttrValue(name: String): String? = getAttrByName(name)?.value
}
