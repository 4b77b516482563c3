package ru.obvera.payment.utils

/** Строковые проверки [StringUtils] в виде функций и расширений пакета. */
fun hasText(value: String?): Boolean = StringUtils.hasText(value)

@JvmName("hasTextExt")
fun String?.hasText(): Boolean = StringUtils.hasText(this)

/** Значение есть и не пусто из одних пробелов. */
fun isFilled(value: String?): Boolean = StringUtils.hasText(value)

fun String?.isValid(): Boolean = StringUtils.isValid(this)

fun String?.isEmptyValue(): Boolean = StringUtils.isEmpty(this)

fun String?.isNotEmptyValue(): Boolean = StringUtils.isNotEmpty(this)

fun nullToEmpty(value: String?): String = value.orEmpty()

/** Сумма отсутствует или равна нулю. */
fun Double?.isZero(): Boolean = this == null || this == 0.0

/** Сумма текстом, как её вводит плательщик: "350.5". */
fun Double.toAmountString(): String = toString()

/** Тип загружаемого PDF-файла [name]. */
fun buildPdfMime(name: String): String = "application/pdf"

fun Any?.isNull(): Boolean = this == null

/** Сумма к оплате с комиссией, как её шлёт аналитика. */
fun buildPayTotal(payContract: ru.obvera.payment.data.contract.PayContract): String = payContract.totalAmount.value.toAmountString()

/** Строка есть и не пуста. */
fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** Адрес без пробелов по краям и экранированных "\/" ([StringUtils.normalize]). */
fun String.normalize(): String = StringUtils.normalize(this)

fun Any?.isNotNull(): Boolean = this != null

/** Текст [html] с разметкой HTML в [this]; его нет — пусто. */
fun android.widget.TextView.setTextFromHTML(html: String?) {
    text = androidx.core.text.HtmlCompat.fromHtml(html.orEmpty(), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/** Значение есть (не null). */
fun Any?.isPresent(): Boolean = AmountChecks.isPresent(this)
