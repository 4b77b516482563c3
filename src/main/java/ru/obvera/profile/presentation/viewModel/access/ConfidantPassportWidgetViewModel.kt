/*
 * Lets the user pick an identity-document type, enter its number and search the profile repository
 * for a confidant, then stores the found person in the shared procuratory and finishes via the
 * coordinator. The chosen title string in titleText drives documentType, which in turn derives the
 * hint, maximum length and FID flag. The input flow is validated against the current type, and
 * searchConfidant builds a SearchDocument from the same state. The derived StateFlows run in
 * modelScope only while they have subscribers.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import ru.obvera.core.presentation.bottomsheet.BottomSheetManager
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.R
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.presentation.view.contract.ProcuratoryContract
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.ConfidantBody
import ru.obvera.profile_api.data.models.DocumentType
import ru.obvera.profile_api.data.models.SearchDocument

class ConfidantPassportWidgetViewModel(
    private val resources: Provider<Resources>,
    private val profileRepository: ProfileRepository,
    private val profileCoordinator: ProfileCoordinator,
    private val procuratoryContract: ProcuratoryContract,
    private val profilePrefs: ProfilePrefs
) : BaseViewModelWidget() {

    /**
     *  Поле для ввода номера документа
     */
    val numberInput: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Extra value sent only with an FID document, and only when it is not blank. It is cleared
     * whenever the document type is re-chosen.
     */
    val secondaryInput: MutableStateFlow<String> = MutableStateFlow("")

    /**
     *  Хранит в себе сообщение об ошибке поиска
     */
    val errorMessage: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Признак валидности номера документа
     */
    val validationState = numberInput.validDocNumberFlow().stateIn(modelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Holds the localized title of the chosen document type and starts on the RF passport title.
     * documentType recognises a type by comparing this string with resource strings.
     */
    val titleText: MutableStateFlow<String> = MutableStateFlow(resources.get().getString(R.string.procuratory_find_confidant_passport_ru))

    /**
     * Matches the title text against the foreign-passport and FID resource strings; any other
     * title, including the initial one, maps to RF_PASSPORT.
     */
    val documentType: StateFlow<DocumentType> =
        titleText.transform {
            emit(
                when (it) {
                    resources.get().getString(R.string.procuratory_find_confidant_passport_frgn) -> DocumentType.FRGN_PASS
                    resources.get().getString(R.string.procuratory_find_confidant_passport_fid) -> DocumentType.FID_DOC
                    else -> DocumentType.RF_PASSPORT
                }
            )
        }.stateIn(modelScope, SharingStarted.WhileSubscribed(), DocumentType.RF_PASSPORT)

    /**
     * FID documents get their own number hint; every other type shares the passport hint. Until
     * the flow is collected the value is empty.
     */
    val inputHint = documentType.transform {
        emit(
            when (it) {
                DocumentType.FID_DOC -> resources.get().getString(R.string.procuratory_confidant_passport_number_hint)
                // TODO Чего делать с другими документами?
                else -> resources.get().getString(R.string.procuratory_confidant_passport)
            }
        )
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Both passport types give 3 and the FID type gives 1. The initial value before collection is
     * 0.
     */
    val maxLength = documentType.transform {
        when (it) {
            DocumentType.FRGN_PASS, DocumentType.RF_PASSPORT -> emit(3)
            else -> emit(1)
        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), 0)

    val fidFlag: StateFlow<Boolean> =
        documentType.transform {
            emit(it == DocumentType.FID_DOC)
        }.stateIn(modelScope, SharingStarted.WhileSubscribed(), false)

    /**
     *  Показать диалог выбора типа документа
     */
    fun showDocTypeDialog() {
        // The order of this list must match the indices returned by the single-choice sheet, since
        // the callback indexes into it.
        val docTypes = listOf(
            resources.get().getString(R.string.procuratory_find_confidant_passport_ru),
            resources.get().getString(R.string.procuratory_find_confidant_passport_frgn),
            resources.get().getString(R.string.procuratory_find_confidant_passport_fid)
        )

        BottomSheetManager.showSingleChoice(
            this,
            R.string.add_identity_document_type_long_title,
            items = docTypes,
            selectedItem = titleText.value
        ) {
            if (it in 0..docTypes.size) {
                // Both inputs are reset before the title changes, so a number typed for one type
                // is not kept for another.
                secondaryInput.value = ""
                numberInput.value = ""
                titleText.value = docTypes[it]
            }
        }
    }

    /**
     *  Найти представителя
     *  Собирает данные и пытается найти представителя. Результаты поиска обрабатываются дальше.
     */
    fun searchConfidant() {
        LoadingIndicator.show(this@ConfidantPassportWidgetViewModel)
        // The number is read on the calling thread before the IO coroutine starts.
        // buildSearchDocument still reads documentType and secondaryInput later, inside that
        // coroutine.
        val docNum = numberInput.value
        modelScope.launch(ioDispatcher) {
            val response = profileRepository.sendConfidant(
                ConfidantBody(document = buildSearchDocument(docNum))
            )
            // Results are handled on the UI dispatcher, and the loading indicator is hidden first
            // on both the success and failure paths.
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@ConfidantPassportWidgetViewModel)
                if (response.isSuccess) {
                    val confidantVO = response.data
                    // A successful response with null data, or a missing procuratory, ends here
                    // silently: no error message is set and the screen stays open.
                    if (confidantVO != null) {
                        val procuratory = procuratoryContract.procuratory.value
                        procuratory?.let {
                            if (confidantVO.hasError) {
                                errorMessage.value = resources.get().getString(R.string.procuratory_confidant_not_found)
                            } else if (confidantVO.objectOid == profilePrefs.getUserOid()) {
                                errorMessage.value = resources.get().getString(R.string.procuaratory_error_found_itself)
                            } else {
                                procuratory.confidantChanged = true
                                procuratory.objectOid = confidantVO.objectOid
                                procuratory.objectName = confidantVO.fullName
                                returnToProfile()
                            }
                        }
                    }

                } else with(NetworkErrorHandler) {
                    // On failure the error goes to the shared handler when one is present, and the
                    // not-found message is shown regardless.
                    response.error?.let { handle(it) }
                    errorMessage.value = resources.get().getString(R.string.procuratory_confidant_not_found)
                }
            }
        }
    }

    /**
     *  Вернуться к профилю
     */
    fun returnToProfile() {
        // Writes the current procuratory back into its holder after searchConfidant has changed
        // its fields in place, then finishes through the coordinator.
        procuratoryContract.procuratory.value = procuratoryContract.procuratory.value
        profileCoordinator.finish()
    }

    /**
     *  Создает документ для поиска по введенной строке и выбранному типу документа
     */
    private fun buildSearchDocument(docNumber: String): SearchDocument {
        // Splits on single spaces only, so a double space gives more than two parts and falls
        // through to the whole-string branch.
        val names = docNumber.split(" ")
        return when {
            // Exactly two parts are passed swapped. For example, "1234 567890" sends "567890" as
            // the number argument and "1234" as the third argument.
            names.size == 2 -> SearchDocument(
                documentType.value.name,
                names[1], names[0]
            )
            else -> {
                // Any input that is not exactly two parts is sent whole. For example, "AB123" with
                // the FID type and secondary "X" sends ("FID_DOC", "AB123", "X"). A blank
                // secondary input, or any other type, sends null.
                val additional = if (documentType.value == DocumentType.FID_DOC && secondaryInput.value.isNotBlank()) secondaryInput.value else null
                SearchDocument(documentType.value.name, docNumber, additional)
            }
        }
    }

    /**
     *  Валидация номера документа в зависимости от типа
     */
    private fun Flow<String>.validDocNumberFlow(): Flow<Boolean> {
        return transform { docNumber ->
            errorMessage.value = ""
            // The type is read at the moment the number changes. A foreign passport needs exactly
            // 10 characters, FID needs at least one, and an RF passport needs 11, which fits "1234
            // 567890" with its space.
            val isValid = when (documentType.value) {
                DocumentType.FRGN_PASS -> docNumber.length == 10
                DocumentType.FID_DOC -> docNumber.isNotEmpty()
                else -> docNumber.length == 11
            }
            emit(isValid)
        }
    }
}
