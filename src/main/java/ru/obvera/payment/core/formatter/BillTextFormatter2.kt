/*
 * Second name for BillTextFormatter; both refer to one class.
 */
package ru.obvera.payment.core.formatter

typealias BillTextFormatter2 = BillTextFormatter
