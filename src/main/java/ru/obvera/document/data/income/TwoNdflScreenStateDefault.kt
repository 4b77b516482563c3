/*
 * Stateless default screen state, a single shared object instance.
 */
package ru.obvera.document.data.income

object TwoNdflScreenStateDefault: TwoNdflScreenState()
