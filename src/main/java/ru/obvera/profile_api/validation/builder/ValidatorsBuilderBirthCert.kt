package ru.obvera.profile_api.validation.builder

import ru.obvera.uicomponents.data.EditBottomMessageType

/*
 * Rules of the birth certificate forms, in the two forms those widgets call them.
 */

/** The field's key and length limit; with [mandatoryError] the value must not be empty. */
fun ValidatorsBuilder.onField(fieldName: String, maxLength: Int = 0, lengthError: String = "", mandatoryError: String = "") =
    configure(fieldName = fieldName, maxLength = maxLength, maxLengthError = lengthError)
        .withRequired(mandatoryError.isNotEmpty(), mandatoryError)

/** The date must not be earlier (with [notEarlier]; else not later) than the one [other] gives, once known. */
fun ValidatorsBuilder.addRule(other: () -> String?, notEarlier: Boolean, error: String) =
    isEarlyThan({ other().orEmpty() }, notEarlier, error)

/** The value must be a date; unless [allowFuture], not after today. */
fun ValidatorsBuilder.addRule(allowFuture: Boolean, error: String) =
    dateFormatValidator(error, "dd.MM.yyyy").let { if (allowFuture) it else it.isCurrentDate(true, error) }

/** The value must wholly match each of [patterns]. */
fun ValidatorsBuilder.addRule(patterns: List<String>, error: String) = addRegex(patterns, error)

/** No word may be too long. */
fun ValidatorsBuilder.forbidWords(error: String) = checkWordLength(error)

/** The field's key, hint, message type and length limit. */
fun ValidatorsBuilder.start(
    message: String = hint,
    field: String = key,
    bottomMessageType: EditBottomMessageType = bottomType,
    maxLength: Int = this.maxLength,
    errorMessageLength: String = lengthErrorMessage,
    errorMessage: String = errorText
) = copy(key = field, fieldName = field, hint = message, bottomType = bottomMessageType, maxLength = maxLength,
    lengthErrorMessage = errorMessageLength, errorText = errorMessage)

/** The value must wholly match each of [patterns]. */
fun ValidatorsBuilder.regex(patterns: List<String>, error: String) = addRegex(patterns, error)

fun ValidatorsBuilder.toList() = build()

/** The value must be a date; unless [allowFuture], not after today. */
fun ValidatorsBuilder.compareWithCurrentDate(allowFuture: Boolean, error: String) = addRule(allowFuture, error)

/** The date must not be earlier (with [notEarlier]; else not later) than the one [other] gives, once known. */
fun ValidatorsBuilder.compareWithDate(other: () -> String?, notEarlier: Boolean, error: String) = addRule(other, notEarlier, error)

/** The value must neither begin nor end with any of [symbols] (e.g. a dash). */
fun ValidatorsBuilder.withStartEndRestriction(symbols: Set<String>, error: String) =
    addRule(error) { value -> symbols.none { value.startsWith(it) || value.endsWith(it) } }
