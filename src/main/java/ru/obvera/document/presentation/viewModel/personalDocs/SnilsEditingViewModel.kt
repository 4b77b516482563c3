/*
 * Lets the user edit and save a SNILS number, either for their own profile or for a child being
 * edited. The base class passes loaded person data to buildData, which caches the person record
 * and the first DUL document. onDataReady or showError then fills the helper's SNILS field and
 * validates it. saveSnils runs only when the validation controller reports valid input, and shows
 * the loading indicator. With child data, it saves the child record directly; otherwise it checks
 * the number on the server before savePersonalData sends it with the person's details. A
 * successful save hides the indicator after one second and navigates back, and a reported error
 * hides it at once.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import timber.log.Timber
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.view.personalDocs.PersonalDocsHelper
import ru.obvera.document.presentation.viewModel.BaseDocumentViewModel
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.controller.isValid
import ru.obvera.profile_api.validation.controller.reset
import ru.obvera.profile_api.validation.controller.validate
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.ChildFullData
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.Personal
import ru.obvera.document_api.domain.Snils
import ru.obvera.document_api.data.models.SnilsCheckResultDescription
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.model.UserGender.Gender

class SnilsEditingViewModel(
    profileCoordinator: DocumentCoordinator,
    documentInteractor: DocumentInteractor,
    private val profilePrefs: ProfilePrefs,
    private val documentRepository: DocumentRepository,
    val validationController: ValidationController,
    private val validatorsBuilder: ValidatorsBuilder,
    private val resourcesProvider: Provider<Resources>
) : BaseDocumentViewModel<Snils>(profileCoordinator, documentInteractor) {

    /**
     * Set by buildData and later cast to PersonalResponse in saveSnils, so it must hold that type
     * before a save is attempted.
     */
    private var personData: PersonData? = null
    val personalDocsHelper: PersonalDocsHelper
    /**
     * First document whose type DocumentType.isDulDocument accepts; null when the list is null or
     * has no such entry, and then the personal save is skipped.
     */
    private var dulDocument: Document? = null

    init {

        // Подключаем хелпер, который занимается валидацией снилса и тд.
        val helper = PersonalDocsHelper(modelScope, resourcesProvider, validatorsBuilder, needSnilsData = true)
        personalDocsHelper = helper
    }

    /**
     * Caches the person and their DUL document as side effects, which saveSnils and
     * savePersonalData read later, and returns the person's snils as the edited document.
     */
    override fun buildData(personData: PersonData, args: Bundle): Snils? {
        this.personData = personData
        dulDocument = personData.documentList?.firstOrNull { DocumentType.isDulDocument(it.type) }
        return personData.snils
    }

    override fun onDataReady(document: Snils) {
        super.onDataReady(document)
        // The helper method turns a null number into an empty string, so the field never holds
        // null.
        document.number.let { showSnilsNumber(it) }
    }

    /**
     * After a load failure the field is cleared and still validated, so the controller's state
     * matches the empty input.
     */
    override fun showError(error: NetworkError) {
        showSnilsNumber("")
    }

    private fun showSnilsNumber(number: String?) {
        val field = personalDocsHelper.snilsField
        field.value().set(number ?: "")
        validate()
    }

    /**
     * Resetting first drops earlier results, so isValid reflects only this check of the SNILS
     * field.
     */
    private fun validate() {
        with(validationController) {
            reset()
            validate(personalDocsHelper.snilsField)
        }
    }

    fun saveSnils() {
        // Проверяем валидность данных
        if (!validationController.isValid.value) return

        // Each branch below is responsible for hiding this indicator again, either directly or
        // through the save and error handlers.
        LoadingIndicator.show(this)

        // Если редактировали данные о ребенке, то сохраняем их
        childData.value?.apply {
            saveChildData(
                data = this.copy(
                    snilsNumber = personalDocsHelper.snilsField.value
                )
            )
        } ?: kotlin.run {
            val number = personalDocsHelper.snilsField.value
            // Maps the cached person data to the domain model whose completeness decides whether
            // the server check runs.
            val personal = DocumentMapper.toPersonal(personData as PersonalResponse)
            // If any personal data is missing or no DUL document was found, nothing is sent and
            // the indicator is simply hidden.
            if (personal.isAllDataExist() && dulDocument != null) {
                // Сначала проверяем реальность введенного снилса
                checkSnilsNumber(number, personal)
            } else {
                LoadingIndicator.hide(this)
            }
        }
    }

    private fun saveChildData(data: ChildFullData) {
        // The repository call runs on ioDispatcher, and the result is handled back on uiDispatcher
        // because it touches the indicator and navigation.
        modelScope.launch(ioDispatcher) {
            val result = documentRepository.saveChildData(userId = profilePrefs.userId(), data = data)

            withContext(uiDispatcher) {
                when {
                    result.isSuccess -> hideLoadingWithDelay()
                    else -> result.error?.let { handleNetworkError(it) }
                }
            }
        }
    }

    private fun checkSnilsNumber(number: String, personal: Personal) {
        modelScope.launch(ioDispatcher) {
            val result = documentRepository.checkSnilsNumber(number = number)

            withContext(uiDispatcher) {
                // Only a definite answer acts here. False shows an invalid-number error in the
                // field, true starts the save, and no answer reports the error and hides the indicator.
                result.data?.let { it.description == SnilsCheckResultDescription.SNILS_NOT_USED }?.apply {
                    if (!this) {
                        handleThrowable(InvalidSnilsException())
                    } else {
                        savePersonalData(number, personal)
                    }
                } ?: result.error?.let { handleNetworkError(it) }
                    ?: LoadingIndicator.hide(this@SnilsEditingViewModel)
            }
        }
    }

    private fun savePersonalData(number: String, personal: Personal) {
        modelScope.launch(ioDispatcher) {
            // Absent personal fields are sent as empty strings and gender falls back to M; the
            // document fallback is only reached if dulDocument became null after the check
            // started.
            val result = documentRepository.savePersonalData(
                userId = profilePrefs.userId(),
                snils = number,
                surname = personal.surname ?: "",
                name = personal.name ?: "",
                patronymic = personal.patronymic ?: "",
                gender = personal.gender ?: Gender.M,
                birthDate = personal.birthDate ?: "",
                birthPlace = personal.birthPlace ?: "",
                citizenship = personal.citizenship ?: "",
                document = dulDocument ?: Document(type = DocumentType.RF_PASSPORT)
            )

            withContext(uiDispatcher) {
                when {
                    result.isSuccess -> hideLoadingWithDelay()
                    else -> result.error?.let { handleNetworkError(it) }
                }
            }
        }
    }

    /**
     * A main-looper Handler runs the hide and navigation on the UI thread one second later (1000
     * ms); navigation returns to the child screen when child data was edited and goes back
     * otherwise.
     */
    private fun hideLoadingWithDelay() {
        Handler(Looper.getMainLooper())
            .postDelayed({
                LoadingIndicator.hide(this)
                if (childData.value == null) {
                    coordinator.navigateBack()
                } else {
                    coordinator.navigateBackToChild()
                }
            }, 1000)
    }

    /**
     * Used for the server's invalid-number answer: logs it, hides the indicator and passes the
     * throwable to the helper, which presents it.
     */
    private fun handleThrowable(throwable: Throwable) {
        Timber.e(throwable)
        LoadingIndicator.hide(this)
        personalDocsHelper.showError(throwable)
    }

    /**
     * The shared NetworkErrorHandler always receives the error; ErrorHandler runs only when the
     * helper returns false for it.
     */
    private fun handleNetworkError(error: NetworkError) {
        LoadingIndicator.hide(this)
        NetworkErrorHandler.handle(error)

        if (!personalDocsHelper.handleNetworkError(error)) {
            ErrorHandler.handle(this, error)
        }
    }
}
