/*
 * Loads and maps the details of one interdepartmental request for a detail screen. reInit reads a
 * parcelable parameter from the arguments bundle, clears both state flows and starts loadDetails.
 * loadDetails fetches the detail on the IO dispatcher using the stored oid and the parameter's
 * lastDocId, then switches to the UI side to publish either mapped details or the error flag. The
 * mapping combines response fields with the number, service name and group type from that same
 * parameter, so the parameter must be read before the load starts.
 */
package ru.obvera.profile.presentation.viewModel.security

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.obvera.core.extensions.getString
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.gosuslugi_core.presentation.error.handleError
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.ProfileResources.ProfileStrings
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.data.security.InterdepartmentalRequestsDetails
import ru.obvera.profile.data.security.ParamForInterdepartmentalRequestFragment
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.InterdepartmentalRequestsGroupType
import ru.obvera.profile_api.data.responses.InterdepartmentalRequestDetailResponse
import ru.obvera.uicomponents.utils.empty

class InterdepartmentalRequestsDetailViewModel(
    private val profileRepository: ProfileRepository,
    private val profileCoordinator: ProfileCoordinator,
    private val profilePrefs: ProfilePrefs,
    private val resources: Provider<Resources>
) : BaseViewModelScreen() {

    /**
     * Null means nothing is loaded yet and is restored on every reInit; it gets a value only after
     * a successful response whose data maps to a non-null result.
     */
    val details = MutableStateFlow<InterdepartmentalRequestsDetails?>(null)
    val hasError = MutableStateFlow(false)

    /**
     * Stays null when the bundle has no entry under the key; the load then sends an empty document
     * id, and the hint sees an empty number, an empty service name and a null group type.
     */
    private var requestParam: ParamForInterdepartmentalRequestFragment? = null

    /**
     * Each reInit resets the flag and the details, rereads the bundle parameter and starts a new
     * load.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        hasError.value = false
        details.value = null
        requestParam = args.getParcelable("interdepartmental_request_id_key")
        loadDetails()
    }

    private fun loadDetails() {
        modelScope.launch(ioDispatcher) {
            // The indicator is shown before the request and hidden on the UI side whatever the
            // outcome, so each started load ends with hideLoading.
            showLoading()

            val response = profileRepository.getInterdepartmentalRequestDetail(
                profilePrefs.getOid(),
                requestParam?.lastDocId ?: ""
            )

            // The flows and the loading indicator are touched only after the suspending repository
            // call returns, back on the UI side.
            onUI {
                hideLoading()

                if (response.isSuccess) {
                    // A success with null data leaves details at null and does not set the error
                    // flag, so the screen gets neither details nor an error.
                    response.data?.let {
                        details.value = it.toDetails()
                    }
                } else {
                    // On failure details are not cleared. The error flag is set to true here and
                    // is only reset by the next reInit.
                    response.error?.let { handleError(it) }
                    hasError.value = true
                }
            }
        }
    }

    fun goBack() {
        profileCoordinator.back()
    }

    /**
     * Returns null when the response has no inner data, and this result is what details receives
     * on success. requestDate falls back from origRequestDateTime to timeStamp and then to empty,
     * while answerDate takes only timeStamp.
     */
    private fun InterdepartmentalRequestDetailResponse.toDetails(): InterdepartmentalRequestsDetails? {
        return data?.let { item ->
            val number = requestParam?.number ?: ""
            val serviceName = requestParam?.serviceName ?: ""
            val typeGroup = requestParam?.typeGroup

            // Only FRGU, NUMBER and CONS produce a hint text; any other group type, including a
            // null one, gives an empty hint.
            return InterdepartmentalRequestsDetails(
                title = item.vsname ?: "",
                purpose = item.vsdescription ?: "",
                organization = item.nameSenderLegalPerson ?: "",
                informationProvides = item.nameRecipientLegalPerson ?: "",
                requestDate = item.origRequestDateTime ?: item.timeStamp ?: "",
                answerDate = item.timeStamp ?: "",
                hint = when (typeGroup) {
                    // FRGU picks the most specific template. With number "12" and service "X", it
                    // formats the template that takes both. With only the number it uses the
                    // statement template, with only the name the name template, and with neither
                    // the plain service note.
                    InterdepartmentalRequestsGroupType.FRGU -> {
                        if (number.isNotEmpty() && serviceName.isNotEmpty()) {
                            resources.getString(
                                ProfileStrings.security_interdepartmental_request_note_by_service_with_statement_and_name,
                                serviceName,
                                number
                            )
                        } else if (number.isNotEmpty()) {
                            resources.getString(
                                ProfileStrings.security_interdepartmental_request_note_by_service_with_statement,
                                number
                            )
                        } else if (serviceName.isNotEmpty()) {
                            resources.getString(
                                ProfileStrings.security_interdepartmental_request_note_by_service_with_name,
                                serviceName
                            )
                        } else {
                            resources.getString(ProfileStrings.security_interdepartmental_request_note_by_service)
                        }
                    }
                    // NUMBER ignores the service name and uses only the request number, falling
                    // back to the plain service note when the number is empty.
                    InterdepartmentalRequestsGroupType.NUMBER -> {
                        if (number.isEmpty()) {
                            resources.getString(ProfileStrings.security_interdepartmental_request_note_by_service)
                        } else {
                            resources.getString(
                                ProfileStrings.security_interdepartmental_request_note_by_service_with_statement,
                                number
                            )
                        }
                    }
                    // CONS takes the sender organisation name from the response, not from the
                    // parameter. A null or empty name gives the generic consents text.
                    InterdepartmentalRequestsGroupType.CONS -> {
                        if (item.nameSenderLegalPerson.isNullOrEmpty()) {
                            resources.getString(ProfileStrings.security_interdepartmental_request_consents)
                        } else {
                            resources.getString(
                                ProfileStrings.security_interdepartmental_request_consents_with_org_name,
                                item.nameSenderLegalPerson ?: ""
                            )
                        }
                    }
                    else -> String.empty()
                }
            )
        }
    }
}
