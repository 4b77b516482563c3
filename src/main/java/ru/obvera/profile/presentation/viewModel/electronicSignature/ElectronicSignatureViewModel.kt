/*
 * Drives the electronic signatures screen. loadSignatures fetches the user's signatures by the
 * snils value from prefs, splits them into current and expired, publishes them through StateFlows
 * and picks which FAQ category to load. Network calls run on ioDispatcher, and every state change
 * or UI call is switched back to uiDispatcher. openSignature toggles one signature between ACTIVE
 * and BLOCKED on the server, then updates the published list in place and shows a toast. The
 * archive kept by updateSignatureLists is handed to the coordinator by submitSignatures, and FAQ
 * taps use the question type recorded by the last FAQ load.
 */
package ru.obvera.profile.presentation.viewModel.electronicSignature

import android.os.Bundle
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.ErrorDialogs
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.faq_api.data.FaqItem
import ru.obvera.faq_api.data.FaqRepository
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.analytics.ConsentAnalyticsEvents
import ru.obvera.profile.analytics.ProfileAnalyticsEvents
import ru.obvera.profile.analytics.ProfileScreenEvents
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.data.enums.ElectronicSignatureStatus
import ru.obvera.profile.data.enums.PopularQuestionsType
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.responses.ElectronicSignature
import ru.obvera.profile_api.data.responses.ElectronicSignaturesListResponse

/**
 * ViewModel экрана Электронных подписей
 * @property coordinator [ProfileCoordinator] Координатор модуля.
 * @property profileRepository [ProfileRepository] Репозиторий данных по REST методам.
 * @property faqRepository [FaqRepository] Репозиторий данных FAQ.
 * @property profilePrefs [ProfilePrefs] Префы.
 * @property analyticsManager [AnalyticsManager] Аналитика.
 * @property faqItemsState [MutableStateFlow<List<FaqItem>] Поток Faq элементов.
 * @property signaturesState [MutableStateFlow<List<ElectronicSignature>>] Поток с текущими элекетронными подписями
 * @property signatureListState [MutableStateFlow<List<SignatureListState>>] Поток с текущими состояниями списка подписей
 * @property currentQuestionsType [String] Тип открытого популярного вопроса.
 */
class ElectronicSignatureViewModel(
    profileCoordinator: ProfileCoordinator,
    private val profileRepository: ProfileRepository,
    private val faqRepository: FaqRepository,
    private val profilePrefs: ProfilePrefs,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    private val coordinator = profileCoordinator

    /**
     * FAQ items for the current category; cleared at the start of every loadPopularQuestions call
     * and refilled only on success.
     */
    private val faqItemsState: MutableStateFlow<List<FaqItem>> =
        MutableStateFlow(mutableListOf())
    /**
     * Non-expired signatures only; expired ones go to archivedSignatures instead.
     */
    private val signaturesState: MutableStateFlow<List<ElectronicSignature>> =
        MutableStateFlow(mutableListOf())
    /**
     * Expired signatures from the last successful load; stays empty until updateSignatureLists
     * runs, so submitSignatures sends an empty list before that.
     */
    private var archivedSignatures: List<ElectronicSignature> = listOf()
    /**
     * Ordered set of flags telling the screen which list blocks to draw, rebuilt whole on each
     * load.
     */
    private val signatureListState: MutableStateFlow<List<SignatureListState>> =
        MutableStateFlow(mutableListOf())

    val faqItems: StateFlow<List<FaqItem>>
        get() = faqItemsState

    val signatures: StateFlow<List<ElectronicSignature>>
        get() = signaturesState

    val signatureListItems: StateFlow<List<SignatureListState>>
        get() = signatureListState

    /**
     * Category passed to openFaq; stays empty until loadPopularQuestions has run once.
     */
    private var currentQuestionsType: String = ""

    /**
     * Переопределение стандартного метода [reInit], для отправки события аналитики.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        analyticsManager.trackScreen(ProfileScreenEvents.electronicSignaturesScreen())
    }

    /** Переход в мои данные. */
    fun openProfileFlow() {
        coordinator.openMainProfile()
    }

    val prefs: ProfilePrefs
        get() = profilePrefs

    /**
     * Records the category before the request, so openFaq uses the new type even while the request
     * is still in flight.
     */
    private fun loadPopularQuestions(type: PopularQuestionsType) {
        currentQuestionsType = type.value
        // Clears the old category's items so they are not shown while the new ones load.
        faqItemsState.value = mutableListOf()
        modelScope.launch(ioDispatcher) {
            val faqData = faqRepository.getFaqCategories(type.value)
            withContext(uiDispatcher) {
                if (faqData.isSuccess) {
                    // A successful answer with null faqs leaves the list empty.
                    faqData.data?.faqs?.let { faqItemsState.value = it.toMutableList() }
                } else {
                    faqData.error?.let { NetworkErrorHandler.handle(it) }
                }
            }

        }
    }

    /** Загружаем список электронных подписей */
    fun loadSignatures() {
        // Hidden again on both the success and the error branch below.
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            // Read inside the coroutine, so the prefs lookup also runs on ioDispatcher.
            val snils = prefs.snils()
            val signaturesData = profileRepository.getElectronicSignatures(snils)
            withContext(uiDispatcher) {
                if (signaturesData.isSuccess) {
                    signaturesData.data.let {
                        val elements = it?.elements
                        // No body, a null list and an empty list are all treated as having no
                        // signatures.
                        if (elements.isNullOrEmpty()) {
                            // The FAQ category follows the outcome: EMPTY when there are no
                            // signatures, NOT_EMPTY otherwise.
                            loadPopularQuestions(PopularQuestionsType.EMPTY)
                            signatureListState.value = mutableListOf(SignatureListState.EMPTY_SIGNATURES)
                        } else {
                            loadPopularQuestions(PopularQuestionsType.NOT_EMPTY)
                            updateSignatureLists(elements)
                        }
                        LoadingIndicator.hide(this@ElectronicSignatureViewModel)
                    }
                } else {
                    LoadingIndicator.hide(this@ElectronicSignatureViewModel)

                    // Non-cancelable dialog whose back action returns to the profile and whose
                    // repeat action calls loadSignatures again, which shows the loader anew.
                    ErrorDialogs.showCommonErrorDialog(
                        this@ElectronicSignatureViewModel,
                        titleRes = ProfileResources.ProfileStrings.electronic_error_title,
                        descriptionRes = ProfileResources.ProfileStrings.common_description_error_with_link,
                        toolbarTitleRes = ProfileResources.ProfileStrings.electronic_signatures_title,
                        isCancelable = false,
                        onBackFunction = { openProfileFlow() },
                        onRepeatFunction = { loadSignatures() },
                        dialogsCallback = coordinator
                    )
                    signaturesData.error?.let { NetworkErrorHandler.handle(it) }
                }
            }

        }
    }

    /**
     * Блокирует активную подпись или разблокирует заблокированную
     */
    fun openSignature(es: ElectronicSignature) {
        LoadingIndicator.showWithState(this, LoadingStateImpl())
        modelScope.launch(ioDispatcher) {
            // Any status other than ACTIVE, not only BLOCKED, is sent as ACTIVE; the intent event
            // is tracked before the request is made.
            val newStatus =
                if (es.status == ElectronicSignatureStatus.ACTIVE.value) {
                    analyticsManager.trackEvent(ConsentAnalyticsEvents.blockSignature())
                    ElectronicSignatureStatus.BLOCKED
                } else {
                    analyticsManager.trackEvent(ConsentAnalyticsEvents.unblockSignature())
                    ElectronicSignatureStatus.ACTIVE
                }
            val serialNumber = es.serialNumber
            val signatureData =
                if (serialNumber != null) {
                    profileRepository.changeElectronicSignatureStatus(
                        prefs.snils(),
                        newStatus.value,
                        serialNumber
                    )
                } else {
                    null
                }
            // Every path below hides the loader; a successful answer without a body counts as done.
            if (signatureData != null) {
                withContext(uiDispatcher) {
                    if (signatureData.isSuccess) {
                        // Checks the status the signature had before the list update below, so
                        // blocking an ACTIVE one reports signatureBlocked.
                        if (es.status == ElectronicSignatureStatus.ACTIVE.value) {
                            analyticsManager.trackResult(ProfileAnalyticsEvents.signatureBlocked())
                        } else {
                            analyticsManager.trackResult(ProfileAnalyticsEvents.signatureUnblocked())
                        }
                        run {
                            val signatureListValue = signaturesState.value
                            // StateFlow skips a value equal to its current one, so the list is
                            // first replaced with an empty one; setting the same list back
                            // afterwards then emits and observers redraw.
                            signaturesState.value = mutableListOf()
                            // Changes the status of the matching item in place; if no item equals
                            // es, the list is republished unchanged.
                            signatureListValue.firstOrNull { it == es }?.status = newStatus.value
                            this@ElectronicSignatureViewModel.signaturesState.value =
                                signatureListValue
                            // The toast text is chosen from the new status, for example newStatus
                            // BLOCKED with success gives the locked-successfully message.
                            showStatusToast(true, newStatus.value)
                            LoadingIndicator.hide(this@ElectronicSignatureViewModel)
                        }
                    } else {
                        // On failure the list is left as it was, and the toast still names the
                        // status that was requested.
                        showStatusToast(false, newStatus.value)
                        LoadingIndicator.hide(this@ElectronicSignatureViewModel)
                        signatureData.error?.let { NetworkErrorHandler.handle(it) }
                    }
                }
            } else {
                LoadingIndicator.hide(this@ElectronicSignatureViewModel)
            }
        }
    }

    /** Передаёт координатору список архивных подписей. */
    fun submitSignatures() {
        analyticsManager.trackEvent(ConsentAnalyticsEvents.openArchive())
        // Wraps the stored archive in the response type expected by the coordinator.
        val result = ElectronicSignaturesListResponse(archivedSignatures)
        coordinator.openAuthorization(result)
    }

    /** Вывод Toast с информацией об успешности блокировки/разблокировки подписи. */
    fun showStatusToast(isSuccess: Boolean, status: String?) {
        // The status is the one just requested: ACTIVE means an unblock was attempted, any other
        // value means a block. For example, isSuccess false with "BLOCKED" selects
        // locked_unsuccessfully.
        val stringResId: Int =
            if (isSuccess) {
                if (status == ElectronicSignatureStatus.ACTIVE.value) {
                    ProfileResources.ProfileStrings.electronic_signature_toast_unlocked_successfully
                } else {
                    ProfileResources.ProfileStrings.electronic_signature_toast_locked_successfully
                }
            } else {
                if (status == ElectronicSignatureStatus.ACTIVE.value) {
                    ProfileResources.ProfileStrings.electronic_signature_toast_unlocked_unsuccessfully
                } else {
                    ProfileResources.ProfileStrings.electronic_signature_toast_locked_unsuccessfully
                }
            }
        UiMessages.showUiMessage(
            this,
            stringResId,
            if (isSuccess) MessageType.INFO else MessageType.ERROR,
            -1
        )
    }

    /** Открыть вопросы Faq */
    fun openFaq(faqItem: FaqItem) {
        coordinator.openFaqTags(faqItem.id, currentQuestionsType)
    }

    /** Переход к разделу о сертификатах. */
    fun openCertificateInfo() {
        // Uses a fixed id and type instead of currentQuestionsType, so it opens the same section
        // whatever category was loaded.
        coordinator.openFaqTags(100775, "lk_certs")
    }

    /** Переход к получению нового сертификата. */
    fun openNewCertificate() {
        coordinator.openFaqTags(100774, "lk_certs_new")
    }

    /**
     * Обновляет списки данных об подписях
     * @param [serverList] list<[ElectronicSignature]>
     */
    private fun updateSignatureLists(serverList: List<ElectronicSignature>) {
        // Called only with a non-empty list from loadSignatures. For example, [ACTIVE, EXPIRED]
        // gives fresh [ACTIVE] and archive [EXPIRED], and the flags become [ANY_SIGNATURES,
        // ARCHIVE_SIGNATURES].
        val freshList = serverList.filter { it.status != ElectronicSignatureStatus.EXPIRED.value }
        signaturesState.value = freshList.toMutableList()
        val signatureList = mutableListOf<SignatureListState>()
        val archiveList = serverList.filter { it.status == ElectronicSignatureStatus.EXPIRED.value }
        archivedSignatures = archiveList
        // All signatures expired, as in [EXPIRED, EXPIRED], puts NO_ACTIVE_SIGNATURES first,
        // followed by ANY_SIGNATURES and ARCHIVE_SIGNATURES.
        if (freshList.isEmpty() && archiveList.isNotEmpty()) {
            signatureList.add(SignatureListState.NO_ACTIVE_SIGNATURES)
        }
        if (serverList.isNotEmpty()) signatureList.add(SignatureListState.ANY_SIGNATURES)
        if (archiveList.isNotEmpty()) signatureList.add(SignatureListState.ARCHIVE_SIGNATURES)
        if (serverList.isEmpty()) signatureList.add(SignatureListState.EMPTY_SIGNATURES)
        signatureListState.value = signatureList
    }

    /**
     * Состояние отображения списка подписей.
     */
    enum class SignatureListState {
        /**
         * The flags are added in a fixed order, NO_ACTIVE_SIGNATURES before ANY_SIGNATURES before
         * ARCHIVE_SIGNATURES, and the screen reads them in that list order.
         */
        ERROR, NO_ACTIVE_SIGNATURES, ANY_SIGNATURES, ARCHIVE_SIGNATURES, EMPTY_SIGNATURES
    }
}
