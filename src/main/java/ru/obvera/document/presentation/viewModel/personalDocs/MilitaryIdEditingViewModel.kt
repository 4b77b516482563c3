/*
 * Edits a military ID document with three validated text fields: series and number, issuing
 * authority and issue date. A loaded document fills the fields and then re-registers them with the
 * validation controller. createDocument stores the person's birth date, and the issue date's range
 * validator reads it each time it runs. buildDocument splits the series/number field back into two
 * parts and copies the current values onto the base document.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.extensions.getString
import ru.obvera.document.R
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase
import ru.obvera.document.presentation.usecase.VerificationsDocumentsUseCase
import ru.obvera.document.presentation.viewModel.BaseDocumentEditingViewModel
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.document_api.validation.fields.FormDateField
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.builder.baseValidators
import ru.obvera.profile_api.validation.builder.dateFormatValidator
import ru.obvera.profile_api.validation.builder.dateFutureValidator
import ru.obvera.profile_api.validation.builder.dateRangeValidator
import ru.obvera.profile_api.validation.builder.rejectListValidator
import ru.obvera.profile_api.validation.builder.whitelistValidator
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.controller.currentValue
import ru.obvera.profile_api.validation.controller.registerFields

/**
 * View модель изменения военного билета: серия и номер, кем выдан и дата выдачи.
 */
class MilitaryIdEditingViewModel(
    resourcesProvider: Provider<Resources>,
    validatorsBuilder: ValidatorsBuilder,
    profilePrefs: ProfilePrefs,
    documentRepository: DocumentRepository,
    documentCoordinator: DocumentCoordinator,
    validationController: ValidationController,
    documentAddOrEditUseCase: DocumentAddOrEditUseCase,
    verificationsDocumentsUseCase: VerificationsDocumentsUseCase,
) : BaseDocumentEditingViewModel(
    documentAddOrEditUseCase,
    verificationsDocumentsUseCase,
    documentCoordinator,
    profilePrefs,
    documentRepository,
    validationController,
    defaultDocumentType = DocumentType.MLTR_ID
) {

    /**
     * Set only in createDocument. The issue date's range validator reads it through a lambda, so
     * each validation sees the latest value.
     */
    private var birthDate: String? = null

    /** Открыта ли клавиатура (по последнему событию клавиатуры экрана). */
    val isKeyboardVisible = MutableStateFlow(false)

    /** Серия и номер через пробел: две заглавные буквы и семь цифр, «АБ 1234567». */
    val seriesNumberField = FormTextField(
        modelScope, "seriesNumber",
        validator = validatorsBuilder
            .baseValidators(fieldName = "seriesNumber")
            .whitelistValidator(
                listOf("[\u0410-\u042f\u0401]{2} [0-9]{7}"),
                resourcesProvider.getString(R.string.military_series_number_error)
            ).build()
    )

    /**
     * Issuing authority: at most 233 characters, and "<", ">" and "&" are rejected with their own
     * message.
     */
    val issuedByField = FormTextField(
        modelScope, "issuedBy",
        validator = validatorsBuilder
            .baseValidators(
                maxLength = 233,
                lengthErrorMessage = resourcesProvider.getString(R.string.military_issued_by_length_error),
                fieldName = "issuedBy"
            )
            .rejectListValidator(
                setOf("<", ">", "&"),
                resourcesProvider.getString(R.string.military_issued_by_validation_error_symbols)
            ).build()
    )

    /**
     * Issue date: required, in dd.MM.yyyy format, checked by the future-date validator and against
     * the birth date. The issue date's format, future and range checks share one error message.
     */
    val issueDateField = FormDateField(
        modelScope, "issueDate",
        validator = validatorsBuilder
            .baseValidators(
                fieldName = "issueDate",
                emptyErrorMessage = resourcesProvider.getString(R.string.military_issue_date_empty_validation_error)
            )
            .dateFormatValidator(resourcesProvider.getString(R.string.military_issue_date_validation_error), "dd.MM.yyyy")
            .dateFutureValidator(false, resourcesProvider.getString(R.string.military_issue_date_validation_error))
            .dateRangeValidator({ birthDate ?: "" }, true, resourcesProvider.getString(R.string.military_issue_date_validation_error))
            .build()
    )

    /**
     * Text handlers for the screen's fields; each one writes only its own field.
     */
    fun onSeriesNumberChanged(text: String) = seriesNumberField.value().set(text)

    fun onIssuedByChanged(text: String) = issuedByField.value().set(text)

    fun onIssueDateChanged(text: String) = issueDateField.value().set(text)

    override fun onDocumentLoaded(document: Document) {
        // Null parts are dropped before joining with one space. Series "АБ" with number "1234567"
        // gives "АБ 1234567", and a number alone gives "1234567".
        seriesNumberField.valueFlow.value = listOfNotNull(document.series, document.number).joinToString(" ")
        // Missing values become empty strings, so the fields never hold null.
        issuedByField.valueFlow.value = document.issuedBy.orEmpty()
        issueDateField.valueFlow.value = document.issueDate.orEmpty()
        // Validation is registered again only after all three fields hold the loaded values.
        resetValidation()
    }

    /**
     * Exactly these three fields are registered with the controller.
     */
    override fun resetValidation() =
        validationController.registerFields(listOf(seriesNumberField, issuedByField, issueDateField))

    override fun createDocument(personData: PersonData, args: Bundle?): Document {
        // The issue date is checked against the birth date read here.
        birthDate = personData.birthDate
        // The first document of the default type is used. With no such document, or a null list, a
        // new empty one of that type is created.
        return personData.documentList?.find { it.type == defaultDocumentType } ?: Document(type = defaultDocumentType)
    }

    /**
     * The split is on the first space only. "АБ 1234567" gives series "АБ" and number "1234567",
     * and "АБ 123 4567" gives number "123 4567".
     */
    override fun buildDocument(): Document = super.buildDocument().copy(
        series = seriesNumberField.currentValue().substringBefore(" "),
        number = seriesNumberField.currentValue().substringAfter(" "),
        issuedBy = issuedByField.currentValue(),
        issueDate = issueDateField.currentValue()
    )
}
