/*
 * Declares an empty sealed base with no subclasses in this file.
 */
package ru.obvera.document.data.income

sealed class TwoNdflItem
