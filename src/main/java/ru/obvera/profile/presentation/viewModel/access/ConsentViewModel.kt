/*
 * Drives a consent details screen. reInit reads the launch arguments and picks one source: an
 * offer loaded from the network, a consent list saved in profile prefs, a parcelable item, or a
 * consent fetched by id. Each path stores the data in consent or offerDetails, turns it into
 * ConsentDetailsContent rows in contentsState, sets the button mode in buttonState and then marks
 * resultState as success. Failed loads hide the buttons and open an error dialog with a retry
 * action. User actions read the consent, contents and allowedFlag fields, so they depend on a load
 * having run first, and the coordinator listener set by subscribeToConsentResult feeds allowedFlag
 * and the back behaviour.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.content.res.Resources
import android.os.Bundle

import com.google.gson.Gson

import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

import javax.inject.Provider

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.stateIn

import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.c.CoroutineContextProvider
import ru.obvera.core.presentation.uiConfigs.ErrorDialogs
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.core.utils.format.MaskFormatter
import ru.obvera.core.utils.resource.Resource
import ru.obvera.core.utils.text.localizedText
import ru.obvera.core.utils.text.toLocalizedText
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.faq_api.data.FaqRepository
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.R
import ru.obvera.profile.analytics.ConsentAnalyticsEvents
import ru.obvera.profile.analytics.ConsentScreenAnalytics
import ru.obvera.profile.analytics.ProfileAnalyticsEvents
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.domain.consent.ConsentAdditionalInfo
import ru.obvera.profile.domain.consent.ConsentCheckData
import ru.obvera.profile.domain.consent.ConsentDetailsContent
import ru.obvera.profile.domain.consent.ConsentItem
import ru.obvera.profile.domain.consent.ExistingGeneralConsentHistoryData
import ru.obvera.profile.domain.consent.OfferGeneralConsentAdditionalInfo
import ru.obvera.profile.mappers.ConsentCheckMapper
import ru.obvera.profile.mappers.ConsentContentMapper
import ru.obvera.profile.mappers.ConsentItemMapper
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.consent.Consent
import ru.obvera.profile_api.data.models.consent.DenyConsentBody
import ru.obvera.profile_api.data.models.consent.Scope
import ru.obvera.profile_api.data.models.consent.Scopes
import ru.obvera.profile_api.data.requestBodies.OfferAcceptRequestBody
import ru.obvera.profile_api.data.responses.OfferDetailsResponse

/**
 * Resources come through a Provider and are fetched with get() at each use: in
 * buildAdditionalInfo, getRevokedTitle, denyConsent, withdrawConsent and buildOfferContents.
 */
class ConsentViewModel(
    internal val profileCoordinator: ProfileCoordinator,
    internal val profileRepository: ProfileRepository,
    private val faqRepository: FaqRepository,
    internal val profilePrefs: ProfilePrefs,
    internal val resources: Provider<Resources>,
    internal val analyticsManager: AnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModelScreen() {

    /**
     * Current consent. Every non-offer load path sets it, and the button logic and the allow,
     * deny, withdraw and refresh actions read it. Those actions return early or fall back to a
     * default when it is null.
     */
    var consent: Consent? = null

    /**
     * Only loadGeneralConsent fills this, with the general actual consents. applyConsentItem
     * reuses it as history, so it stays null unless a general load has already run on this
     * instance.
     */
    private var generalConsentHistory: List<ExistingGeneralConsentHistoryData>? = null

    /**
     * Last loaded offer. acceptOfferRequest builds its scope list from it, so accepting before the
     * load finishes sends null scopes.
     */
    var offerDetails: OfferDetailsResponse? = null

    /**
     * Null until reInit takes the position path or the coordinator listener reports a result. Only
     * an explicit false has an effect: it forces ALLOW_DISABLED_DENY_ENABLED for requested
     * consents in buildPersonalDataContents and onCheckboxChanged, and for requested non-general
     * consents in updateButtons.
     */
    private var allowedFlag: Boolean? = null

    /**
     * Button modes the screen renders. WITHDRAW_* apply to actual consents, ALLOW_AND_DENY_* and
     * ALLOW_DISABLED_DENY_ENABLED to requested consents and offers, and INVISIBLE to archived
     * consents and failed loads.
     */
    enum class ConsentButtonState {
        INVISIBLE,
        WITHDRAW_ENABLED,
        WITHDRAW_DISABLED,
        ALLOW_AND_DENY_ENABLED,
        ALLOW_AND_DENY_DISABLED,
        ALLOW_DISABLED_DENY_ENABLED
    }

    private val contentsState = MutableStateFlow<List<ConsentDetailsContent>?>(null)
    val contents: StateFlow<List<ConsentDetailsContent>?> = contentsState.asStateFlow()

    /**
     * Starts as loading. Each successful load ends with success(true), while failure paths leave
     * it at loading and show an error dialog instead.
     */
    private val resultState = MutableStateFlow<Resource<Boolean>>(Resource.loading())
    val result: StateFlow<Resource<Boolean>> = resultState.asStateFlow()

    private val buttonState = MutableStateFlow(ConsentButtonState.INVISIBLE)
    val buttons: StateFlow<ConsentButtonState> = buttonState.asStateFlow()

    private val progressState = MutableStateFlow(false)
    val progress: StateFlow<Boolean> = progressState.asStateFlow()

    /**
     * Holds the list position last reported by onCheckboxChanged and whether the check list is in
     * error. It is rewritten only when the error flag flips, and starts at (-1, false).
     */
    val firstErrorPosition = MutableStateFlow<Pair<Int, Boolean>>(Pair(-1, false))

    private val isOfferState = MutableStateFlow(false)
    val isOffer: StateFlow<Boolean> = isOfferState.asStateFlow()

    /**
     * Set by the consent result listener when allowed is true. It makes navigateBack call
     * profileCoordinator.showMessage("") instead of goBack.
     */
    private var showCoordinatorDialog = false
    /**
     * Read by updateButtonState: true selects ALLOW_AND_DENY_ENABLED, false selects
     * WITHDRAW_ENABLED.
     */
    private var allowEnabled = true

    /**
     * Bundles offer mode, load result and button mode into one value. Collection starts with the
     * first subscriber and stops as soon as none remain, and the initial value matches the
     * starting values of the three sources.
     */
    val combinedState: StateFlow<Triple<Boolean, Resource<Boolean>, ConsentButtonState>> = combine(
        isOfferState,
        resultState,
        buttonState
    ) { offer, state, buttonsState -> Triple(offer, state, buttonsState) }.stateIn(
        scope = modelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = Triple(false, Resource.loading(), ConsentButtonState.INVISIBLE)
    )

    override fun reInit(args: Bundle) {
        super.reInit(args)

        analyticsManager.send(ConsentScreenAnalytics.open())

        // Must be set before the when, because the first two branches read it.
        isOfferState.value = args.getBoolean("consentIsOffer")

        // The first matching branch wins, so argument order matters. The deeplink branch needs
        // both consentIsOfferByDeeplink and consentIsOffer; deeplink true with offer false skips
        // both offer branches and falls through to the key checks. If no branch matches, nothing
        // loads and the flows keep their current values.
        when {
            args.getBoolean("consentIsOfferByDeeplink") && isOfferState.value -> {
                loadConsentThenOffer()
            }
            isOfferState.value -> {
                loadOfferDetails()
            }
            args.containsKey("position_key") -> {
                val itemsJson = profilePrefs.consentItemsJson()
                // Gson returns null for a null or empty JSON string, so itemsList becomes null and
                // consent stays null.
                val items = Gson().fromJson(itemsJson, Array<ConsentItem>::class.java)
                val itemsList = items?.toList()
                val position = args.getInt("position_key")
                // False when the saved list holds no general actual consent, which later disables
                // Allow for requested consents.
                allowedFlag = itemsList?.hasGeneralActual()
                applyConsentsList(itemsList, position)
            }
            args.containsKey("consent_key") -> {
                applyConsentItem(args.getParcelable("consent_key"))
            }
            args.containsKey("consentId") -> {
                // Any type other than consent_screen_general_key, including the empty default,
                // loads a single consent by id.
                val type = args.getString("screen_type_key", "")
                val consentId = args.getLong("consentId")
                loadConsentByType(type, consentId)
            }
        }
    }

    /**
     * position indexes the saved list. An out-of-range position gives a null consent through
     * getOrNull, which renders the non-general layout with empty values. General consents that are
     * neither actual nor archived also use the non-general layout.
     */
    private fun applyConsentsList(items: List<ConsentItem>?, position: Int) {
        consent = items?.getOrNull(position)?.let(ConsentItemMapper::map)
        updateButtons(consent)

        when {
            consent?.isGeneral == true && consent?.isActual == true -> {
                // Example: for the list [general actual A, general archived B, regular C] at
                // position 0, the history holds only A. At position 1 the archived branch takes
                // only B.
                val history = items?.filter { it.isGeneral && it.isActual }?.map(ConsentContentMapper::map)
                buildGeneralContents(consent, history)
                resultState.value = Resource.success(true)
            }
            consent?.isGeneral == true -> {
                if (consent?.isArchive == true) {
                    val history = items?.filter { it.isGeneral && it.isArchive }?.map(ConsentContentMapper::map)
                    buildGeneralContents(consent, history)
                } else {
                    buildContents(consent)
                }
                resultState.value = Resource.success(true)
            }
            else -> {
                buildContents(consent)
                resultState.value = Resource.success(true)
            }
        }
    }

    private fun applyConsentItem(item: ConsentItem?) {
        consent = item?.let(ConsentItemMapper::map)
        // Buttons are set before contents are built because buildPersonalDataContents may
        // overwrite the mode for requested consents. The same order holds in every load path.
        updateButtons(consent)

        if (consent?.isGeneral == true) {
            buildGeneralContents(consent, generalConsentHistory)
        } else {
            buildContents(consent)
        }
        resultState.value = Resource.success(true)
    }

    private fun loadConsentByType(type: String, id: Long) {
        if (type == "consent_screen_general_key") {
            loadGeneralConsent(id)
        } else {
            loadConsent(id)
        }
    }

    /**
     * Fetches all consents on the io context and picks the one whose id matches. The history for
     * the additional info block is every general actual consent from the same response. A
     * successful response without that id is handled like a failure, with
     * LoadGeneralConsentRetryAction as the retry. If such a response carries no error,
     * showNetworkError falls back to its generic dialog.
     */
    internal fun loadGeneralConsent(consentId: Long) {
        resultState.value = Resource.loading()
        modelScope.launch {
            val response = withContext(coroutineContextProvider.io) { loadGeneralConsentsRequest(this@ConsentViewModel) }
            if (response.isSuccess) {
                val consentsResponse = response.data
                val elements = consentsResponse?.elements
                consent = elements?.firstOrNull { it.id == consentId }
                if (consent == null) {
                    buttonState.value = ConsentButtonState.INVISIBLE
                    showNetworkError(response.error) { LoadGeneralConsentRetryAction(this@ConsentViewModel, consentId)() }
                } else {
                    updateButtons(consent)
                    generalConsentHistory = elements
                        ?.filter { it.isGeneral && it.isActual }
                        ?.map(ConsentContentMapper::map)
                    buildGeneralContents(consent, generalConsentHistory)
                    resultState.value = Resource.success(true)
                }
            } else {
                buttonState.value = ConsentButtonState.INVISIBLE
                showNetworkError(response.error) { LoadGeneralConsentAction(this@ConsentViewModel, consentId)() }
            }
        }
    }

    /**
     * Loads one consent by id. On failure it hides the buttons and offers LoadConsentAction as the
     * retry.
     */
    internal fun loadConsent(consentId: Long) {
        resultState.value = Resource.loading()
        modelScope.launch {
            val response = withContext(ioDispatcher) { loadConsentRequest(this@ConsentViewModel, consentId) }
            if (response.isSuccess) {
                consent = response.data
                updateButtons(consent)
                buildContents(consent)
                resultState.value = Resource.success(true)
            } else {
                buttonState.value = ConsentButtonState.INVISIBLE
                showNetworkError(response.error) { LoadConsentAction(this@ConsentViewModel, consentId)() }
            }
        }
    }

    /**
     * Runs a consents request first. Only when it succeeds with non-null data does it switch to
     * offer mode and chain loadOfferDetails. Success with null data leaves the screen at loading
     * with no dialog.
     */
    internal fun loadConsentThenOffer() {
        resultState.value = Resource.loading()
        modelScope.launch {
            val response = withContext(ioDispatcher) { loadConsentsRequest(this@ConsentViewModel) }
            if (response.isSuccess) {
                response.data?.let {
                    allowEnabled = true
                    isOfferState.value = allowEnabled
                    loadOfferDetails()
                }
            } else {
                showNetworkError(response.error) { LoadConsentThenOfferAction(this@ConsentViewModel)() }
            }
        }
    }

    /**
     * Shows the allow and deny buttons from allowEnabled before the request starts and again after
     * success. A failure hides them and offers LoadOfferDetailsAction as the retry.
     */
    fun loadOfferDetails() {
        resultState.value = Resource.loading()
        updateButtonState()

        modelScope.launch {
            val response = withContext(coroutineContextProvider.io) { loadOfferDetailsRequest(this@ConsentViewModel) }
            if (response.isSuccess) {
                offerDetails = response.data
                buildOfferContents(offerDetails)
                updateButtonState()
                resultState.value = Resource.success(true)
            } else {
                buttonState.value = ConsentButtonState.INVISIBLE
                showNetworkError(response.error) { LoadOfferDetailsAction(this@ConsentViewModel)() }
            }
        }
    }

    private fun updateButtonState() {
        buttonState.value = if (allowEnabled) {
            ConsentButtonState.ALLOW_AND_DENY_ENABLED
        } else {
            ConsentButtonState.WITHDRAW_ENABLED
        }
    }

    /**
     * Flips only the entry whose index equals position and clears its error. It mutates and
     * returns the same object, so callers need not use the result.
     */
    private fun toggleCheck(item: ConsentCheckData, i: Int, position: Int): ConsentCheckData {
        if (i == position) {
            item.isChecked = !item.isChecked
            item.isError = false
        }
        return item
    }

    /**
     * Row order: organization header with the revoked subtitle, purpose header, the first purpose
     * name passed through MaskFormatter, the personal data block, then additional info. The
     * personal data header and list are added only when buildPersonalDataContents reports a count
     * above zero, so a consent with no scopes shows neither.
     */
    private fun buildContents(consent: Consent?) {
        val elements = mutableListOf<ConsentDetailsContent>().apply {
            add(ConsentDetailsContent.ConsentDetailsHeaderItem(
                title = (consent?.orgShortName ?: "").toLocalizedText(),
                subTitle = getRevokedTitle(consent)
            ))
            add(ConsentDetailsContent.GroupConsentDetailsHeaderItem(
                title = R.string.consent_purpose.localizedText(),
                topMarginInDp = 16
            ))
            add(ConsentDetailsContent.ConsentGoalsItem(
                action = consent?.firstConsentPurposeName?.let(MaskFormatter::format).orEmpty().toLocalizedText()
            ))

            val (personalDataContent, lastIndex) = buildPersonalDataContents(consent)
            if (lastIndex > 0) {
                add(ConsentDetailsContent.GroupConsentDetailsHeaderItem(
                    title = R.string.consent_personal_data.localizedText(),
                    topMarginInDp = 24
                ))
                add(personalDataContent)
            }
            add(buildAdditionalInfo(consent, null))
        }
        contentsState.value = elements
    }

    /**
     * Requested consents get editable checkboxes, all initially checked and without errors, and
     * the button mode is chosen here from allowedFlag. Other consents get read-only descriptions.
     * The Int is the row count that buildContents uses to decide whether to show the section.
     */
    private fun buildPersonalDataContents(consent: Consent?): Pair<ConsentDetailsContent, Int> {
        if (consent?.isRequested == true) {
            val scopes = consent.scopes?.elements?.map { scope ->
                ConsentCheckData(
                    isRequired = scope.required == true,
                    description = scope.description.orEmpty(),
                    sysName = scope.sysname,
                    isError = false,
                    isChecked = true
                )
            } ?: listOf()

            if (allowedFlag == false) {
                buttonState.value = ConsentButtonState.ALLOW_DISABLED_DENY_ENABLED
            } else {
                buttonState.value = ConsentButtonState.ALLOW_AND_DENY_ENABLED
            }
            return Pair(
                ConsentDetailsContent.CheckPersonalDataListItem(scopes, false),
                scopes.size
            )

        } else {
            // Null descriptions are dropped and the first letter is uppercased with Locale.ROOT,
            // so passport becomes Passport. Missing scopes give a null list, which counts as 0.
            val scopes = consent?.scopes?.elements?.mapNotNull {
                it.description?.replaceFirstChar { char -> char.uppercase(Locale.ROOT) }
            }
            return Pair(
                ConsentDetailsContent.PersonalDataConsentItem(scopes),
                (scopes ?: listOf()).size
            )
        }
    }

    /**
     * General consents are mapped together with the history, other non-null consents without it. A
     * null consent still yields an item, holding null.
     */
    private fun buildAdditionalInfo(
        consent: Consent?,
        history: List<ExistingGeneralConsentHistoryData>?
    ): ConsentDetailsContent {
        return ConsentDetailsContent.AdditionalInfoItem(
            if (consent?.isGeneral == true) {
                ConsentContentMapper.mapGeneral(consent, resources.get(), history)
            } else if (consent != null) {
                ConsentContentMapper.mapNonGeneral(consent, resources.get())
            } else {
                null
            }
        )
    }

    /**
     * position is the row of the check list on screen and i is the index of the toggled scope.
     * Expects contents to contain a CheckPersonalDataListItem: first throws if the list has none,
     * while null contents give an empty scope list. Scopes are mutated in place and contentsState
     * is not reassigned.
     */
    fun onCheckboxChanged(position: Int, i: Int) {
        val personalData = contents.value?.first { it is ConsentDetailsContent.CheckPersonalDataListItem }
                as? ConsentDetailsContent.CheckPersonalDataListItem

        val scopes = personalData?.data ?: emptyList()

        scopes.mapIndexed { index, item -> toggleCheck(item, index, i) }
        // An error means no scope is required or checked. Example: two optional scopes, both
        // checked. Unchecking index 0 leaves one checked and no error; unchecking index 1 leaves
        // none, so every row and the list are flagged and Allow is disabled.
        val hasError = scopes.none { it.isRequired || it.isChecked }

        // map is used only for its side effect, which sets the shared error flag on every scope.
        scopes.map {
            it.isError = hasError
            it
        }
        personalData?.isError = hasError

        if (firstErrorPosition.value.second != hasError) {
            firstErrorPosition.value = Pair(position, hasError)
        }

        // allowedFlag false keeps Allow disabled even when the selection is valid.
        if (hasError || allowedFlag == false) {
            buttonState.value = ConsentButtonState.ALLOW_DISABLED_DENY_ENABLED
        } else {
            buttonState.value = ConsentButtonState.ALLOW_AND_DENY_ENABLED
        }
    }

    /**
     * Offer layout: fixed header and info text, a header for transmitting organizations, one row
     * per distinct non-null orgGroup from the offer scopes, then the offer additional info.
     */
    private fun buildOfferContents(response: OfferDetailsResponse?) {

        val elements = mutableListOf<ConsentDetailsContent>()

        elements.add(ConsentDetailsContent.ConsentDetailsHeaderItem(
            title = R.string.consent_general_detail_title.localizedText(),
            subTitle = R.string.consent_general_detail_subtitle_mincifri.localizedText()
        ))
        elements.add(ConsentDetailsContent.ConsentTextItem(
            text = R.string.consent_general_detail_info.localizedText()
        ))

        // The HashSet removes duplicate groups, but its iteration order is not the order of the
        // scopes.
        val personalData = response?.scopes?.elements?.map { it.orgGroup }?.toHashSet()

        elements.add(ConsentDetailsContent.GroupConsentDetailsHeaderItem(
            title = R.string.consent_general_detail_who_transmits_information_title.localizedText(),
            topMarginInDp = 24
        ))

        personalData?.forEach {
            if (it != null) {
                elements.add(ConsentDetailsContent.OrganizationConsentItem(it))
            }
        }

        // A null response still adds the info item, holding null.
        elements.add(ConsentDetailsContent.AdditionalInfoItem(
            additionalInfo = response?.let { buildOfferInfo(it, resources.get()) }
        ))

        contentsState.value = elements
    }

    private fun buildGeneralContents(consent: Consent?, history: List<ExistingGeneralConsentHistoryData>?) {

        val elements = mutableListOf<ConsentDetailsContent>()

        elements.add(ConsentDetailsContent.ConsentDetailsHeaderItem(
            title = R.string.consent_general_detail_title.localizedText(),
            subTitle = when {
                // Only a bank account without registry office data selects the mintrud_pfr
                // subtitle. Both together, or neither, fall to mincifri.
                consent?.isBankAccount == true && consent.isRegistryOfficeData ->
                    R.string.consent_general_detail_subtitle_mincifri.localizedText()
                consent?.isBankAccount == true ->
                    R.string.consent_general_detail_subtitle_mintrud_pfr.localizedText()
                else ->
                    R.string.consent_general_detail_subtitle_mincifri.localizedText()
            }
        ))

        elements.add(ConsentDetailsContent.GroupConsentDetailsHeaderItem(
            title = R.string.consent_general_detail_permissions_title.localizedText(),
            topMarginInDp = 24
        ))
        elements.add(ConsentDetailsContent.ConsentGoalsItem(
            action = R.string.consent_general_detail_permission1.localizedText()
        ))
        elements.add(ConsentDetailsContent.ConsentGoalsItem(
            action = R.string.consent_general_detail_permission2.localizedText()
        ))

        // Distinct organization groups, with nulls skipped below, as in the offer layout.
        val personalData = consent?.scopes?.elements?.map { it.orgGroup }?.toHashSet()

        elements.add(ConsentDetailsContent.GroupConsentDetailsHeaderItem(
            title = R.string.consent_general_detail_received_data_title.localizedText(),
            topMarginInDp = 24
        ))

        personalData?.forEach {
            if (it != null) {
                elements.add(ConsentDetailsContent.OrganizationConsentItem(it))
            }
        }
        elements.add(buildAdditionalInfo(consent, history))
        contentsState.value = elements
    }

    /**
     * Branch order decides the mode: archived hides the buttons, actual shows withdraw, and the
     * requested cases come next. The third branch also turns progressState on. The fourth reads
     * checkbox state from the current contents, which are still null or left from an earlier
     * consent when this runs before a build. With null contents hasNoRequiredChecked returns
     * false, so a requested consent without required scopes starts with Allow disabled.
     */
    private fun updateButtons(consent: Consent?) {

        // True when any scope is marked required.
        val hasRequiredScope = consent?.scopes?.elements?.firstOrNull { it.required == true } != null

        when {
            consent?.isArchive == true -> {
                buttonState.value = ConsentButtonState.INVISIBLE
            }
            consent?.isActual == true -> {
                buttonState.value = ConsentButtonState.WITHDRAW_ENABLED
            }
            consent?.isGeneral == false && consent.isRequested && allowedFlag == false
                    && !consent.onlyBankAccountOrRegistryOfficeData -> {
                progressState.value = true
                buttonState.value = ConsentButtonState.ALLOW_DISABLED_DENY_ENABLED
            }
            consent?.isRequested == true && !hasRequiredScope && !hasNoRequiredChecked() -> {
                buttonState.value = ConsentButtonState.ALLOW_DISABLED_DENY_ENABLED
            }
            else -> {
                buttonState.value = ConsentButtonState.ALLOW_AND_DENY_ENABLED
            }
        }
    }

    /**
     * Archived consents get the revoked subtitle formatted with updatedDateString; all others get
     * an empty text.
     */
    private fun getRevokedTitle(consent: Consent?) = when {
        consent?.isArchive == true ->
            resources.get().getString(R.string.consent_revoked_f, consent.updatedDateString).toLocalizedText()
        else -> "".toLocalizedText()
    }

    /**
     * When the result carries allowed, the listener stores it, turns progress on for a denial,
     * arms the back message for an approval and recomputes the buttons. The text is shown in
     * either case, including when allowed is null.
     */
    fun subscribeToConsentResult() {
        profileCoordinator.setConsentResultListener { text: String, allowed: Boolean? ->
            if (allowed != null) {
                allowedFlag = allowed
                progressState.value = !allowed
                showCoordinatorDialog = allowed == true
                updateButtons(consent)
            }
            UiMessages.showMessage(this, text)
        }
    }

    fun refreshConsent() {
        // Without a loaded consent id, nothing happens.
        val consentId = consent?.id ?: return

        modelScope.launch {
            onIO {
                RejectConsentRequest(this@ConsentViewModel, consentId)
            }
        }
    }

    /**
     * A null consent sends id 0L. The loading indicator is hidden once the request returns, before
     * the outcome is checked. On failure the server's errorMessage is shown if present, otherwise
     * the generic revoke error string.
     */
    fun denyConsent(reason: String) {
        LoadingIndicator.show(this, LoadingStateImpl())
        analyticsManager.send(ConsentAnalyticsEvents.revokeTap())

        val item = DenyConsentBody(listOf(consent?.id ?: 0L), reason)

        modelScope.launch {
            val response = withContext(coroutineContextProvider.io) { denyConsentRequest(this@ConsentViewModel, item) }
            LoadingIndicator.hide(this@ConsentViewModel)

            if (response.isSuccess) {
                val message = resources.get().getString(R.string.consent_revoked)
                profileCoordinator.showMessage(message)
                // Analytics uses getCorrectOrgName here, while withdrawConsent uses orgShortName.
                consent?.getCorrectOrgName?.let { analyticsManager.send(ProfileAnalyticsEvents.revokedFor(it)) }
            } else {
                val message = response.error?.errorInfo?.errorMessage
                if (message != null) {
                    UiMessages.showMessage(this@ConsentViewModel, message, MessageType.ERROR)
                } else {
                    UiMessages.show(
                        this@ConsentViewModel,
                        R.string.consent_revoke_with_reason_error_message,
                        MessageType.ERROR
                    )
                }
            }
        }
    }

    /**
     * Also serves as the back action of the dialogs opened by showNetworkError.
     */
    fun navigateBack() {
        if (showCoordinatorDialog) {
            profileCoordinator.showMessage("")
        } else {
            profileCoordinator.goBack()
        }
    }

    /**
     * The two checks are independent, so a requested non-general consent in offer mode triggers
     * both.
     */
    fun onScreenShown() {
        consent?.let {
            if (!it.isGeneral && it.isRequested) {
                analyticsManager.send(ConsentAnalyticsEvents.open())
                refreshConsent()
            }
        }
        if (isOfferState.value) {
            analyticsManager.send(ConsentAnalyticsEvents.openOfferDetails())
            revokeConsentRequest()
        }
    }

    private fun revokeConsentRequest() {
        LoadingIndicator.show(this, LoadingStateImpl())
        modelScope.launch {
            onIO { RejectOfferRequest(this@ConsentViewModel) }
        }
    }

    /**
     * Disables the withdraw button during the request and re-enables it when the response arrives,
     * whether or not it succeeded. The reason is sent empty, and nothing happens without a consent
     * id.
     */
    fun withdrawConsent() {
        val consentId = consent?.id ?: return
        buttonState.value = ConsentButtonState.WITHDRAW_DISABLED
        analyticsManager.send(ConsentAnalyticsEvents.revokeTap())
        LoadingIndicator.show(this, LoadingStateImpl())

        modelScope.launch {
            val response = withContext(ioDispatcher) { denyConsentRequest(this@ConsentViewModel, DenyConsentBody(listOf(consentId), "")) }
            LoadingIndicator.hide(this@ConsentViewModel)
            buttonState.value = ConsentButtonState.WITHDRAW_ENABLED

            if (response.isSuccess) {
                val message = resources.get().getString(R.string.consent_revoked)
                profileCoordinator.showMessage(message)
                consent?.orgShortName?.let { analyticsManager.send(ProfileAnalyticsEvents.revokedFor(it)) }
            } else {
                UiMessages.show(
                    this@ConsentViewModel,
                    R.string.consent_nongeneral_reject_error,
                    MessageType.ERROR
                )
            }
        }
    }

    /**
     * Both branches can fire for one tap. General or non-requested consents outside offer mode do
     * nothing.
     */
    fun allowConsent() {
        consent?.let {
            if (!it.isGeneral && it.isRequested) {
                analyticsManager.send(ConsentAnalyticsEvents.allowTap())
                allowConsentRequest()
            }
        }

        if (isOfferState.value) {
            analyticsManager.send(ConsentAnalyticsEvents.acceptOfferTap())
            acceptOfferRequest()
        }
    }

    /**
     * Builds the allow body from the check list in contents. Without a consent id or a check item
     * it returns before the loading indicator is shown.
     */
    private fun allowConsentRequest() {
        val consentId = consent?.id ?: return
        val items = contents.value
        val body = items?.let { ConsentCheckMapper.findCheckItem(it) }?.let(ConsentCheckMapper::toAllowBody) ?: return
        LoadingIndicator.show(this, LoadingStateImpl())

        modelScope.launch {
            onIO { AcceptConsentRequest(this@ConsentViewModel, consentId, body)() }
        }
    }

    private fun acceptOfferRequest() {
        LoadingIndicator.show(this, LoadingStateImpl())

        // Sends every offer scope except bank_account and registry_office_data, carrying only the
        // sysname. For scopes bank_account, passport and inn, the body holds passport and inn.
        val scopesList = offerDetails?.scopes?.elements?.filter { scope ->
            scope.sysname != "bank_account" && scope.sysname != "registry_office_data"
        }?.map { element -> Scope(element.sysname, null, null, null) }
        val body = OfferAcceptRequestBody(Scopes(scopesList))

        modelScope.launch {
            onIO { AcceptOfferRequest(this@ConsentViewModel, body)() }
        }
    }

    /** Выполняет [block] в главном потоке */
    internal suspend fun runOnUi(block: suspend () -> Unit) = onUI(block)

    fun openFaq() {
        profileCoordinator.openUrl("https://services.example/help/faq/permissions/100794")
    }

    /**
     * Action names are joined one per line. The validity period starts from the device's current
     * date in dd.MM.yy, and the organization line combines the general organization title with
     * orgAddress.
     */
    private fun buildOfferInfo(response: OfferDetailsResponse, resources: Resources): ConsentAdditionalInfo {

        val scopes = response.actions?.elements?.joinToString("\n", transform = ToActionName)
        val fullDate = DateFormatter.format(Date().time, "dd.MM.yy")

        return OfferGeneralConsentAdditionalInfo(
            0L,
            true,
            actionNames = scopes,
            validityPeriod = resources.getString(
                R.string.consent_additional_info_from_date_to_revocation_f,
                fullDate
            ),
            organization = resources.getString(
                R.string.consent_additional_info_organization_data_f,
                resources.getString(R.string.consent_additional_info_general_organization_title),
                response.orgAddress
            )
        )
    }

    private fun List<ConsentItem>.hasGeneralActual() = any { it.isGeneral && it.isActual }

    // True when at least one personal data scope is required or checked
    private fun hasNoRequiredChecked(): Boolean {
        // With no check list in contents the result is false.
        val itemToValidate = contents.value?.find { it is ConsentDetailsContent.CheckPersonalDataListItem }
            as? ConsentDetailsContent.CheckPersonalDataListItem
        return itemToValidate?.data?.any { it.isRequired || it.isChecked } ?: emptyList<ConsentCheckData>().any()
    }

    /**
     * With an error object, it is passed to NetworkErrorHandler and to the dialog; without one,
     * the same dialog is shown without error details. Both variants route back to navigateBack and
     * retry to onRetry.
     */
    private fun showNetworkError(error: NetworkError?, onRetry: () -> Unit) {
        var handled = false

        error?.let {
            handled = true
            NetworkErrorHandler.handle(it)
            ErrorDialogs.showError(
                this,
                message = R.string.consent_error_title,
                description = R.string.common_description_error_with_link,
                error = it,
                onBackClicked = { navigateBack() },
                onClicked = { onRetry() },
                coordinator = profileCoordinator
            )
        }

        if (!handled) {
            ErrorDialogs.showError(
                this,
                message = R.string.consent_error_title,
                description = R.string.common_description_error_with_link,
                onBackClicked = { navigateBack() },
                onClicked = { onRetry() },
                coordinator = profileCoordinator
            )
        }
    }

    companion object
}
