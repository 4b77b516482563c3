/*
 * Lists the one-letter result codes and the letter behind each one.
 */
package ru.obvera.payment_api.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Код результата обработки, приходящий от сервера одной буквой
 */
enum class BankAccountsResultState(val value: String) {

    @SerializedName("A")
    A("A"),

    @SerializedName("B")
    B("B"),

    @SerializedName("F")
    F("F"),

    @SerializedName("T")
    T("T"),

    @SerializedName("O")
    O("O"),

    @SerializedName("D")
    D("D"),
}
