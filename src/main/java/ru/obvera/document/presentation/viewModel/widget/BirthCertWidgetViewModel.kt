/*
 * Backs a birth certificate form with number, issuer and issue date fields, each with its own
 * validator. The contract gets the edited document through documentGenerator, which copies the
 * field values onto the stored document in currentDocument. reInit first hands over that
 * generator, then loads the stored document into the fields, and only then registers them with the
 * contract's validation controller. Subclasses supply the number rules, while the issue date rules
 * and the date picker minimum both read the birth date held in the contract.
 */
package ru.obvera.document.presentation.viewModel.widget

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.document.R
import ru.obvera.document.domain.BirthCertContract
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.builder.addRule
import ru.obvera.profile_api.validation.builder.forbidWords
import ru.obvera.profile_api.validation.builder.onField
import ru.obvera.profile_api.validation.controller.registerFields
import ru.obvera.profile_api.validation.controller.reset
import ru.obvera.document_api.validation.fields.FormDateField
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.uicomponents.data.DateEditData

abstract class BirthCertWidgetViewModel(
    val resourcesProvider: Provider<Resources>,
    val birthCertContract: BirthCertContract,
    val validatorsBuilder: ValidatorsBuilder
) : BaseViewModelWidget() {

    // Builds the document from the current form values
    private val documentGenerator: () -> Document = { currentDocument() }

    /**
     * Properties the form does not edit carry over from the stored document, and a new one is made
     * when none is stored. The type is set again even on a stored document, so the contract's
     * current type, or RF_BRTH_CERT when it has none, always wins.
     */
    open fun currentDocument(): Document {
        val document = birthCertContract.document.value ?: Document(
            type = documentType()
        )
        return document.copy(
            type = documentType(),
            number = numberField.value,
            issuedBy = issuedByField.value,
            issueDate = issueDateField.value
        )
    }

    private fun documentType(): DocumentType {
        return birthCertContract.documentType.value ?: DocumentType.RF_BRTH_CERT
    }

    /**
     * This is called while the base class is being constructed, to build numberField's validator.
     * An override therefore runs before the subclass's own properties are set and must not read
     * them.
     */
    abstract fun numberValidators(): ValidatorsBuilder

    open fun issueDateValidators(): ValidatorsBuilder {
        // Both rules apply to the issueDate field. The birth date is passed as a lambda rather
        // than read here, so the builder can fetch the contract's current value itself instead of
        // holding one fixed value.
        return validatorsBuilder
            .onField(fieldName = "issueDate")
            .addRule(
                { birthCertContract.birthDate.value },
                true,
                resourcesProvider.get().getString(R.string.birth_issue_date_after_birthday_error)
            )
            .addRule(
                false,
                resourcesProvider.get().getString(R.string.birth_current_date_error)
            )
    }

    val numberField = FormTextField(
        modelScope,
        "number",
        validator = numberValidators().build()
    )

    /**
     * The issuer is mandatory and limited to 233 characters. The pattern accepts only text without
     * <, > or &, and a list of forbidden words adds a further check; each failure has its own
     * message.
     */
    val issuedByField = FormTextField(
        modelScope,
        "issuedBy",
        validator = validatorsBuilder
            .onField(
                maxLength = 233,
                lengthError = resourcesProvider.get()
                    .getString(R.string.birth_issued_by_length_error),
                fieldName = "issuedBy",
                mandatoryError = resourcesProvider.get()
                    .getString(R.string.birth_issued_by_mandatory_error)
            )
            .addRule(
                listOf("[^<>&]+"),
                resourcesProvider.get()
                    .getString(R.string.birth_issued_by_validation_error_symbols)
            )
            .forbidWords(
                resourcesProvider.get()
                    .getString(R.string.birth_issued_by_validation_error_words)
            )
            .build()
    )

    /**
     * The picker's lower bound is the birth date in milliseconds, worked out again on each
     * minValue call. When parsing yields null, the bound falls back to 0L, the epoch.
     */
    val issueDateField = FormDateField(
        modelScope,
        "issueDate",
        validator = issueDateValidators().build(),
        data = DateEditData(
            minValue = {
                DateFormatter.parse(birthCertContract.birthDate.value)?.time ?: 0L
            }
        )
    )

    /**
     * Order matters. The generator is set first so the contract can build documents from these
     * fields. A missing isFirstStart reads as false, which also replaces the stored document with
     * a blank one, and the replaced form's fields leave the validation. Fields are then filled,
     * with nulls becoming empty strings, and only then registered for validation.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        birthCertContract.documentGenerator = documentGenerator
        if (!args.getBoolean("isFirstStart")) {
            birthCertContract.validationController.reset()
            birthCertContract.document.value = Document(
                type = documentType()
            )
        }
        // When isFirstStart is true and nothing is stored, this block is skipped and the fields
        // keep whatever text they already hold.
        birthCertContract.document.value?.let {
            numberField.textFlow.value = it.number ?: ""
            issuedByField.textFlow.value = it.issuedBy ?: ""
            issueDateField.textFlow.value = it.issueDate ?: ""
        }
        validateFields()
    }

    /**
     * This is open so a subclass can register a different field list, and it runs at the end of
     * every reInit.
     */
    open fun validateFields() {
        birthCertContract.validationController.registerFields(
            listOf(
                numberField,
                issuedByField,
                issueDateField
            )
        )
    }

    companion object
}
