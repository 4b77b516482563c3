/*
 * Sealed base for screen states; the Default and Error objects extend it.
 */
package ru.obvera.document.data.income

sealed class TwoNdflScreenState
