/*
 * Holds a single position string as a value-compared data object.
 */
package ru.obvera.core.map

data class Point(val pos: String)
