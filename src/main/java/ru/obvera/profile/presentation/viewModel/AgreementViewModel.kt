/*
 * Drives the agreement screen: it picks a gender-specific icon, opens the terms or privacy pages
 * from dialog actions, and routes onward based on permission settings from the repository. Each
 * network call shows the loading indicator, runs on the IO dispatcher, then switches to the UI
 * dispatcher to hide it and either route or pass the error to ErrorHandler. loadOffer requests the
 * offer status, then the offer details, and on success re-fetches permissions with onAccept as the
 * callback. Resuming the screen re-fetches them with onInitiated.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.responses.PermissionsSettingsResponse
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

/**
 * ViewModel экрана Соглашения
 *
 * @param coordinator - Координатор profile модуля
 */
class AgreementViewModel(
    private val profilePrefs: ProfilePrefs,
    private val coordinator: ProfileCoordinator,
    private val profileRepository: ProfileRepository
) : BaseViewModelScreen(), DialogActionListener {

    /**
     * Stays false until the first onResume, so the initial resume fetches nothing and every later
     * resume reloads permissions.
     */
    private var wasResumed = false

    /** Ссылка на иконку страницы */
    val iconRes = if (profilePrefs.gender == Gender.F) {
        ProfileResources.DrawableResources.ic_agreement_girl
    } else {
        // Used for every gender value other than F.
        ProfileResources.DrawableResources.ic_agreement_boy
    }

    override fun onResume() {
        super.onResume()
        if (wasResumed) {
            loadPermissions()
        } else {
            wasResumed = true
        }
    }

    /**
     * Обработка результата запроса на получение списка разрешений
     */
    private fun loadPermissions(onLoaded: (PermissionsSettingsResponse) -> Unit = ::onInitiated) {
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val result = profileRepository.getPermissionsSettings(profilePrefs.token)
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@AgreementViewModel)
                when {
                    result.isSuccess -> {
                        // A successful result with null data calls nothing, so the screen stays as
                        // it is.
                        result.data?.run(onLoaded)
                    }
                    else -> result.error?.let { ErrorHandler.handle(this@AgreementViewModel, it) }
                }
            }
        }
    }

    private fun onInitiated(response: PermissionsSettingsResponse) {
        // Comparing with true treats null as false, so both flags must be present and true; for
        // example, showOffer true with showAnyForms null opens the fallback screen.
        if (response.showOffer == true && response.showAnyForms == true) {
            openNextScreen()
        } else {
            coordinator.openFallbackScreen()
        }
    }

    private fun onAccept(response: PermissionsSettingsResponse) {
        // Unlike onInitiated, only showOffer is checked here.
        if (response.showOffer == true) {
            openNextScreen()
        } else {
            coordinator.openFallbackScreen()
        }
    }

    override fun onDialogAction(id: Int, textValue: String) {
        // Ids other than 0 and 1 are ignored.
        when (id) {
            0 -> {
                coordinator.openUrl(URL_ACCEPTANCE_AGREEMENT)
            }
            1 -> {
                coordinator.openUrl(URL_POLICIES_PRIVACY)
            }
        }
    }

    /**
     * Переходит на следующий экран
     */
    private fun openNextScreen() {
        coordinator.openNextScreen()
    }

    /**
     * Загрузка оферты
     *
     * При успешном запросе обновляет список разрешений.
     */
    fun loadOffer() {
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val offerStatusResult = profileRepository.getOfferStatus(profilePrefs.token)
            // Details are requested only if the status call succeeded; otherwise its error is
            // wrapped in a new NetworkResult, so the single branch below handles both failures.
            val result = when {
                offerStatusResult.isSuccess -> {
                    profileRepository.getOfferDetails(profilePrefs.token)
                }
                else -> NetworkResult(offerStatusResult.error)
            }
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@AgreementViewModel)
                when {
                    result.isSuccess -> {
                        // The indicator was just hidden, and loadPermissions shows it again for
                        // the follow-up request.
                        loadPermissions(::onAccept)
                    }
                    else -> result.error?.let { ErrorHandler.handle(this@AgreementViewModel, it) }
                }
            }
        }
    }

    companion object {
        private const val URL_ACCEPTANCE_AGREEMENT = "https://esia.gosuslugi.ru/registration/policiesTerms.xhtml"
        private const val URL_POLICIES_PRIVACY = "https://esia.gosuslugi.ru/registration/policiesPrivacy.xhtml"
    }
}
