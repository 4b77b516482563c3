/*
 * Holds the full and short logo variants of one bank.
 */
package com.yandex.xplat.yandex.pay

open class BankLogo(val full: BankLogoItem, val short: BankLogoItem)
