package ru.obvera.profile_api.validation.builder

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.obvera.profile_api.validation.Validator
import ru.obvera.uicomponents.data.EditBottomMessage

/*
 * Rules of the document forms, in the form those screens call them. An empty value is left to
 * [ValidatorsBuilder.required], as with the other rules.
 */

/** The field's name, hint, message and length limit. */
fun ValidatorsBuilder.configure(
    fieldName: String,
    errorMessage: String = errorText,
    helperText: String = hint,
    maxLength: Int = this.maxLength,
    maxLengthError: String = errorMessage,
    errorMessageIfEmpty: String = errorMessage,
    maxLengthErrorMessage: String = maxLengthError
) = copy(key = fieldName, fieldName = fieldName, hint = helperText, maxLength = maxLength, errorText = errorMessageIfEmpty,
    lengthErrorMessage = maxLengthErrorMessage)

/** The value must wholly match each of [patterns]. */
fun ValidatorsBuilder.addRegex(patterns: List<String>, errorText: String) =
    patterns.fold(this) { builder, pattern -> builder.matchesPatterns(listOf(pattern), errorText) }

fun ValidatorsBuilder.isRequired(errorText: String) = required(errorText)

/** No word may be longer than [MAX_WORD_LENGTH] characters. */
fun ValidatorsBuilder.checkWordLength(errorText: String) =
    addRule(errorText) { value -> value.split(Regex("\\s+")).all { it.length <= MAX_WORD_LENGTH } }

/** The value must be a date (dd.MM.yyyy) before today, or today too when [allowToday]. */
fun ValidatorsBuilder.isCurrentDate(allowToday: Boolean, errorText: String) = addRule(errorText) { value ->
    val date = parseDate(value) ?: return@addRule false
    val today = parseDate(format().format(Date()))!!
    if (allowToday) !date.after(today) else date.before(today)
}

/**
 * The value must not be later than the date [other] gives, or, when [reverse], not earlier; an
 * empty or malformed other date is not compared.
 */
fun ValidatorsBuilder.isEarlyThan(other: () -> String, reverse: Boolean, errorText: String) = addRule(errorText) { value ->
    val date = parseDate(value) ?: return@addRule false
    val bound = parseDate(other()) ?: return@addRule true
    if (reverse) !date.before(bound) else !date.after(bound)
}

private const val MAX_WORD_LENGTH = 30

private fun format() = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).apply { isLenient = false }

private fun parseDate(value: String): Date? = try {
    value.takeIf { it.length == 10 }?.let { format().parse(it) }
} catch (e: ParseException) {
    null
}

/** Adds a rule after those already set (the length limit stays first). */
internal fun ValidatorsBuilder.addRule(errorText: String, passes: (String) -> Boolean): ValidatorsBuilder {
    val rules = build().drop(if (maxLength > 0) 1 else 0)
    return copy(rules = rules + object : Validator<String> {
        override fun validate(value: String) =
            if (value.isEmpty() || passes(value)) null else EditBottomMessage(errorText, bottomType)
    })
}
