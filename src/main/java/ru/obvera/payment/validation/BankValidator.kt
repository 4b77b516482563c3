package ru.obvera.payment.validation

/** Номер счёта по БИК банка: 20 цифр, контрольный ключ по трём последним цифрам БИК (веса 7, 1, 3). */
object BankValidator {
    private val WEIGHTS = intArrayOf(7, 1, 3)

    fun validate(account: String, bic: String): Boolean {
        if (account.length != 20 || !account.all(Char::isDigit) || bic.length != 9 || !bic.all(Char::isDigit)) return false
        return (bic.takeLast(3) + account).mapIndexed { i, c -> (c - '0') * WEIGHTS[i % 3] }.sum() % 10 == 0
    }
}
