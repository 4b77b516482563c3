/*
 * Makes the wrapper-package BillWrapper reachable under this model package name as well.
 */
package ru.obvera.payment.data.bill.model

typealias BillWrapper = ru.obvera.payment.data.bill.wrapper.BillWrapper
