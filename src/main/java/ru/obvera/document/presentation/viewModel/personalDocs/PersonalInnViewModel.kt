/*
 * Backs a screen that loads, checks and submits a user's INN. setupDocument fetches the stored
 * number and its PersonalInnState, and the two click handlers branch on that state. Each
 * submission path shows a loading indicator, then goes back on success or shows an error snackbar
 * on failure. innStatusState decides what each button does, so it must be filled by setupDocument
 * before clicks act on it; while it is null, the primary button does nothing and the secondary one
 * sends the field text.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.core.extensions.StringResolver
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.document.DocumentResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase
import ru.obvera.document.presentation.usecase.InnInfoUseCase
import ru.obvera.document.presentation.usecase.InnProcessingStatusUseCase
import ru.obvera.document.presentation.usecase.PersonalInnState
import ru.obvera.document.presentation.usecase.UpdateInnUseCase
import ru.obvera.document.presentation.usecase.VerificationsDocumentsUseCase
import ru.obvera.document.presentation.viewModel.BaseDocumentEditingViewModel
import ru.obvera.document_api.validation.ControlSumValidator
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.reset
import ru.obvera.profile_api.validation.controller.validate
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.InnRequest
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.prefs.profile.ProfilePrefs

/**
 * Only the use cases and resourcesProvider are kept as properties here. The other dependencies go
 * to BaseDocumentEditingViewModel with DocumentType.INN, and documentCoordinator and
 * validationController are reached below through the base class.
 */
class PersonalInnViewModel(
    documentAddOrEditUseCase: DocumentAddOrEditUseCase,
    verificationsDocumentsUseCase: VerificationsDocumentsUseCase,
    profilePrefs: ProfilePrefs,
    documentCoordinator: DocumentCoordinator,
    documentRepository: DocumentRepository,
    validationController: ValidationController,
    private val getInnInfoUseCase: InnInfoUseCase,
    private val updateInnUseCase: UpdateInnUseCase,
    validatorsBuilder: ValidatorsBuilder,
    private val innProcessingStatusUseCase: InnProcessingStatusUseCase,
    private val resourcesProvider: Provider<Resources>,
) : BaseDocumentEditingViewModel(
    documentAddOrEditUseCase,
    verificationsDocumentsUseCase,
    documentCoordinator,
    profilePrefs,
    documentRepository,
    validationController,
    DocumentType.INN
) {

    /**
     * Null until setupDocument gets a successful result; both click handlers read it to pick their
     * action.
     */
    private val innStatusState = MutableStateFlow<PersonalInnState?>(null)
    val innStatus = innStatusState.asStateFlow()

    /**
     * The validators run in the order they are added: first a pattern rule requiring twelve
     * digits, then the control-sum check appended to the built list. All error strings are
     * resolved once, when the view model is created.
     */
    val innFormField: FormTextField = FormTextField(
        modelScope = modelScope,
        key = "inn",
        validator = validatorsBuilder.copy(
            errorText = StringResolver.resolve(resourcesProvider, DocumentResources.StringResources.inn_validation_error),
            fieldName = "inn"
        ).matchesPatterns(
            listOf("[0-9]{12}"),
            StringResolver.resolve(
                resourcesProvider, DocumentResources.StringResources.inn_validation_error
            )
        ).build().apply {
            // Resolved through resourcesProvider.get() directly, so a Resources instance is
            // fetched at construction time.
            add(ControlSumValidator(resourcesProvider.get()
                .getString(DocumentResources.StringResources.inn_control_sum_validation_error)))
        }
    )

    override fun createDocument(personData: PersonData, args: Bundle?): Document? {
        return null
    }

    /**
     * Resets validation first so stale errors are cleared, then fetches INN info asynchronously. A
     * Result is either success or failure, so exactly one of the two branches runs, and each one
     * hides the indicator. A null inn becomes an empty field.
     */
    override fun setupDocument(args: Bundle?) {
        resetValidation()
        LoadingIndicator.show(this)
        modelScope.launch {
            val result = getInnInfoUseCase.getInnInfo()
            if (result.exceptionOrNull() != null) {
                LoadingIndicator.hide(this@PersonalInnViewModel)
                showLoadError()
            }
            if (result.isSuccess) {
                val innInfo = result.getOrThrow()
                LoadingIndicator.hide(this@PersonalInnViewModel)
                innStatusState.value = innInfo.status
                innFormField.textFlow.value = innInfo.inn ?: ""
            }
        }
    }

    /**
     * Clears earlier validation results and then validates innFormField against its current text,
     * so the field's error state matches what is shown.
     */
    override fun resetValidation() {
        validationController.reset()
        validationController.validate(innFormField)
    }

    /**
     * SUCCESSFULL opens the external page and EDIT saves. Any other state, including null before
     * loading finishes, is ignored.
     */
    fun onPrimaryClick() {
        when (innStatusState.value) {
            PersonalInnState.SUCCESSFULL -> {
                openNalogSite()
            }
            PersonalInnState.EDIT -> {
                saveInn()
            }
            else -> {
            }
        }
    }

    /**
     * EDIT and every other state, null included, send the field's current text as a new INN
     * request; only SUCCESSFULL runs saveInn instead.
     */
    fun onSecondaryClick() {
        when (innStatusState.value) {
            PersonalInnState.SUCCESSFULL -> {
                saveInn()
            }
            PersonalInnState.EDIT -> {
                sendInnRequest(innFormField.textFlow.value)
            }
            else -> {
                sendInnRequest(innFormField.textFlow.value)
            }
        }
    }

    private fun openNalogSite() {
        documentCoordinator.openUrl(NalogUrl)
    }

    /**
     * The finally block hides the indicator even when processStatus throws; in that case the
     * exception leaves the coroutine and neither branch below runs. A successful Result navigates
     * back, and a failed one shows the inn_save_error snackbar.
     */
    private fun saveInn() {
        viewModelScope.launch {
            val result = try {
                LoadingIndicator.show(this@PersonalInnViewModel, LoadingStateImpl())
                innProcessingStatusUseCase.processStatus(null)
            } finally {
                LoadingIndicator.hide(this@PersonalInnViewModel)
            }
            if (result.isSuccess) {
                documentCoordinator.back()
            }
            if (result.exceptionOrNull() != null) {
                UiMessages.show(
                    this@PersonalInnViewModel,
                    SnackBarConfig(
                        messageType = MessageType.ERROR,
                        textRes = DocumentResources.StringResources.inn_save_error,
                    )
                )
            }
        }
    }

    /**
     * Wraps the raw text in an InnRequest as typed, without running innFormField's validators
     * here. Loading and result handling match saveInn.
     */
    private fun sendInnRequest(inn: String) {
        viewModelScope.launch {
            val request = InnRequest(
                inn
            )
            val result = try {
                LoadingIndicator.show(this@PersonalInnViewModel, LoadingStateImpl())
                updateInnUseCase.updateInn(request)
            } finally {
                LoadingIndicator.hide(this@PersonalInnViewModel)
            }
            if (result.isSuccess) {
                documentCoordinator.back()
            }
            if (result.exceptionOrNull() != null) {
                UiMessages.show(
                    this@PersonalInnViewModel,
                    SnackBarConfig(
                        messageType = MessageType.ERROR,
                        textRes = DocumentResources.StringResources.inn_save_error,
                    )
                )
            }
        }
    }

    /**
     * Address handed to documentCoordinator.openUrl when the primary button is pressed in the
     * SUCCESSFULL state.
     */
    companion object {
        const val NalogUrl = "https://www.nalog.gov.ru/rn77/apply_fts/"
    }
}
