/*
 * Public card networks, each paired with its cross-platform value. The xplat field converts
 * outward and from converts back.
 */
package com.yandex.pay.core.data

import com.yandex.xplat.yandex.pay.CardNetworks

enum class CardNetwork(internal val xplat: CardNetworks) {
    AmericanExpress(CardNetworks.amex),
    Discover(CardNetworks.discover),
    JCB(CardNetworks.jcb),
    MasterCard(CardNetworks.masterCard),
    Maestro(CardNetworks.maestro),
    MIR(CardNetworks.mir),
    UnionPay(CardNetworks.unionPay),
    Visa(CardNetworks.visa),
    VisaElectron(CardNetworks.visaElectron);

    /**
     * The lookup scans the entries in order, so if two entries shared a value, the earlier one
     * would win.
     */
    companion object {
        /** Null for a network the library does not know. */
        fun from(xplat: CardNetworks): CardNetwork? = values().firstOrNull { it.xplat == xplat }
    }
}
