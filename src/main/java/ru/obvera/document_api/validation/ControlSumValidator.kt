package ru.obvera.document_api.validation

import ru.obvera.profile_api.validation.Validator
import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * Контрольные цифры ИНН: у 10-значного номера десятая, у 12-значного одиннадцатая и двенадцатая
 * (сумма цифр с весами по модулю 11, затем 10). Значения другой длины или не из цифр проверяют
 * другие правила поля.
 */
class ControlSumValidator<T>(
    private val errorText: String,
    private val type: EditBottomMessageType = EditBottomMessageType.ERROR
) : Validator<T> {

    override fun validate(value: T): EditBottomMessage? {
        val digits = value.toString().map { it - '0' }
        if (digits.any { it !in 0..9 } || digits.size != 10 && digits.size != 12) return null
        val valid = if (digits.size == 10) checkDigit(digits, 9) == digits[9]
        else checkDigit(digits, 10) == digits[10] && checkDigit(digits, 11) == digits[11]
        return if (valid) null else EditBottomMessage(errorText, type)
    }

    /** The check digit of the first [count] digits. */
    private fun checkDigit(digits: List<Int>, count: Int) =
        WEIGHTS.takeLast(count).zip(digits).sumOf { (weight, digit) -> weight * digit } % 11 % 10

    private companion object {
        val WEIGHTS = listOf(3, 7, 2, 4, 10, 3, 5, 9, 4, 6, 8)
    }
}
