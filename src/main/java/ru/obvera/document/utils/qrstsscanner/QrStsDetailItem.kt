/*
 * Holds one scanned detail entry: its number, text value and nesting depth.
 */
package ru.obvera.document.utils.qrstsscanner

data class QrStsDetailItem(
    val number: Int,
    val value: String,
    val depth: Int
)
