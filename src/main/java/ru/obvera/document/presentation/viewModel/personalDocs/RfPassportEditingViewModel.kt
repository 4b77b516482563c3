/*
 * Drives the passport edit form for DocumentType.RF_PASSPORT, which has four validated fields. It
 * fills them from a loaded Document and packs them back into one. If the arguments carry an
 * upgrade request, send wraps the built document into that request and calls the upgrade use case;
 * otherwise it saves through the base submit. The issue-date validator reads the birth date
 * through isDocumentSaved, and that value exists only after createDocument has stored it.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.core.extensions.StringResolver
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.utils.event.Event
import ru.obvera.document.R
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase
import ru.obvera.document.presentation.usecase.UpgradeAccountUseCase
import ru.obvera.document.presentation.usecase.VerificationsDocumentsUseCase
import ru.obvera.document.presentation.viewModel.BaseDocumentEditingViewModel
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.builder.configure
import ru.obvera.profile_api.validation.builder.withLength
import ru.obvera.profile_api.validation.builder.withPatterns
import ru.obvera.profile_api.validation.builder.withRequired
import ru.obvera.profile_api.validation.builder.withValueProvider
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.controller.resetField
import ru.obvera.document_api.validation.fields.FormDateField
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.ProfileUpdrageElements
import ru.obvera.document_api.data.models.ProfileUpgradeRequest
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.prefs.profile.ProfilePrefs

/**
 * The three use cases are kept as properties and also passed to the base class, together with the
 * fixed default type.
 */
class RfPassportEditingViewModel(
    private val upgradeAccountUseCase: UpgradeAccountUseCase,
    private val documentAddOrEditUseCase: DocumentAddOrEditUseCase,
    private val verificationsDocumentsUseCase: VerificationsDocumentsUseCase,
    profilePrefs: ProfilePrefs,
    documentCoordinator: DocumentCoordinator,
    documentRepository: DocumentRepository,
    validationController: ValidationController,
    private val resourcesProvider: Provider<Resources>,
    validatorsBuilder: ValidatorsBuilder
) : BaseDocumentEditingViewModel(
    documentAddOrEditUseCase,
    verificationsDocumentsUseCase,
    documentCoordinator,
    profilePrefs,
    documentRepository,
    validationController,
    DocumentType.RF_PASSPORT
) {

    /**
     * Set only in createDocument from the person data. The issue-date validator reads it lazily,
     * and until then it is null.
     */
    private var birthDate: String? = null

    /**
     * Returns the stored birth date, which stays null until createDocument runs.
     */
    fun isDocumentSaved() = birthDate

    /**
     * Series and number share one field: four digits, a space and six digits, for example "1234
     * 567890". buildDocument splits this value on the space.
     */
    val resolveDocumentType = FormTextField(
        key = "seriesNumber",
        modelScope = modelScope,
        validator = validatorsBuilder.configure(fieldName = "seriesNumber")
            .withPatterns(
                patterns = listOf("[0-9]{4} [0-9]{6}"),
                errorMessage = resourcesProvider.get()
                    .getString(R.string.add_identity_series_number_validation_error)
            )
            .build()
    )

    /**
     * Three digits, a hyphen and three digits, for example "123-456". buildDocument removes the
     * hyphen before saving.
     */
    val issueIdField = FormTextField(
        key = "issueId",
        modelScope = modelScope,
        validator = validatorsBuilder.configure(fieldName = "issueId")
            .withPatterns(
                patterns = listOf("[0-9]{3}-[0-9]{3}"),
                errorMessage = resourcesProvider.get()
                    .getString(R.string.add_identity_issue_id_validation_error)
            )
            .build()
    )

    /**
     * The field is marked as not required, but its validator gets the birth date as a value
     * provider with isValueMandatory set. The lambda runs at validation time, so it sees whatever
     * createDocument stored, or an empty string before that.
     */
    val issueDateField = FormDateField(
        key = "issueDate",
        modelScope = modelScope,
        validator = validatorsBuilder.configure(
            fieldName = "issueDate",
            errorMessageIfEmpty = StringResolver(
                resourcesProvider = resourcesProvider,
                stringRes = R.string.military_issue_date_empty_validation_error
            )
        ).withRequired(
            isRequired = false,
            errorMessage = StringResolver(
                resourcesProvider = resourcesProvider,
                stringRes = R.string.military_issue_date_validation_error
            )
        ).withValueProvider(
            valueProvider = { isDocumentSaved().orEmpty() },
            isValueMandatory = true,
            errorMessageIfEmpty = StringResolver(
                resourcesProvider = resourcesProvider,
                stringRes = R.string.military_issue_date_validation_error
            )
        ).build()
    )

    /**
     * The value is capped at 233 characters and may contain none of the characters <, > or &.
     */
    val issuedByField = FormTextField(
        key = "issuedBy",
        modelScope = modelScope,
        validator = validatorsBuilder.configure(
            fieldName = "issuedBy",
            maxLength = 233,
            maxLengthErrorMessage = StringResolver(
                resourcesProvider = resourcesProvider,
                stringRes = R.string.military_issued_by_length_error
            )
        )
            .withLength(
                errorMessage = StringResolver(
                    resourcesProvider = resourcesProvider,
                    stringRes = R.string.word_length_error
                )
            )
            .withPatterns(
                patterns = listOf("[^<>&]+"),
                errorMessage = StringResolver(
                    resourcesProvider = resourcesProvider,
                    stringRes = R.string.military_issued_by_validation_error_symbols
                )
            ).build()
    )

    /**
     * Filled from the arguments in reInit. A non-null value sends send down the upgrade path
     * instead of the plain save.
     */
    private val upgradeRequestData = MutableStateFlow<ProfileUpgradeRequest?>(null)
    /**
     * Null until reInit reads the arguments. It is exposed read-only through isFailedState.
     */
    private val isFailedData = MutableStateFlow<Boolean?>(null)
    val isFailedState = isFailedData.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Reads from argsFlow after the base reInit has run, not from args directly. A null
        // argsFlow value leaves the request null.
        upgradeRequestData.value = argsFlow.value?.getParcelable("dul_data_key")
        // If argsFlow holds a bundle without this key, Bundle.getBoolean gives false. If argsFlow
        // itself is null, the value stays null.
        isFailedData.value = argsFlow.value?.getBoolean("is_failed_key")
    }

    override fun onDocumentLoaded(document: Document) {
        super.onDocumentLoaded(document)

        // Series and number are joined with no separator, so "1234" and "567890" give
        // "1234567890". Null parts become empty strings.
        resolveDocumentType.valueFlow.value = "${document.series.orEmpty()}${document.number.orEmpty()}"

        issueDateField.valueFlow.value = document.issueDate.orEmpty()
        issueIdField.valueFlow.value = document.issueId.orEmpty()
        issuedByField.valueFlow.value = document.issuedBy.orEmpty()

        // Runs after all four fields are set, so their validation state is cleared once they hold
        // the loaded values.
        resetValidation()
    }

    /**
     * Covers the same four fields that onDocumentLoaded fills.
     */
    override fun resetValidation() {
        validationController.apply {
            resetField(resolveDocumentType)
            resetField(issueIdField)
            resetField(issueDateField)
            resetField(issuedByField)
        }
    }

    override fun createDocument(personData: PersonData, bundle: Bundle?): Document {
        // Storing the birth date here is what gives the issue-date validator its value.
        birthDate = personData.birthDate
        // Reuses the first listed document of the default type. With a null list or no match, it
        // returns a new Document that carries only that type.
        return personData.documentList?.find { it.type == defaultDocumentType } ?: Document(
            type = defaultDocumentType
        )
    }

    override fun buildDocument(): Document {
        // Starts from the base document and overwrites five form-backed fields. "1234 567890"
        // gives series "1234" and number "567890". Text with no space becomes the whole series,
        // with an empty number. "123-456" is saved as "123456".
        return super.buildDocument().copy(
            series = resolveDocumentType.value.split(" ").getOrNull(0).orEmpty(),
            number = resolveDocumentType.value.split(" ").getOrNull(1).orEmpty(),
            issueDate = issueDateField.value,
            issueId = issueIdField.value.replace("-", ""),
            issuedBy = issuedByField.value
        )
    }

    fun submitUpgradeRequest() {
        // Replaces the request's documents with the freshly built passport. If no request was
        // passed, the value stays null and the block below never runs.
        upgradeRequestData.value = upgradeRequestData.value?.copy(
            documents = ProfileUpdrageElements(listOf(buildDocument()))
        )

        upgradeRequestData.value?.run {
            // Inside the launch, this@run refers to the request, not to the view model.
            viewModelScope.launch {
                // try/finally is used here as an expression. The upgrade result flows into fold,
                // and hideLoading runs whether the call returns or throws. A thrown exception
                // skips fold and leaves the coroutine.
                try {
                    showLoading(LoadingStateImpl())
                    // On success fold calls documentCoordinator.submit. Any failure posts the same
                    // error snackbar.
                    upgradeAccountUseCase.upgrade(this@run)
                } finally {
                    hideLoading()
                }.fold(
                    onSuccess = { documentCoordinator.submit() },
                    onFailure = {
                        snackBarEvent.value = Event(
                            SnackBarConfig(
                                messageType = MessageType.ERROR,
                                textRes = R.string.inn_find_error
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * Отправляет форму: заявку на повышение учётной записи, если экран открыт с ней
     * ([ru.obvera.document.coordinator.DocumentCoordinator.upgradeRfPassport]), иначе сохраняет паспорт.
     */
    fun send() = if (upgradeRequestData.value != null) submitUpgradeRequest() else submit()

    companion object
}
