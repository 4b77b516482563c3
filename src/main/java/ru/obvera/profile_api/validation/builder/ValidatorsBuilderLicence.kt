package ru.obvera.profile_api.validation.builder

import ru.obvera.uicomponents.data.EditBottomMessageType

/*
 * Rules of the driver's licence form, in the form that screen calls them.
 */

/**
 * The field's key and length limit; an empty value gives [emptyError] of type [emptyType] (NONE: the field may stay
 * empty).
 */
fun ValidatorsBuilder.configure(
    id: String = key,
    length: Int = maxLength,
    lengthErrorMessage: String = this.lengthErrorMessage,
    emptyError: String = "",
    emptyType: EditBottomMessageType = EditBottomMessageType.ERROR
) = copy(key = id, fieldName = id, maxLength = length, lengthErrorMessage = lengthErrorMessage)
    .withRequired(emptyType != EditBottomMessageType.NONE, emptyError)

/** The value must wholly match one of [patterns]. */
fun ValidatorsBuilder.pattern(patterns: List<String>, error: String) = matchesPatterns(patterns, error)

/** The value must be a date (dd.MM.yyyy), after today with [isFuture], else not after it. */
fun ValidatorsBuilder.date(isFuture: Boolean, error: String) =
    dateFormatValidator(error, "dd.MM.yyyy").dateFutureValidator(isFuture, error)

/** The date must not be earlier than [minimumDateText] gives (with [anyDate] the same day passes too), once known. */
fun ValidatorsBuilder.minDate(minimumDateText: () -> String, anyDate: Boolean, minErrorMessage: String) =
    isEarlyThan(minimumDateText, true, minErrorMessage)
        .let { if (anyDate) it else it.addRule(minErrorMessage) { value -> value != minimumDateText() } }

/** No word may be too long. */
fun ValidatorsBuilder.wordLength(error: String) = checkWordLength(error)

/** The field may stay empty; [message] is its hint. */
fun ValidatorsBuilder.optional(message: String) = copy(hint = message)

/** The value must be a year from [min] to [max] (both read when the value is checked). */
fun ValidatorsBuilder.yearRange(min: () -> Int, max: () -> Int, errorMessage: String) =
    addRule(errorMessage) { value -> value.toIntOrNull()?.let { it in min()..max() } == true }
