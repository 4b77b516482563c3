/*
 * The view model backs an identity-document form. On reInit it shows a loading indicator, waits
 * for citizenshipHelper to refresh, loads the personal data on the IO dispatcher, then fills
 * citizenship, patronymic, SNILS and the current document into identityContract and
 * documentFormModel on the UI dispatcher. The documentType held by identityContract drives both
 * title flows, and the type picker writes back to it, with choices limited by whether the
 * citizenship code is "RUS". Submitting needs the contract's validation controller to be valid,
 * checks the SNILS number remotely when the SNILS flag is set, and then calls upgradeIdentity or
 * changeIdentity on the contract. onDestroy clears the validation state and the document type.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.bottomsheet.BottomSheetManager
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.document.R
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.IdentityContract
import ru.obvera.document.presentation.helper.CitizenshipHelper
import ru.obvera.document.presentation.view.personalDocs.PersonalDocsHelper
import ru.obvera.document.presentation.viewModel.widget.BaseField
import ru.obvera.document.presentation.viewModel.widget.RequiredRule
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.controller.isValid
import ru.obvera.profile_api.validation.controller.registerFields
import ru.obvera.profile_api.validation.controller.reset
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.Citizenship
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.SnilsCheckResultDescription
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.uicomponents.data.EditBottomMessageType

class IdentityDocumentViewModel(
    private val activityProvider: Provider<AppCompatActivity>,
    private val profilePrefs: ProfilePrefs,
    private val documentCoordinator: DocumentCoordinator,
    private val documentRepository: DocumentRepository,
    private val documentInteractor: DocumentInteractor,
    private val resourcesProvider: Provider<Resources>,
    val identityContract: IdentityContract,
    private val validationController: ValidationController,
    private val validatorsBuilder: ValidatorsBuilder,
    val citizenshipHelper: CitizenshipHelper,
) : BaseViewModelScreen() {

    companion object {
        /**
         * Types offered by the picker when the selected citizenship code is "RUS".
         */
        private val rfDocumentTypes = listOf(
            DocumentType.RF_PASSPORT,
            DocumentType.FRGN_PASS
        )

        /**
         * Types offered for every other citizenship code, including when no citizenship is
         * selected.
         */
        private val foreignDocumentTypes = listOf(
            DocumentType.FID_DOC,
            DocumentType.RSDNC_PERMIT,
            DocumentType.RFG_CERT,
            DocumentType.CERT_REG_IMM
        )
    }

    /**
     * Holds the SNILS field and its flag, and shares modelScope, so its flows live as long as this
     * view model.
     */
    val documentFormModel =
        PersonalDocsHelper(modelScope, resourcesProvider, validatorsBuilder, needSnilsData = true)

    /**
     * The branch order matters. A PS confirmation level wins over everything, then the isDul flag,
     * then the type. For example, a PS account with an RF passport gets document_confirm_person,
     * not the passport title. Only emissions of documentType re-run this mapping, so a change to
     * personalResponse or isDul alone shows up after the next type change. Unknown or null types
     * give an empty title.
     */
    val documentTitle = identityContract.documentType.map {
        when {
            identityContract.personalResponse?.regCtxCfmSte == AccountLevel.PS -> resourcesProvider.get().getString(
                R.string.document_confirm_person
            )
            identityContract.isDul.value == true -> resourcesProvider.get().getString(R.string.add_identity_document_type_hint)
            it == DocumentType.RF_PASSPORT -> resourcesProvider.get().getString(R.string.rf_passport_title)
            it == DocumentType.FRGN_PASS -> resourcesProvider.get().getString(R.string.add_identity_frgn_passport)
            it == DocumentType.FID_DOC -> resourcesProvider.get().getString(R.string.document_fid_document)
            it == DocumentType.RSDNC_PERMIT -> resourcesProvider.get().getString(R.string.document_residence_permit_rf_document)
            it == DocumentType.RFG_CERT -> resourcesProvider.get().getString(R.string.document_refugee_cert_document)
            it == DocumentType.CERT_REG_IMM -> resourcesProvider.get().getString(R.string.document_immigrant_cert_document)
            else -> ""
        }
    }.stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(),
        ""
    )

    /**
     * The same per-type titles as documentTitle, but without the PS and isDul overrides. The flow
     * starts empty and collects only while it has subscribers.
     */
    val documentTypeTitle = identityContract.documentType.map {
        when (it) {
            DocumentType.RF_PASSPORT -> resourcesProvider.get().getString(R.string.rf_passport_title)
            DocumentType.FRGN_PASS -> resourcesProvider.get().getString(R.string.add_identity_frgn_passport)
            DocumentType.FID_DOC -> resourcesProvider.get().getString(R.string.document_fid_document)
            DocumentType.RSDNC_PERMIT -> resourcesProvider.get().getString(R.string.document_residence_permit_rf_document)
            DocumentType.RFG_CERT -> resourcesProvider.get().getString(R.string.document_refugee_cert_document)
            DocumentType.CERT_REG_IMM -> resourcesProvider.get().getString(R.string.document_immigrant_cert_document)
            else -> ""
        }
    }.stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(),
        ""
    )

    /**
     * Null until the data loads or the user chooses a value. Its label is also the key under which
     * resetValidation registers its message with the validation controller.
     */
    val citizenship: BaseField<Citizenship?> = BaseField(
        modelScope = modelScope,
        label = "citizenship",
        input = MutableStateFlow(null),
        rules = listOf(
            RequiredRule(
                resourcesProvider.get().getString(R.string.add_identity_citizenship_empty_error),
                EditBottomMessageType.HELPER
            ),
        ),
    )

    /**
     * Every reInit reloads the screen from the server after the base class has handled the
     * arguments.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        initScreen()
    }

    /**
     * The indicator shown here is hidden in loadElements on both success and failure. Elements
     * load only from the callback, after citizenshipHelper has refreshed.
     */
    private fun initScreen() {
        LoadingIndicator.show(this)
        citizenshipHelper.onRefresh(modelScope) {
            modelScope.launch(ioDispatcher) {
                loadElements()
            }
        }
    }

    private suspend fun loadElements() {
        // Runs on ioDispatcher. The result is applied on uiDispatcher because it writes to flows
        // the screen observes.
        val response = documentInteractor.loadElements("(documents.elements)")

        withContext(uiDispatcher) {
            LoadingIndicator.hide(this@IdentityDocumentViewModel)

            if (response.isSuccess) {
                // A successful response with null data only hides the indicator and changes
                // nothing else.
                response.data?.let { personalResponse ->
                    val personal = DocumentMapper.toPersonal(personalResponse)

                    citizenship.input.value = citizenshipHelper.toCitizenship(personal.citizenship)

                    // With a patronymic, the value is filled in. Without one, the checked state is
                    // set to whether the document list contains the document whose id equals
                    // rIdDoc.
                    personal.patronymic?.let {
                        identityContract.patronymic.valueFlow.value = it
                    } ?: run {
                        identityContract.patronymic.checked().set(
                            personalResponse.documentList.any {
                                it.id == personalResponse.rIdDoc
                            })
                    }

                    // When a SNILS exists, the field is prefilled and the flag that makes submit
                    // check SNILS is on only for PS accounts. When no SNILS exists, the flag is
                    // always on.
                    personalResponse.snils?.let { snils ->
                        documentFormModel.snilsFlag.value =
                            personalResponse.regCtxCfmSte == AccountLevel.PS
                        documentFormModel.snilsField.textFlow.value = snils.number.orEmpty()
                    } ?: run {
                        documentFormModel.snilsFlag.value = true
                    }

                    // Stored before fillDocumentFields sets documentType, so the title recomputed
                    // on that emission already sees the confirmation level.
                    identityContract.personalResponse = personalResponse

                    fillDocumentFields(personalResponse)
                }
            } else {
                // The same error goes to both handlers, first the network-level one and then the
                // screen-level one.
                response.error?.let { NetworkErrorHandler.handle(it) }
                response.error?.let { ErrorHandler.handle(this@IdentityDocumentViewModel, it) }
            }
        }
    }

    /**
     * Picks the document whose id equals rIdDoc and fills a missing first or last name from the
     * personal response. If no document matches, it builds an RF passport document with those
     * names. documentType then follows the document's type and falls back to PERSONAL when that
     * type is null.
     */
    private fun fillDocumentFields(personalResponse: PersonalResponse) {
        // Reset first, so fields from an earlier load are re-registered before the new values
        // arrive.
        resetValidation()

        identityContract.document.value = personalResponse.documentList
            .find { it.id == personalResponse.rIdDoc }
            ?.let { document ->
                document.copy(
                    firstName = document.firstName ?: personalResponse.firstName,
                    lastName = document.lastName ?: personalResponse.lastName
                )
            }
            ?: Document(
                firstName = personalResponse.firstName,
                lastName = personalResponse.lastName,
                type = DocumentType.RF_PASSPORT
            )

        identityContract.documentType.value =
            identityContract.document.value?.type ?: DocumentType.PERSONAL
    }

    /**
     * Works on the contract's controller, not the injected validationController. It registers the
     * SNILS field and adds the citizenship message under the citizenship label.
     */
    private fun resetValidation() {
        val validationController = identityContract.validationController
        validationController.reset()
        validationController.registerFields(listOf(documentFormModel.snilsField))
        validationController.addField(citizenship.label, citizenship.message)
    }

    /**
     * Clears the contract's shared state before the base teardown. A null type maps to an empty
     * title in both flows.
     */
    override fun onDestroy() {
        identityContract.validationController.reset()
        identityContract.documentType.value = null
        super.onDestroy()
    }

    fun goBack() = documentCoordinator.back()

    fun onRetryClick() {
        // Ignored while a load is already in progress.
        if (isLoading.value) return
        retry()
    }

    private fun retry() {
        TODO()
    }

    /**
     * The current type is preselected by matching its title string. A type outside the offered
     * list therefore preselects nothing.
     */
    fun showDocumentTypePicker() {
        val types = when (citizenship.value?.code) {
            "RUS" -> rfDocumentTypes
            else -> foreignDocumentTypes
        }

        BottomSheetManager.showSingleChoice(
            this,
            title = R.string.add_identity_document_type_short_title,
            items = types.map { resourcesProvider.get().getString(it.titleResId) },
            selectedItem = identityContract.documentType.value?.let {
                resourcesProvider.get().getString(
                    it.titleResId
                )
            }
        ) { index ->
            if (index in 0..types.size) {
                val newType = types[index]
                if (newType != identityContract.documentType.value) {
                    identityContract.documentType.value = newType
                }
            }
        }
    }

    fun submit() {
        // Nothing happens unless the contract's validation controller reports valid.
        if (!identityContract.validationController.isValid.value) return
        if (documentFormModel.snilsFlag.value) {
            // The SNILS value is read on the main thread before the IO request is launched.
            val snils = documentFormModel.snilsField.value
            modelScope.launch(ioDispatcher) {
                val response = documentRepository.checkSnilsNumber(snils)
                withContext(uiDispatcher) {
                    LoadingIndicator.hide(this@IdentityDocumentViewModel)
                    // Only SNILS_NOT_USED counts as valid, and any other description goes to
                    // reportFailure as an InvalidSnilsException. Data and error are checked
                    // independently, so a response carrying both runs both paths.
                    response.data?.let { result ->
                        checkAndProceed(
                            valid = result.description == SnilsCheckResultDescription.SNILS_NOT_USED,
                            onSuccess = ::scheduleRefresh,
                            onError = ::handleNetworkError
                        )
                    }
                    response.error?.let(::handleNetworkError)
                }
            }
        }
    }

    /**
     * One second after the request succeeds, a task posted to the main looper hides the indicator
     * and tells the coordinator the document was saved.
     */
    private fun scheduleRefresh() {
        Handler(Looper.getMainLooper()).postDelayed({
            LoadingIndicator.hide(this)
            documentCoordinator.onDocumentSaved()
        }, 1000)
    }

    /**
     * An invalid SNILS is shown by the form model. A valid one goes on to the identity request
     * with the given callbacks.
     */
    private fun checkAndProceed(
        valid: Boolean,
        onSuccess: () -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        when {
            !valid -> reportFailure(InvalidSnilsException())
            else -> proceedWithIdentity(onSuccess, onError)
        }
    }

    /**
     * Chooses the request. When newDocument is false, upgradeIdentity is called. When it is true,
     * a PCD account calls changeIdentity and any other level calls upgradeIdentity. For example, a
     * stored document whose id equals rIdDoc calls changeIdentity on a PCD account, and the same
     * document calls upgradeIdentity on a PS account.
     */
    private fun proceedWithIdentity(onSuccess: () -> Unit, onError: (NetworkError) -> Unit) {
        // The stored document only counts when it has an id equal to the response's document id
        val newDocument = identityContract.isDul.value == true
                || (identityContract.document.value?.id != null
                && identityContract.document.value?.id == identityContract.personalResponse?.rIdDoc)

        val snils = documentFormModel.snilsField.value
        // With no citizenship selected, an empty code is sent.
        val citizenship = citizenship.value?.code.orEmpty()

        when {
            !newDocument -> identityContract.upgradeIdentity(
                snils, citizenship, { onSuccess() },
                { onError(it) }
            )
            identityContract.personalResponse?.regCtxCfmSte == AccountLevel.PCD -> identityContract.changeIdentity(
                snils, citizenship, { onSuccess() },
                { onError(it) }
            )
            else -> identityContract.upgradeIdentity(
                snils, citizenship, { onSuccess() },
                { onError(it) }
            )
        }
    }

    /**
     * Hides the indicator after the network-level handling. The form model gets the first chance
     * to claim the error, and only errors it does not handle reach ErrorHandler for this screen.
     */
    private fun handleNetworkError(error: NetworkError) {
        NetworkErrorHandler.handle(error)
        LoadingIndicator.hide(this)
        if (!documentFormModel.handleNetworkError(error)) {
            ErrorHandler.handle(this, error)
        }
    }

    /**
     * Local failures, such as a used SNILS, are shown through the form model and bypass the
     * network error handlers.
     */
    private fun reportFailure(error: Throwable) {
        LoadingIndicator.hide(this)
        documentFormModel.showError(error)
    }
}
