/*
 * Declares the fixed value sets used across the pay code and converts card networks to and from
 * their upper-case wire names. Both directions of that conversion read one private table.
 */
package com.yandex.xplat.yandex.pay

/** The value sets that the pay API's requests, responses and errors name. */
enum class ErrorCodes {
    amountLimitExceeded, amountMismatch, cardNetworkNotSupported, cardNotFound, codeCheckFailed, gatewayNotFound,
    insecureMerchantOrigin, invalidAmount, invalidCountry, invalidCurrency, invalidVersion, merchantNotFound,
    merchantOriginError,
}

enum class BankName {
    AlfaBank, SberBank, Tinkoff, Vtb, GazpromBank, BankOfMoscow, OpenBank, PromsvyazBank, RosBank, Qiwi, CitiBank,
    UnicreditBank, RaiffeisenBank, UnknownBank,
}

enum class OrderItemTypes { Discount, Pickup, Promocode, Shipping }

enum class PaymentMethodTypes { card }

enum class AuthMethods { panOnly, cloudToken }

enum class ExternalErrorKind { network, authorization, unknown }

enum class ExternalErrorTrigger { internal_sdk, mobile_backend }

enum class TransportErrorCodes { badStatusCode, dataFormatError, noPayload, jsonSerializationError }

enum class PushTokenType { firebase, huawei }

/**
 * undefined is a real member with its own wire name "UNDEFINED". It is distinct from the null that
 * cardNetworkFromString returns for an unknown name.
 */
enum class CardNetworks { amex, discover, jcb, masterCard, maestro, mir, unionPay, visa, visaElectron, undefined }

/**
 * Each of the ten networks maps to its own distinct upper-case name. A network added to the enum
 * needs an entry here too, or cardNetworkToString throws for it.
 */
private val cardNetworkNames = mapOf(
    CardNetworks.amex to "AMEX", CardNetworks.discover to "DISCOVER", CardNetworks.jcb to "JCB",
    CardNetworks.masterCard to "MASTERCARD", CardNetworks.maestro to "MAESTRO", CardNetworks.mir to "MIR",
    CardNetworks.unionPay to "UNIONPAY", CardNetworks.visa to "VISA", CardNetworks.visaElectron to "VISAELECTRON",
    CardNetworks.undefined to "UNDEFINED",
)

/** Case-insensitive; an unknown name gives null. */
fun cardNetworkFromString(value: String): CardNetworks? =
    cardNetworkNames.entries.firstOrNull { it.value == value.uppercase() }?.key

/**
 * getValue throws for a key missing from the table. With every entry present, a value round-trips
 * through cardNetworkFromString: masterCard gives "MASTERCARD", and "MasterCard" is upper-cased
 * back to masterCard.
 */
fun cardNetworkToString(value: CardNetworks): String = cardNetworkNames.getValue(value)
