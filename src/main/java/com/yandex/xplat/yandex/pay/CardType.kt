package com.yandex.xplat.yandex.pay

/**
 * A card network's number prefixes (inclusive intervals, compared on the common prefix length), valid number
 * lengths and CVN length. The prefixes of the networks do not overlap, so a full number names one network.
 */
class CardType(
    val cardNetwork: CardNetworks,
    val patterns: List<CardNetworkNumberPattern>,
    val validLengths: List<Int>,
    val cvvLength: Int,
) {
    companion object {
        private fun type(network: CardNetworks, lengths: List<Int>, cvv: Int, vararg intervals: Pair<String, String?>) =
            CardType(network, intervals.map { CardNetworkNumberPattern(it.first, it.second) }, lengths, cvv)

        @JvmStatic
        val allCardTypes: List<CardType> = listOf(
            type(CardNetworks.mir, listOf(16, 17, 18, 19), 3, "2200" to "2204"),
            type(CardNetworks.visa, listOf(13, 16, 19), 3, "4" to null),
            type(CardNetworks.masterCard, listOf(16), 3, "51" to "55", "2221" to "2720"),
            type(CardNetworks.maestro, listOf(12, 13, 14, 15, 16, 17, 18, 19), 3, "50" to null, "56" to "58", "63" to null, "67" to null),
            type(CardNetworks.amex, listOf(15), 4, "34" to null, "37" to null),
            type(CardNetworks.jcb, listOf(16, 17, 18, 19), 3, "3528" to "3589"),
            type(CardNetworks.unionPay, listOf(16, 17, 18, 19), 3, "62" to null),
            type(CardNetworks.discover, listOf(16, 19), 3, "6011" to null, "644" to "649", "65" to null),
            type(CardNetworks.visaElectron, listOf(16), 3),
        )

        /** A number of no known network: the common 16 digits and a 3-digit CVN. */
        private val undefinedType = CardType(CardNetworks.undefined, emptyList(), listOf(16), 3)

        @JvmStatic
        fun cardTypeByNetwork(network: CardNetworks): CardType =
            allCardTypes.firstOrNull { it.cardNetwork == network } ?: undefinedType

        @JvmStatic
        fun cardTypeFromCardNumber(cardNumber: String): CardType =
            CardNetworkChecker.instance.lookup(cardNumber)?.let { cardTypeByNetwork(it) } ?: undefinedType
    }
}
