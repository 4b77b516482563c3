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

/** Значение поля даты (дд.ММ.гггг) или текста в том виде, в каком его принимает сервер. */
fun String.toDotDate(): String? = DocumentStringFormatter.format(this)

/** Фамилия или имя в том виде, в каком его принимает сервер. */
fun String.formatName(): String? = DocumentStringFormatter.format(this)

/** Дата окончания действия (дд.ММ.гггг) в том виде, в каком её принимает сервер. */
fun String.toConfirmationDate(): String? = DocumentStringFormatter.format(this)
