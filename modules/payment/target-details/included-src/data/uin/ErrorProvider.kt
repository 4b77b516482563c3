package ru.obvera.payment.data.uin

/**
 * Строка результата поиска по УИН: найденный счёт ([ErrorType.BILL]) или ошибка поиска.
 */
interface ErrorProvider {
    val errorType: ErrorType
}

enum class ErrorType {
    BILL,
    ERROR
}

typealias ErrorType2 = ErrorType
