/*
 * Shows a consent offer: it loads the offer's details, derives screen state from them, and sends
 * the user's accept or reject decision. `reInit` reads the navigation direction from its arguments
 * and starts the load. The result lands in `offerDetailsFlow`, and every derived flow maps from
 * that one source. Accepting builds its request from the checked items in `organisationsFlow`, so
 * it relies on that flow's current value. After a successful accept or reject, the outcome is
 * published to `resultFlow` and the stored direction picks where to navigate.
 */
package ru.obvera.profile.presentation.viewModel

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.event.Event
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.domain.offer.OfferDataItemViewModel
import ru.obvera.profile.domain.offer.OfferOrganisationItemViewModel
import ru.obvera.profile.utils.formatter.ExpireFormatter
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.consent.Scope
import ru.obvera.profile_api.data.models.consent.Scopes
import ru.obvera.profile_api.data.navigation.NavigationDirection
import ru.obvera.profile_api.data.requestBodies.OfferAcceptRequestBody
import ru.obvera.profile_api.data.responses.OfferDetailsResponse
import ru.obvera.profile_api.data.results.OfferResults

/**
 * View model for offer screen.
 *
 * @property appContext Application context.
 * @property activity Activity provider.
 * @property profileCoordinator Coordinator.
 * @property profileRepository Profile repository.
 * @property profilePrefs Profile shared prefs.
 * @property resources Resources provider.
 * @property expireFormatter Expiration time formatter.
 */
class OfferViewModel(
    private val appContext: Context,
    private val activity: Provider<AppCompatActivity>,
    private val profileCoordinator: ProfileCoordinator,
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs,
    private val resources: Provider<Resources>,
    private val expireFormatter: ExpireFormatter,
) : BaseViewModelScreen() {

    /**
     * Stays MAIN_SCREEN until `reInit` runs, and also when the arguments lack the direction key.
     */
    private var navigationDirection: NavigationDirection = NavigationDirection.MAIN_SCREEN

    /**
     * Offer result flow.
     */
    val resultFlow: MutableStateFlow<Event<OfferResults>?> = MutableStateFlow(null)

    /**
     * Offer details flow.
     */
    val offerDetailsFlow: MutableStateFlow<OfferDetailsResponse?> = MutableStateFlow(null)

    /**
     * Name of the first purpose of the offer.
     */
    val purposeNameFlow: StateFlow<String?> = offerDetailsFlow
        .map { it?.purposes?.elements?.firstOrNull()?.name }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(0), "")

    /**
     * Non-blank names of the offer's actions.
     */
    val actionNamesFlow: StateFlow<List<String>> = offerDetailsFlow
        .map { offerDetails ->
            offerDetails?.actions?.elements
                ?.filter { !it.name.isNullOrBlank() }
                ?.map { it.name ?: "" }
                .orEmpty()
        }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(0), emptyList())

    /**
     * Built from `actionNamesFlow`, so it is true only when at least one action has a non-blank
     * name; it starts as false.
     */
    val hasSelectionFlow: StateFlow<Boolean> = actionNamesFlow
        .map { it.isNotEmpty() }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(0), false)

    /**
     * Data about organisations.
     */
    val organisationsFlow: StateFlow<List<OfferOrganisationItemViewModel>> = offerDetailsFlow
        .map { offer ->
            offer?.scopes?.elements
                ?.groupBy { it.orgGroup }
                ?.mapNotNull { (name, list) ->
                    if (name == null) return@mapNotNull null
                    // Scopes whose `orgGroup` is null are dropped, and groups keep the order in
                    // which they first appear. For example, scopes in groups A, null, A, B give
                    // two items: A with two entries and B with one. New item view models are made
                    // on each emission, so checked state held by earlier items is not carried
                    // over.
                    OfferOrganisationItemViewModel(
                        orgGroup = name,
                        list = list.map { OfferDataItemViewModel(offerDetailsElement = it) }
                    )
                }.orEmpty()
        }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(0), mutableListOf())

    /**
     * Offer's expiration time.
     */
    val actionTimeFlow: StateFlow<String> = offerDetailsFlow
        .map { offerDetails -> offerDetails?.getActionTimeMillis()?.let(expireFormatter::format).orEmpty() }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(0), "")

    /**
     * Each call sets the direction again and fetches the offer again.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        navigationDirection = args.getParcelable<NavigationDirection>("offerNavigationDirectionKey") ?: NavigationDirection.MAIN_SCREEN
        loadOffer()
    }

    /**
     * Publishes some value to result flow.
     */
    fun publishResult(offerResults: OfferResults) {
        // A `tryEmit` on a MutableStateFlow does not fail; it replaces the current value, so a
        // slow collector sees only the latest result.
        resultFlow.tryEmit(Event(offerResults))
    }

    /**
     * Sends the checked scopes. The loading indicator is hidden before either branch runs. On
     * success it publishes ACCEPTED and then navigates. On failure the error goes to both handlers
     * and the screen stays put.
     */
    fun acceptOffer() {
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val profileToken = profilePrefs.accessToken
            // Reads `organisationsFlow.value`, which only follows `offerDetailsFlow` while
            // something collects it. With no collector it holds its last value, or the initial
            // empty list, which gives a request with no scopes.
            val requestBody = buildAcceptRequest()
            val result = profileRepository.acceptOffer(profileToken, requestBody)
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@OfferViewModel)
                if (result.isSuccess) {
                    publishResult(OfferResults.ACCEPTED)
                    navigate()
                } else {
                    // Both handlers receive the same error, network handler first; nothing happens
                    // when the result has no error.
                    result.error?.let(NetworkErrorHandler::handle)
                    result.error?.let { ErrorHandler.handle(this@OfferViewModel, it) }
                }
            }
        }
    }

    /**
     * Same sequence as `acceptOffer`, but without a request body and publishing REJECTED.
     */
    fun rejectOffer() {
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val profileToken = profilePrefs.accessToken
            val result = profileRepository.rejectOffer(profileToken)
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@OfferViewModel)
                if (result.isSuccess) {
                    publishResult(OfferResults.REJECTED)
                    navigate()
                } else {
                    result.error?.let(NetworkErrorHandler::handle)
                    result.error?.let { ErrorHandler.handle(this@OfferViewModel, it) }
                }
            }
        }
    }

    /**
     * Loads offer details.
     */
    private fun loadOffer() {
        // Runs from `reInit`; the indicator is hidden again on the UI dispatcher whatever the
        // outcome.
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val profileToken = profilePrefs.accessToken
            val result = profileRepository.getOfferDetails(profileToken)
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@OfferViewModel)
                if (result.isSuccess) {
                    // A successful result with null data empties the derived flows: empty names,
                    // organisations and time, and no selection.
                    offerDetailsFlow.tryEmit(result.data)
                } else {
                    result.error?.let(NetworkErrorHandler::handle)
                    result.error?.let { ErrorHandler.handle(this@OfferViewModel, it) }
                }
            }
        }
    }

    /**
     * Builds accept request body.
     */
    private fun buildAcceptRequest(): OfferAcceptRequestBody {
        // Only the scope's `sysname` is sent; the other four `Scope` fields are passed as null.
        return OfferAcceptRequestBody(
            scopes = Scopes(
                elements = organisationsFlow.value.flatMap { it.list }
                    .filter { it.isChecked.value }
                    .map { Scope(it.offerDetailsElement.sysname, null, null, null, null) }
            ),
        )
    }

    /**
     * Performs navigation after the offer is accepted or rejected.
     */
    private fun navigate() {
        // Only MAIN_SCREEN and MOVE_BACK move away; any other direction leaves the screen open
        // after the result is published.
        when (navigationDirection) {
            NavigationDirection.MAIN_SCREEN -> {
                profileCoordinator.backToMainScreen()
            }
            NavigationDirection.MOVE_BACK -> {
                profileCoordinator.routeBack()
            }

            else -> Unit
        }
    }

    /**
     * Opens the exit dialog without publishing a result or calling the repository.
     */
    fun onCancel() {
        profileCoordinator.routeToExitDialog()
    }
}
