/*
 * Each constant carries a type string; WEBMONEY and ELPLAT use lowercase strings, unlike their
 * constant names.
 */
package ru.obvera.payment_api.data.model.fns

enum class EmoneyType(val type: String) {
    YADENGI("YADENGI"),
    QIWI("QIWI"),
    WEBMONEY("webmoney"),
    ELPLAT("elplat")
}
