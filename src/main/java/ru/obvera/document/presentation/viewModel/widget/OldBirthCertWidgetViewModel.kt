/*
 * Extends the birth certificate widget with two optional form fields, a series and an act number.
 * Each field has its own validator chain built from the shared ValidatorsBuilder. reInit runs the
 * base setup, copies the series and act number from the contract's current document into the
 * fields, and then registers both fields with the contract's validation controller.
 * numberValidators replaces the base number rule with a digits-only pattern. currentDocument takes
 * the base document and overwrites series and actNo with the field values.
 */
package ru.obvera.document.presentation.viewModel.widget

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import ru.obvera.document.DocumentResources
import ru.obvera.document.domain.BirthCertContract
import ru.obvera.document_api.data.models.Document
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.profile_api.validation.builder.optional
import ru.obvera.profile_api.validation.controller.registerFields
import ru.obvera.profile_api.validation.builder.start
import ru.obvera.profile_api.validation.builder.withMaxLength
import ru.obvera.profile_api.validation.builder.withPatterns
import ru.obvera.profile_api.validation.builder.withStartEndRestriction
import ru.obvera.uicomponents.data.EditBottomMessageType

class OldBirthCertWidgetViewModel(
    resourcesProvider: Provider<Resources>,
    birthCertContract: BirthCertContract,
    validatorsBuilder: ValidatorsBuilder
) : BirthCertWidgetViewModel(resourcesProvider, birthCertContract, validatorsBuilder) {

    /**
     * The checks are chained in this order: at most 9 characters with EditBottomMessageType.NONE
     * and isRequired false, then no dash at the start or end, then SERIES_VALIDATION_REGEX, and
     * finally optional attaches the not-required text. For example, "IV-XL" passes, "-IV" fails
     * the start/end rule, and "IV--X" fails the pattern, which allows a dash only between runs of
     * letters.
     */
    val seriesField = FormTextField(
        modelScope = modelScope,
        key = SERIES_KEY,
        validator = validatorsBuilder
            .withMaxLength(
                errorMsgType = EditBottomMessageType.NONE,
                maxLength = MAX_SERIES_LENGTH,
                lengthErrorMessage = resourcesProvider.get()
                    .getString(DocumentResources.StringResources.birth_old_series_length_error),
                isRequired = false
            )
            .withStartEndRestriction(
                setOf(DASH),
                resourcesProvider.get()
                    .getString(DocumentResources.StringResources.birth_old_series_validation_start_end_error)
            )
            .withPatterns(
                listOf(SERIES_VALIDATION_REGEX),
                resourcesProvider.get()
                    .getString(DocumentResources.StringResources.birth_old_series_validation_error)
            )
            .optional(
                resourcesProvider.get()
                    .getString(DocumentResources.StringResources.documents_not_required)
            )
            .build()
    )

    /**
     * The value may be up to 50 characters. The first withPatterns call groups three patterns
     * under one message, and the second gives the dash position its own message. Traced examples:
     * "123-45" passes every check, "12-3-4" fails the one-dash pattern, and "123-" fails
     * ACT_NUMBER_ALLOWED_DASH_IN_THE_MIDDLE, which needs a non-dash character at each end.
     */
    val actNoField = FormTextField(
        modelScope = modelScope,
        key = ACT_NUMBER_KEY,
        validator = validatorsBuilder
            .withMaxLength(
                errorMsgType = EditBottomMessageType.NONE,
                maxLength = MAX_ACT_NUMBER_LENGTH,
                lengthErrorMessage = resourcesProvider.get()
                    .getString(DocumentResources.StringResources.birth_act_no_length_error),
                isRequired = false
            )
            .withPatterns(
                listOf(
                    ACT_NUMBER_ALLOWED_SYMBOLS_REGEX,
                    ACT_NUMBER_ALLOWED_ONLY_ONE_DELIMITER_REGEX,
                    ACT_NUMBER_ALLOWED_ONLY_ONE_DASH_REGEX,
                ),
                resourcesProvider.get()
                    .getString(DocumentResources.StringResources.birth_act_no_validation_error)
            )
            .withPatterns(
                listOf(ACT_NUMBER_ALLOWED_DASH_IN_THE_MIDDLE),
                resourcesProvider.get()
                    .getString(DocumentResources.StringResources.birth_act_no_validation_error_dash)
            )
            .optional(
                resourcesProvider.get()
                    .getString(DocumentResources.StringResources.documents_not_required)
            )
            .build()
    )


    override fun reInit(args: Bundle) {
        // The base reInit runs first, so the inherited state is prepared before these fields are
        // filled.
        super.reInit(args)
        // With no current document, the fields keep their existing text but are still registered
        // below. orEmpty turns a null series or actNo into an empty string.
        birthCertContract.document.value?.let {
            seriesField.textFlow.value = it.series.orEmpty()
            actNoField.textFlow.value = it.actNo.orEmpty()
        }
        birthCertContract.validationController.registerFields(listOf(seriesField, actNoField))
    }

    /**
     * Starts a fresh chain for the "number" field, and the pattern is six or seven digits. For
     * example, "123456" and "1234567" match, while "12345" does not. Both steps use the same error
     * text.
     */
    override fun numberValidators(): ValidatorsBuilder {
        return validatorsBuilder
            .start(
                errorMessage = resourcesProvider.get()
                    .getString(DocumentResources.StringResources.birth_number_validation_error),
                field = "number"
            ).withPatterns(
            listOf("[0-9]{6,7}"),
            resourcesProvider.get()
                .getString(DocumentResources.StringResources.birth_number_validation_error)
        )
    }


    /**
     * Starts from the base document, so its other fields survive the copy. series can stay null
     * when the field has no value, while actNo is forced to an empty string.
     */
    override fun currentDocument(): Document {
        return super.currentDocument().copy(
            series = seriesField.value,
            actNo = actNoField.value.orEmpty()
        )
    }

    /**
     * The two keys are passed to FormTextField. The lengths feed withMaxLength, and the regexes
     * feed withStartEndRestriction and withPatterns.
     */
    companion object {
        private const val SERIES_KEY = "series"
        private const val ACT_NUMBER_KEY = "actNo"
        private const val MAX_SERIES_LENGTH = 9
        private const val MAX_ACT_NUMBER_LENGTH = 50
        private const val DASH = "-"
        /**
         * One or more characters from the class, followed by any number of groups that may each
         * start with a single dash. As a result, a dash can never start, end or repeat.
         */
        private const val SERIES_VALIDATION_REGEX =
            "^[IVXLC\u0410-\u042f\u0401\u0419\u0430-\u044f\u0451\u0439]+(-?[IVXLC\u0410-\u042f\u0401\u0419\u0430-\u044f\u0451\u0439]+)*$"
        private const val ACT_NUMBER_ALLOWED_SYMBOLS_REGEX = "[0-9\u0412\\-]*$"
        private const val ACT_NUMBER_ALLOWED_ONLY_ONE_DELIMITER_REGEX = "^[^\u0412]*\u0412?[^\u0412]*$"
        private const val ACT_NUMBER_ALLOWED_ONLY_ONE_DASH_REGEX = "^[^\\-]*-?[^\\-]*$"
        private const val ACT_NUMBER_ALLOWED_DASH_IN_THE_MIDDLE = "^[^\\-]+(-*[^\\-]+)*$"
    }
}
