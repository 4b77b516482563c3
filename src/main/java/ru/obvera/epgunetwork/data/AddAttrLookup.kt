package ru.obvera.epgunetwork.data

/** The value of the attribute named [name] in [attrs], as [getAttrValue] on the list. */
fun getAttrValue(attrs: List<AddAttr>, name: String): String? = attrs.getAttrValue(name)
