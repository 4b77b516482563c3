package ru.obvera.document.presentation.viewModel

/**
 * Значения полей формы документа в том виде, в каком их принимает сервер.
 */
object DocumentStringFormatter {

    /**
     * Значение поля без пробелов по краям; пустое поле не отправляется (null).
     */
    fun format(value: String): String? = value.trim().ifEmpty { null }
}
