/*
 * Makes the bills-package BillInfo reachable under this package name as well.
 */
package ru.obvera.payment.data.bill.model

typealias BillInfo = ru.obvera.payment.data.bills.model.BillInfo
