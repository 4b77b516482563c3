/*
 * Maps a bank name string to the matching BankName constant, and falls back to UnknownBank.
 */
package com.yandex.xplat.yandex.pay

fun stringToBankName(strName: String?): BankName {
    // Null input also yields UnknownBank.
    if (strName == null) {
        return BankName.UnknownBank
    }
    // Each case compares the input with a constant's toString(), so only an exact, case-sensitive
    // match counts, and an unlisted or differently cased name gives UnknownBank.
    return when (strName) {
        BankName.AlfaBank.toString() -> BankName.AlfaBank
        BankName.SberBank.toString() -> BankName.SberBank
        BankName.Tinkoff.toString() -> BankName.Tinkoff
        BankName.Vtb.toString() -> BankName.Vtb
        BankName.GazpromBank.toString() -> BankName.GazpromBank
        BankName.BankOfMoscow.toString() -> BankName.BankOfMoscow
        BankName.OpenBank.toString() -> BankName.OpenBank
        BankName.PromsvyazBank.toString() -> BankName.PromsvyazBank
        BankName.RosBank.toString() -> BankName.RosBank
        BankName.Qiwi.toString() -> BankName.Qiwi
        BankName.CitiBank.toString() -> BankName.CitiBank
        BankName.UnicreditBank.toString() -> BankName.UnicreditBank
        BankName.RaiffeisenBank.toString() -> BankName.RaiffeisenBank
        else -> BankName.UnknownBank
    }
}
