/*
 * Handles the domestic birth certificate variant of the birth-certificate widget. It splits the
 * series into two edited parts and adds an act record number and an act date. reInit fills these
 * fields from the contract's current document and registers them with its validation controller.
 * currentDocument joins the series parts with a hyphen and stores the act fields in the returned
 * Document. The act date and the issue date each validate against the other's value. dateWatcher
 * refreshes both fields so a change to one re-runs the check on the other.
 */
package ru.obvera.document.presentation.viewModel.widget

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import javax.inject.Provider
import ru.obvera.document.DocumentResources
import ru.obvera.document.domain.BirthCertContract
import ru.obvera.document_api.data.models.Document
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.builder.compareWithCurrentDate
import ru.obvera.profile_api.validation.builder.compareWithDate
import ru.obvera.profile_api.validation.builder.regex
import ru.obvera.profile_api.validation.builder.start
import ru.obvera.profile_api.validation.builder.toList
import ru.obvera.profile_api.validation.controller.registerFields
import ru.obvera.document_api.validation.fields.FormDateField
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.uicomponents.data.DateEditData
import ru.obvera.uicomponents.data.EditBottomMessageType
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher

class RfBirthCertWidgetViewModel(
    resourcesProvider: Provider<Resources>,
    birthCertContract: BirthCertContract,
    validatorsBuilder: ValidatorsBuilder
) : BirthCertWidgetViewModel(
    resourcesProvider,
    birthCertContract,
    validatorsBuilder
) {

    /**
     * First series part uses the pattern [IVXLC]{1,6}, one to six of these uppercase letters, for
     * example "XIV". The start, regex and required steps all use the same validation error text.
     */
    val seriesFirstField: FormTextField = FormTextField(
        modelScope,
        "seriesFirst",
        validator = validatorsBuilder
            .start(message = resourcesProvider.get()
                .getString(DocumentResources.StringResources.cert_first_series_validation_error),
                field = "seriesFirst")
            .regex(mutableListOf("[IVXLC]{1,6}"), resourcesProvider.get()
                .getString(DocumentResources.StringResources.cert_first_series_validation_error))
            .required(resourcesProvider.get()
                .getString(DocumentResources.StringResources.cert_first_series_validation_error))
            .toList()
    )

    /**
     * Second series part uses the pattern of exactly two uppercase Cyrillic letters, with Ё and Й
     * listed explicitly. A pattern mismatch shows a dedicated error, while the start and required
     * steps show the helper text.
     */
    val seriesSecondField: FormTextField = FormTextField(
        modelScope,
        "seriesSecond",
        validator = validatorsBuilder
            .start(message = resourcesProvider.get()
                .getString(DocumentResources.StringResources.cert_second_series_validation_helper),
                field = "seriesSecond")
            .regex(mutableListOf("[А-ЯЁЙ]{2}"), resourcesProvider.get()
                .getString(DocumentResources.StringResources.birth_rf_series_second_validation_error))
            .required(resourcesProvider.get()
                .getString(DocumentResources.StringResources.cert_second_series_validation_helper))
            .toList()
    )


    /**
     * Act number is capped at 50 characters with its own length error. Besides the character
     * rules, a separate regex step gives its own dash error when a hyphen begins or ends the
     * value. For example, "12-34" and "1234" pass, while "-1234" and "1234-" fail.
     */
    val actNoField: FormTextField = FormTextField(
        modelScope,
        "actNo",
        validator = validatorsBuilder
            .start(
                message = resourcesProvider.get()
                    .getString(DocumentResources.StringResources.documents_not_required),
                bottomMessageType = EditBottomMessageType.NONE,
                maxLength = 50,
                errorMessageLength = resourcesProvider.get()
                    .getString(DocumentResources.StringResources.birth_act_no_length_error)
            )
            // Цифры, не более одной буквы «В» и не более одного дефиса
            .regex(mutableListOf("[0-9\u0412\\-]*$", "^[^\u0412]*\u0412?[^\u0412]*$", "^[^\\-]*-?[^\\-]*$"),
                resourcesProvider.get()
                    .getString(DocumentResources.StringResources.birth_act_no_validation_error))
            .regex(mutableListOf("^[^\\-]+(-*[^\\-]+)*$"), resourcesProvider.get()
                .getString(DocumentResources.StringResources.birth_act_no_validation_error_dash))
            .required(resourcesProvider.get()
                .getString(DocumentResources.StringResources.documents_not_required))
            .toList()
    )

    /**
     * Act date is checked against today, against the issue date field and against the contract's
     * birth date, each with its own error text. The lambdas read those values each time validation
     * runs, so they use the latest input. The date editor is allowed to show future dates.
     */
    val actDateField: FormDateField = FormDateField(
        modelScope,
        "actDate",
        validator = validatorsBuilder
            .start(bottomMessageType = EditBottomMessageType.ERROR, field = "actDate")
            .compareWithCurrentDate(
                false,
                resourcesProvider.get()
                    .getString(DocumentResources.StringResources.birth_current_date_error)
            )
            .compareWithDate(
                { issueDateField.value },
                false,
                resourcesProvider.get()
                    .getString(DocumentResources.StringResources.birth_act_date_after_issue_date_error)
            )
            .compareWithDate(
                { birthCertContract.birthDate.value },
                true,
                resourcesProvider.get()
                    .getString(DocumentResources.StringResources.birth_act_date_after_birthday_error)
            )
            .toList(),
        data = DateEditData(isShowFutureDates = true)
    )

    /**
     * Both refreshes are needed because actDateField compares with the issue date and
     * issueDateValidators compares with the act date. Without them, a stale error could stay on
     * the field that was not edited.
     */
    val dateWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            actDateField.refresh()
            issueDateField.refresh()
        }
    }

    /**
     * Number must pass the pattern of six or seven digits, for example "123456" or "1234567". Both
     * the start error and the regex error use the same text.
     */
    override fun numberValidators(): ValidatorsBuilder = validatorsBuilder
        .start(
            errorMessage = resourcesProvider.get()
                .getString(DocumentResources.StringResources.birth_number_validation_error),
            field = "number"
        )
        .regex(
            mutableListOf("[0-9]{6,7}"),
            resourcesProvider.get()
                .getString(DocumentResources.StringResources.birth_number_validation_error)
        )

    /**
     * Keeps the base issue-date rules and adds a comparison with the act date. This pairs with the
     * act date's comparison against the issue date.
     */
    override fun issueDateValidators(): ValidatorsBuilder = super.issueDateValidators()
        .compareWithDate({ actDateField.value },
            true,
            resourcesProvider.get()
                .getString(DocumentResources.StringResources.change_name_cert_issue_date_before_act_date_error))

    /**
     * The base reInit runs first. When the contract already holds a document, the act number and
     * the record date are copied into the fields, with null becoming an empty string, and a
     * non-null series is split into its parts. The four fields are registered even when there is
     * no document.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)

        birthCertContract.document.value?.let {
            it.series?.let(::splitSeries)
            actNoField.textFlow.value = it.actNo ?: ""
            actDateField.textFlow.value = it.recordDate ?: ""
        }

        birthCertContract
            .validationController
            .registerFields(listOf(
                seriesFirstField,
                seriesSecondField,
                actNoField,
                actDateField))
    }

    /**
     * The act date field is stored as recordDate. The series is rebuilt from both parts, so an
     * empty part still yields a hyphenated string such as "XIV-".
     */
    override fun currentDocument(): Document {
        return super.currentDocument().copy(
            series = joinSeries(),
            actNo = actNoField.value,
            recordDate = actDateField.value
        )
    }

    // Серия хранится одной строкой, части разделены дефисом
    private fun joinSeries(): String = "${seriesFirstField.value}-${seriesSecondField.value}"

    /**
     * Only a value with exactly one hyphen is applied. For example, "XIV-АБ" sets "XIV" and "АБ",
     * while "XIV" or "A-B-C" leaves both parts as they were.
     */
    private fun splitSeries(series: String) {
        series.split("-").takeIf { it.size == 2 }?.let {
            seriesFirstField.textFlow.value = it[0]
            seriesSecondField.textFlow.value = it[1]
        }
    }
}
