/*
 * Loads and submits a consent to interdepartmental requests for an organization whose OGRN comes
 * from the screen arguments. reInit stores the OGRN and starts loadConsent, which calls the
 * repository on the IO dispatcher, then on the UI thread maps the first response element into
 * consent or sets loadFailed. submitConsent sends a body built the same way to the submit call; on
 * success it shows a message, sets submittedFlow to true and navigates back, otherwise it shows an
 * error dialog. The ogrn field links the two, so submitConsent relies on reInit having run first.
 */
package ru.obvera.profile.presentation.viewModel.security

import android.content.res.Resources
import android.os.Bundle
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.ErrorDialogs
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.loading.showProgressDialog
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.R
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.data.security.InterdepartmentalRequestsConsent
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.requestBodies.InterdepartmentalRequestsConsentBody
import ru.obvera.profile_api.data.responses.InterdepartmentalRequestsConsentResponse

class InterdepartmentalRequestsConsentViewModel(
    private val profileRepository: ProfileRepository,
    private val profileCoordinator: ProfileCoordinator,
    private val profilePrefs: ProfilePrefs,
    private val resources: Resources
) : BaseViewModelScreen() {

    /**
     * Stays null until a load succeeds and mapResponse yields a value; a later failed load does
     * not clear it.
     */
    private val _consent = MutableStateFlow<InterdepartmentalRequestsConsent?>(null)
    val consent: StateFlow<InterdepartmentalRequestsConsent?> = _consent

    /**
     * Set back to false on each reInit and set to true whenever a load does not produce a mapped
     * consent.
     */
    private val _loadFailed = MutableStateFlow(false)
    val loadFailed: StateFlow<Boolean> = _loadFailed

    /**
     * Null means no submission has completed; the code only ever sets it to true.
     */
    private val _submitted = MutableStateFlow<Boolean?>(null)
    val submittedFlow: StateFlow<Boolean?> = _submitted.asStateFlow()

    /**
     * Written by reInit and read by submitConsent; null when the argument is absent.
     */
    private var ogrn: String? = null

    /**
     * The failure flag is reset before reading the argument; when the key is missing no load
     * starts and the flows keep their earlier values.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)

        _loadFailed.value = false
        ogrn = args.getString("interdepartmental_requests_consent_ogrn")
        ogrn?.let { loadConsent(it) }
    }

    private fun loadConsent(ogrn: String) {
        showLoading(this)

        modelScope.launch(ioDispatcher) {
            val token = profilePrefs.token()
            val body = buildRequestBody(ogrn)
            val response = profileRepository.loadInterdepartmentalConsent(token, body)

            onUI {
                hideLoading(this@InterdepartmentalRequestsConsentViewModel)
                // return@onUI skips the failure lines only when data is present and has at least
                // one element. A successful response with no data or no elements falls through and
                // is treated as a failure. The error handler runs only if an error object exists.
                if (response.isSuccess) {
                    response.data?.let { mapResponse(it) }?.let {
                        _consent.value = it
                        return@onUI
                    }
                }
                response.error?.also(NetworkErrorHandler::handle)
                _loadFailed.value = true
            }
        }
    }

    /**
     * Builds the body from the stored ogrn, so a missing or non-numeric value uses the fallback
     * from buildRequestBody.
     */
    fun submitConsent() {
        showProgressDialog()

        modelScope.launch(ioDispatcher) {
            val token = profilePrefs.token()
            val body = buildRequestBody(ogrn)
            val response = profileRepository.submitInterdepartmentalConsent(token, body)

            onUI {
                hideLoading(this@InterdepartmentalRequestsConsentViewModel)
                if (response.isSuccess) {
                    UiMessages.showMessage(this@InterdepartmentalRequestsConsentViewModel, R.string.consent_accept, duration = -1)
                    _submitted.value = true
                    // submittedFlow is set before navigating back.
                    close()
                } else {
                    response.error?.also(NetworkErrorHandler::handle)
                    ErrorDialogs.showError(this@InterdepartmentalRequestsConsentViewModel)
                }
            }
        }
    }

    fun goBack() = profileCoordinator.goBack()

    /**
     * Does the same navigation as goBack; submitConsent calls it after a successful submit.
     */
    fun close() = profileCoordinator.goBack()

    // Falls back to a fixed OGRN when none is given or it is not numeric
    private fun buildRequestBody(ogrn: String?) = InterdepartmentalRequestsConsentBody(
        ogrn = ogrn?.toLongOrNull() ?: 1_047_702_026_701,
        elements = listOf(
            InterdepartmentalRequestsConsentBody.Element(
                sysname = "MEJVED_ZAPROS",
                purposes = InterdepartmentalRequestsConsentBody.Element.Purpose(
                    listOf(InterdepartmentalRequestsConsentBody.Element.Item("MEJVED_ZAPROS"))
                ),
                actions = InterdepartmentalRequestsConsentBody.Element.Action(
                    listOf(InterdepartmentalRequestsConsentBody.Element.Item("ALL_ACTIONS_TO_DATA"))
                )
            )
        )
    )

    /**
     * Returns null when elements is null or empty. Only the first element is read: the purpose is
     * the name of its last purpose item, and the action is the name of its first action item.
     * Missing names become empty strings.
     */
    private fun mapResponse(response: InterdepartmentalRequestsConsentResponse) =
        response.elements?.firstOrNull()?.let {
            // The organization text puts the element's short name and address into a format
            // string. The expiry is a fixed resource string, and the creation date is the current
            // device date as two-digit day, two-digit month and four-digit year.
            InterdepartmentalRequestsConsent(
                title = resources.getString(R.string.security_interdepartmental_requests_consent_title),
                purpose = it.purposes?.elements?.lastOrNull()?.name.orEmpty(),
                actionWithPersonalData = it.actions?.elements?.firstOrNull()?.name.orEmpty(),
                organization = resources.getString(
                    R.string.security_interdepartmental_requests_consent_organization_f,
                    response.elements?.firstOrNull()?.orgShortName.orEmpty(),
                    response.elements?.firstOrNull()?.orgAddress.orEmpty()
                ),
                expiredDate = resources.getString(
                    R.string.security_interdepartmental_requests_consent_expired_value
                ),
                createDate = DateFormatter.formatDate(Date(), "dd.MM.yyyy")
            )
        }

}
