/*
 * List helpers that find the first attribute whose name matches; getDoubleAttrValue throws
 * NumberFormatException if a found value isn't numeric.
 */
@file:JvmName("AddAttrsKt")

package ru.obvera.epgunetwork.data

fun List<AddAttr>.getAttrByName(name: String): AddAttr? = firstOrNull { it.name == name }

fun List<AddAttr>.getAttrValue(name: String): String? = getAttrByName(name)?.value

fun List<AddAttr>.getDoubleAttrValue(name: String): Double? = getAttrByName(name)?.value?.toDouble()
