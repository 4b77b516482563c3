/*
 * Backs the foreign passport editing form: it declares six validated form fields, fills them from
 * a loaded document, registers them with the validation controller and turns their values back
 * into a Document. Launch arguments supply an optional profile upgrade request and a failure flag.
 * Person data loaded through createDocument provides the birth date that the issue date validator
 * compares against. upgradeProfile puts the built document into the stored upgrade request and
 * sends it, then either submits through the coordinator or shows an error snackbar.
 */
package ru.obvera.document.presentation.viewModel.personalDocs.foreignPassport

import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.core.extensions.getString
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.presentation.uiConfigs.loading.withLoading
import ru.obvera.core.utils.event.Event
import ru.obvera.document.R
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase
import ru.obvera.document.presentation.usecase.UpgradeAccountUseCase
import ru.obvera.document.presentation.usecase.VerificationsDocumentsUseCase
import ru.obvera.document.presentation.viewModel.BaseDocumentEditingViewModel
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.ProfileUpdrageElements
import ru.obvera.document_api.data.models.ProfileUpgradeRequest
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.builder.baseValidators
import ru.obvera.profile_api.validation.builder.dateFormatValidator
import ru.obvera.profile_api.validation.builder.dateFutureValidator
import ru.obvera.profile_api.validation.builder.dateRangeValidator
import ru.obvera.profile_api.validation.builder.patternValidator
import ru.obvera.profile_api.validation.builder.rejectListValidator
import ru.obvera.profile_api.validation.builder.whitelistValidator
import ru.obvera.profile_api.validation.controller.currentValue
import ru.obvera.profile_api.validation.controller.registerFields
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.document_api.validation.fields.FormDateField
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.prefs.profile.ProfilePrefs

class ForeignPassportEditingViewModel(
    private val resourcesProvider: Provider<Resources>,
    private val validatorsBuilder: ValidatorsBuilder,
    private val upgradeAccountUseCase: UpgradeAccountUseCase,
    profilePrefs: ProfilePrefs,
    documentRepository: DocumentRepository,
    documentCoordinator: DocumentCoordinator,
    validationController: ValidationController,
    documentAddOrEditUseCase: DocumentAddOrEditUseCase,
    verificationsDocumentsUseCase: VerificationsDocumentsUseCase,
) :
    BaseDocumentEditingViewModel(
        documentAddOrEditUseCase,
        verificationsDocumentsUseCase,
        documentCoordinator,
        profilePrefs,
        documentRepository,
        validationController,
        defaultDocumentType = DocumentType.FRGN_PASS
    ) {

    /**
     * Written by createDocument and read lazily by the issue date range validator, so the check
     * uses the birth date from the most recent person data load; until then the supplier yields
     * "".
     */
    private var birthDate: String? = null
    /**
     * Stays null unless the launch bundle carries a request under "dul_data_key"; while null,
     * upgradeProfile does nothing.
     */
    private val profileUpgradeRequest = MutableStateFlow<ProfileUpgradeRequest?>(null)

    /**
     * Taken from "is_failed_key" in the launch bundle, false when the key or bundle is absent;
     * exposed read-only through failedFlow.
     */
    private val isFailed = MutableStateFlow(false)
    val failedFlow: StateFlow<Boolean> = isFailed.asStateFlow()

    /**
     * Both values are read after the base call, from argsFlow as the base class leaves it.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        profileUpgradeRequest.value = argsFlow.value?.getParcelable("dul_data_key")
        isFailed.value = argsFlow.value?.getBoolean("is_failed_key") ?: false
    }

    /**
     * Up to 60 characters from the Latin letters, digits, hyphen, backtick, apostrophe, dot,
     * parentheses and whitespace; the reject list adds a separate check that fails on any comma
     * with the same message.
     */
    val nameField = FormTextField(
        modelScope,
        "name",
        validator = validatorsBuilder
            .baseValidators(
                maxLength = 60,
                lengthErrorMessage = resourcesProvider.getString(R.string.name_length_error),
                fieldName = "name"
            )
            .patternValidator(
                listOf("[A-Za-z0-9\\-`'.()\\s]*"),
                resourcesProvider.getString(R.string.frgn_passport_name_validation_error)
            )
            .rejectListValidator(
                setOf(","),
                resourcesProvider.getString(R.string.frgn_passport_name_validation_error)
            )
            .build()
    )

    /**
     * Same length limit and character pattern as the name field, but without the comma reject
     * list.
     */
    val surnameField = FormTextField(
        modelScope,
        "surname",
        validator = validatorsBuilder
            .baseValidators(
                maxLength = 60,
                lengthErrorMessage = resourcesProvider.getString(R.string.surname_length_error),
                fieldName = "surname"
            )
            .patternValidator(
                listOf("[A-Za-z0-9\\-`'.()\\s]*"),
                resourcesProvider.getString(R.string.frgn_passport_surename_validation_error)
            )
            .build()
    )

    /**
     * The whole value must match two digits, a space and seven digits, for example "12 3456789";
     * buildDocument relies on that space to split series from number.
     */
    val seriesNumberField = FormTextField(
        modelScope, "seriesNumber",
        validator = validatorsBuilder
            .baseValidators(fieldName = "seriesNumber")
            .whitelistValidator(
                listOf("[0-9]{2} [0-9]{7}"),
                resourcesProvider.getString(R.string.frgn_series_error)
            ).build()
    )

    /**
     * The birth date supplier is a lambda, so every validation run reads the current birthDate
     * rather than the value present when the field was built.
     */
    val issueDateField = FormDateField(
        modelScope, "issueDate",
        validator = validatorsBuilder
            .baseValidators(
                fieldName = "issueDate",
                emptyErrorMessage = resourcesProvider.getString(R.string.military_issue_date_empty_validation_error)
            )
            .dateFormatValidator(
                resourcesProvider.getString(R.string.military_issue_date_validation_error),
                "dd.MM.yyyy"
            )
            .dateFutureValidator(false, resourcesProvider.getString(R.string.military_issue_date_validation_error))
            .dateRangeValidator(
                { birthDate ?: "" },
                true,
                resourcesProvider.getString(R.string.military_issue_date_validation_error)
            )
            .build()
    )

    /**
     * Same dd.MM.yyyy format as the issue date, but dateFutureValidator gets true here and false
     * for the issue date.
     */
    val expiryDateField = FormDateField(
        modelScope, "expiryDate",
        validator = validatorsBuilder
            .baseValidators(fieldName = "expiryDate")
            .dateFormatValidator(
                resourcesProvider.getString(R.string.expiry_date_error),
                "dd.MM.yyyy"
            )
            .dateFutureValidator(true, resourcesProvider.getString(R.string.expiry_date_error))
            .build()
    )

    /**
     * Up to 233 characters, each of which must belong to the whitelisted character class.
     */
    val issuedByField = FormTextField(
        modelScope, "issuedBy",
        validator = validatorsBuilder
            .baseValidators(
                maxLength = 233,
                lengthErrorMessage = resourcesProvider.getString(R.string.birth_place_length_error),
                fieldName = "issuedBy"
            )
            .whitelistValidator(
                listOf("[0-9\u0410-\u042f\u0401\u0419\u0430-\u044f\u0451\u0439\u2014\u2212\u2013\u201e\u201c\u201c\u201d\u2018\u2019\u201e\u201d\u00ab\u00bb\\-.;'\\\"\\(\\)\u2116,\\s*/]*"),
                resourcesProvider.getString(R.string.frgn_passport_issued_by_validation_error)
            ).build()
    )

    /**
     * Joins series and number with one space to match the series field's format: series "12" and
     * number "3456789" give "12 3456789", and a null series leaves just the number. Validation is
     * reset after all six values are set.
     */
    override fun onDocumentLoaded(document: Document) {
        seriesNumberField.valueFlow.value = "${document.series?.let { "$it " } ?: ""}${document.number ?: ""}"
        issueDateField.valueFlow.value = document.issueDate ?: ""
        expiryDateField.valueFlow.value = document.expiryDate ?: ""
        nameField.valueFlow.value = document.latinFirstName ?: ""
        surnameField.valueFlow.value = document.latinLastName ?: ""
        issuedByField.valueFlow.value = document.issuedBy ?: ""
        resetValidation()
    }

    /**
     * Registers the six fields with the shared validation controller.
     */
    override fun resetValidation() {
        validationController.registerFields(
            listOf(
                seriesNumberField,
                issueDateField,
                expiryDateField,
                issuedByField,
                nameField,
                surnameField
            )
        )
    }

    /**
     * Remembers the person's birth date for issue date validation, then reuses the person's
     * existing document of the default type, or starts a blank one of that type if none is found.
     */
    override fun createDocument(personData: PersonData, args: Bundle?): Document {
        birthDate = personData.birthDate
        return personData.documentList
            ?.find { it.type == defaultDocumentType }
            ?: Document(type = defaultDocumentType)
    }

    /**
     * Starts from the base document and overwrites only the fields this form edits.
     */
    override fun buildDocument(): Document {
        // Series and number are entered as one value separated by a space
        return super.buildDocument().copy(
            expiryDate = expiryDateField.currentValue(),
            issueDate = issueDateField.currentValue(),
            issuedBy = issuedByField.currentValue(),
            latinFirstName = nameField.currentValue(),
            latinLastName = surnameField.currentValue(),
            number = seriesNumberField.currentValue().split(" ").lastOrNull().orEmpty(),
            series = seriesNumberField.currentValue().split(" ").firstOrNull().orEmpty()
        )
    }

    /**
     * Replaces the request's documents with a single element holding the document built from the
     * current field values, then sends the updated request.
     */
    fun upgradeProfile() {
        profileUpgradeRequest.value = profileUpgradeRequest.value?.copy(documents = ProfileUpdrageElements(listOf(buildDocument())))
        profileUpgradeRequest.value?.let { request ->
            viewModelScope.launch {
                // withLoading wraps the upgrade call; the result is checked twice, once for
                // success and once for a stored exception.
                val result = withLoading { upgradeAccountUseCase.upgrade(request) }
                // On success control passes to the coordinator's submit step.
                if (result.isSuccess) documentCoordinator.submit()
                // Any failure shows a single error snackbar with a fixed message, whatever the
                // exception was.
                if (result.exceptionOrNull() != null) {
                    snackBarEvent.value = Event(SnackBarConfig(MessageType.ERROR, R.string.inn_find_error))
                }
            }
        }
    }
}
