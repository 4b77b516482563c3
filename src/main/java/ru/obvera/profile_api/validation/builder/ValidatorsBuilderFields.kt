package ru.obvera.profile_api.validation.builder

import ru.obvera.uicomponents.data.EditBottomMessageType

/*
 * Rules of the personal-data form, in the form that screen calls them.
 */

/** The field's key and length limit. */
fun ValidatorsBuilder.forField(maxLength: Int = 0, lengthError: String = "", tag: String = "") =
    configure(fieldName = tag, maxLength = maxLength, maxLengthError = lengthError)

/** The value must wholly match one of [patterns] (e.g. Cyrillic or Latin). */
fun ValidatorsBuilder.withTextPatterns(patterns: List<String>, patternError: String) =
    matchesPatterns(patterns, patternError)

/** The value must not hold any of [separators]. */
fun ValidatorsBuilder.withSeparators(separators: Set<String>, separatorError: String) =
    matchesPatterns(listOf("(?s)(?!.*(" + separators.joinToString("|") { Regex.escape(it) } + ")).*"), separatorError)

/** The value must wholly match each of [patterns]; its message is of type [messageTypePattern]. */
fun ValidatorsBuilder.withPatterns(
    patterns: List<String>,
    patternError: String = "",
    messageTypePattern: EditBottomMessageType = bottomType,
    errorMessage: String = patternError
) = copy(bottomType = messageTypePattern).addRegex(patterns, errorMessage).copy(bottomType = bottomType)

/** No word may be too long. */
fun ValidatorsBuilder.withLength(errorMessage: String) = checkWordLength(errorMessage)

/** With [isRequired] the value must not be empty. */
fun ValidatorsBuilder.withRequired(isRequired: Boolean, errorMessage: String) =
    if (isRequired) required(errorMessage) else this

/**
 * The value (a date, dd.MM.yyyy) must not be earlier than the one [valueProvider] gives; with
 * [isValueMandatory] it fails while that one is not known.
 */
fun ValidatorsBuilder.withValueProvider(valueProvider: () -> String, isValueMandatory: Boolean, errorMessageIfEmpty: String) =
    (if (isValueMandatory) addRule(errorMessageIfEmpty) { valueProvider().isNotEmpty() } else this)
        .isEarlyThan(valueProvider, true, errorMessageIfEmpty)

/** No word may be too long. */
fun ValidatorsBuilder.withWordLength(error: String) = checkWordLength(error)

/**
 * The SNILS check digits (the last two) must match the first nine: the sum of each digit times its
 * weight (9 for the first ... 1 for the ninth), taken modulo 101, with 100 written as 00.
 */
fun ValidatorsBuilder.withChecksum(error: String) = addRule(error) { value ->
    val digits = value.filter(Char::isDigit).map { it - '0' }
    digits.size != 11 || digits.take(9).mapIndexed { i, d -> d * (9 - i) }.sum() % 101 % 100 == digits[9] * 10 + digits[10]
}

/*
 * Rules of the foreign-passport form, in the form that screen calls them.
 */

/** The field's key and length limit; the value must not be empty. */
fun ValidatorsBuilder.baseValidators(maxLength: Int = 0, lengthErrorMessage: String = "", fieldName: String, emptyErrorMessage: String = "") =
    configure(fieldName = fieldName, maxLength = maxLength, maxLengthError = lengthErrorMessage).required(emptyErrorMessage)

/** The value must wholly match one of [patterns]. */
fun ValidatorsBuilder.patternValidator(patterns: List<String>, errorMessage: String) = matchesPatterns(patterns, errorMessage)

/** The value must not hold any of [rejected]. */
fun ValidatorsBuilder.rejectListValidator(rejected: Set<String>, errorMessage: String) = withSeparators(rejected, errorMessage)

/** The value must wholly match each of [patterns]. */
fun ValidatorsBuilder.whitelistValidator(patterns: List<String>, errorMessage: String) = addRegex(patterns, errorMessage)

/** The value must be a real date written in [pattern]. */
fun ValidatorsBuilder.dateFormatValidator(errorMessage: String, pattern: String) =
    addRule(errorMessage) { value -> dateOf(value, pattern) != null }

private fun dateOf(value: String, pattern: String) = value.takeIf { it.length == pattern.length }?.let {
    runCatching { java.text.SimpleDateFormat(pattern, java.util.Locale.ROOT).apply { isLenient = false }.parse(it) }.getOrNull()
}

/** With [isFuture] the date must be after today, else not after it. */
fun ValidatorsBuilder.dateFutureValidator(isFuture: Boolean, errorMessage: String) =
    if (isFuture) addRule(errorMessage) { value -> dateOf(value, "dd.MM.yyyy")?.after(java.util.Date()) == true }
    else isCurrentDate(true, errorMessage)

/** The date must not be earlier (with [notEarlier]; else not later) than the one [bound] gives, once known. */
fun ValidatorsBuilder.dateRangeValidator(bound: () -> String, notEarlier: Boolean, errorMessage: String) =
    isEarlyThan(bound, notEarlier, errorMessage)

/*
 * Rules of the health-insurance policy form, in the form that screen calls them.
 */

/**
 * The input's hint and key; with [maskNoInputErrorMessage] the value must not be empty, with [length] it holds at most
 * that many characters.
 */
fun ValidatorsBuilder.withMask(
    helperText: String = "",
    length: Int = 0,
    maskNoInputErrorMessage: String = "",
    maskText: String = key,
    errorMsgType: EditBottomMessageType = bottomType
) = copy(key = maskText, fieldName = maskText, hint = helperText, maxLength = length, bottomType = errorMsgType)
    .withRequired(maskNoInputErrorMessage.isNotEmpty(), maskNoInputErrorMessage)

/** The value must wholly match each of [regexps]. */
fun ValidatorsBuilder.withRegex(regexps: List<String>, errorMessage: String) = addRegex(regexps, errorMessage)

/** The value holds at most [maxLength] characters; the message is of type [errorMsgType]. */
fun ValidatorsBuilder.withMaxLength(maxLength: Int, lengthErrorMessage: String, errorMsgType: EditBottomMessageType, isRequired: Boolean) =
    copy(maxLength = maxLength, lengthErrorMessage = lengthErrorMessage, bottomType = errorMsgType).withRequired(isRequired, lengthErrorMessage)

/** The input's hint. */
fun ValidatorsBuilder.withHelper(helper: String) = copy(hint = helper)

/** The value must be a date (dd.MM.yyyy); unless [isEmptyAllowed], it must not be empty. */
fun ValidatorsBuilder.withDate(isEmptyAllowed: Boolean, errorMessage: String) =
    dateFormatValidator(errorMessage, "dd.MM.yyyy").withRequired(!isEmptyAllowed, errorMessage)
