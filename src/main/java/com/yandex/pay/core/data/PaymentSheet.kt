/*
 * Bundles merchant, order, currency, country and accepted payment methods for a payment request,
 * and converts them into the cross-platform PaymentSheet using each part's own conversion.
 */
package com.yandex.pay.core.data

internal class PaymentSheet(
    public val merchant: Merchant,
    public val order: Order,
    public val currencyCode: CurrencyCode,
    public val countryCode: CountryCode,
    public val paymentMethods: List<PaymentMethod>,
) {

    /**
     * Built anew on every read; the mapped method list is a fresh mutable list, so changing it
     * leaves paymentMethods untouched.
     */
    internal val xplat: com.yandex.xplat.yandex.pay.PaymentSheet
        get() = com.yandex.xplat.yandex.pay.PaymentSheet(
            merchant.xplat,
            order.getXplat(),
            currencyCode.xplat,
            countryCode.xplat,
            paymentMethods.map { it.xplat }.toMutableList(),
        )
}
