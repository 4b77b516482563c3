package ru.obvera.profile_api.validation.builder

import javax.inject.Inject
import ru.obvera.profile_api.validation.MaxLengthValidator
import ru.obvera.profile_api.validation.NotEmptyValidator
import ru.obvera.profile_api.validation.Validator
import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * The rules of one form field, set up in a chain: [copy] gives the field's key, hint, length limit
 * and message types, each rule call adds one rule, [build] gives the validators in order, the
 * length limit first. Pattern, set and range rules leave an empty value to [required].
 *
 * @param maxLength longest allowed value, 0 for no limit
 * @param topType type of the message above the input
 * @param bottomType type of the messages that the rules give
 */
data class ValidatorsBuilder(
    val key: String = "",
    val fieldName: String = key,
    val hint: String = "",
    val maxLength: Int = 0,
    val errorText: String = "",
    val lengthErrorMessage: String = errorText,
    val topType: EditBottomMessageType = EditBottomMessageType.NONE,
    val bottomType: EditBottomMessageType = EditBottomMessageType.ERROR,
    private val rules: List<Validator<String>> = emptyList()
) {

    @Inject
    constructor() : this(key = "")

    /** The value must wholly match one of [patterns]. */
    fun matchesPatterns(patterns: List<String>, errorText: String) =
        rule(errorText) { value -> patterns.any { Regex(it).matches(value) } }

    /** The value must not be empty. */
    fun required(errorText: String) = copy(rules = rules + NotEmptyValidator(errorText, bottomType))

    /** The value must be one of [values]. */
    fun beDefined(values: Set<String>, errorText: String) = rule(errorText) { it in values }

    /** The value must be a whole number from [min] to [max]. */
    fun beBetWeen(min: Int, max: Int, errorText: String) =
        rule(errorText) { value -> value.toIntOrNull()?.let { it in min..max } == true }

    /** The same with bounds read at each check (such as the current year). */
    fun beBetWeen(min: () -> Int, max: () -> Int, errorText: String) =
        rule(errorText) { value -> value.toIntOrNull()?.let { it in min()..max() } == true }

    fun build(): MutableList<Validator<String>> =
        (listOfNotNull(maxLength.takeIf { it > 0 }?.let { MaxLengthValidator(it, lengthErrorMessage, bottomType) }) + rules)
            .toMutableList()

    private fun rule(errorText: String, passes: (String) -> Boolean) = copy(rules = rules + object : Validator<String> {
        override fun validate(value: String) =
            if (value.isEmpty() || passes(value)) null else EditBottomMessage(errorText, bottomType)
    })
}
