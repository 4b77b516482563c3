/*
 * Backs the login, recovery and registration web screen by choosing the page URL to show, deciding
 * which navigations the WebView may load itself, and completing the login once a redirect arrives.
 * reInit picks a WebViewOpenType, and openWebViewForType turns it into a URL, either fetched
 * through beginLoginFlowUseCase or taken from the arguments or the repository. shouldOverrideUrl
 * then routes each navigation. A redirect calls completeLoginFlow, which needs the esiaUrl stored
 * by requestEsiaUrl first. Several page and resource callbacks share the jschLoaded flag to decide
 * which analytics events to log.
 */
package ru.obvera.authorization.presentation.viewModel.login

import android.net.Uri
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.authorization.R
import ru.obvera.authorization.analytics.AuthorizationAnalyticsEvents
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.authorization.domain.WebViewOpenType
import ru.obvera.authorization.presentation.usecase.BeginLoginFlowUseCase
import ru.obvera.authorization.presentation.usecase.CompleteLoginFlowUseCase
import ru.obvera.authorization_api.analytics.AuthAnalyticsEvents
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.authorization_api.domain.models.EsiaUrl
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.gosuslugi_core.presentation.error.handleError
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import timber.log.Timber

/**
 * The screen reads titleResIdFlow, loadingFlow and pageUrlFlow, and forwards WebView navigation
 * and resource callbacks to this view model.
 */
class AuthorizationViewModel(
    private val authRepository: AuthRepository,
    private val networkPrefs: NetworkPrefs,
    private val profilePrefs: ProfilePrefs,
    private val session: Session,
    private val authCoordinator: AuthCoordinator,
    private val analyticsManager: AnalyticsManager,
    private val beginLoginFlowUseCase: BeginLoginFlowUseCase,
    private val completeLoginFlowUseCase: CompleteLoginFlowUseCase,
    private val authPrefs: AuthPrefs
) : BaseViewModelScreen() {

    /**
     * Picks both the title resource and the branch taken by openWebViewForType, so set it before
     * calling that method.
     */
    private val openTypeState = MutableStateFlow(WebViewOpenType.AUTH)
    private val loadingState = MutableStateFlow(false)

    private val pageUrlState = MutableStateFlow<String?>(null)
    /**
     * The state starts as null, and filterNotNull keeps collectors from seeing anything until a
     * URL has been set.
     */
    val pageUrlFlow: Flow<String> = pageUrlState.filterNotNull()

    /**
     * Set only when beginLoginFlowUseCase succeeds. While it is null, redirects are not handled
     * and completeLoginFlow throws.
     */
    private var esiaUrl: EsiaUrl? = null
    /**
     * Set when the script resource is requested on the login page. It is cleared once the config
     * resource follows, and finishLogin reads it.
     */
    private var jschLoaded: Boolean = false

    val loadingFlow = loadingState.asStateFlow()
    val titleResIdFlow = openTypeState.map {
        when (it) {
            WebViewOpenType.AUTH -> R.string.login_auth_title
            WebViewOpenType.RECOVERY -> R.string.login_recovery
            WebViewOpenType.REGISTRATION -> R.string.registration
        }
    }

    /**
     * Nothing happens when the type argument is missing. A null URL is allowed, and
     * openWebViewForType then falls back to a default.
     */
    override fun reInit(args: Bundle) {
        val url = args.getString("webViewAuthUrl_key")
        val openWebViewType = args.getParcelable<WebViewOpenType>("webViewOpenType_key")

        if (openWebViewType != null) {
            openTypeState.value = openWebViewType
            pageUrlState.value = url
            openWebViewForType(url)
        }
    }

    /**
     * AUTH ignores the passed URL and fetches a fresh one. The other types use the passed URL, or
     * the repository's URL when it is null.
     */
    private fun openWebViewForType(url: String?) {
        when (openTypeState.value) {
            WebViewOpenType.AUTH -> requestEsiaUrl()
            WebViewOpenType.RECOVERY -> {
                loadingState.value = true
                pageUrlState.value = url ?: authRepository.recoveryUrl
            }
            WebViewOpenType.REGISTRATION -> {
                loadingState.value = true
                pageUrlState.value = url ?: authRepository.registrationUrl
            }
        }
    }

    private fun requestEsiaUrl() {
        // The finally block hides the loading indicator even if invoke throws. After a failure the
        // error handler may close the flow through the coordinator.
        viewModelScope.launch {
            val loadingConfig = LoadingConfig.default()
            val result = try {
                showLoading(loadingConfig)
                beginLoginFlowUseCase.invoke()
            } finally {
                hideLoading()
            }
            result
                .onSuccess { url ->
                    esiaUrl = url
                    pageUrlState.value = url.url
                    loadingState.value = true
                }
                .onFailure { error ->
                    Timber.tag("Auth/requestEsiaUrl").e(error)
                    handleError(error) {
                        authCoordinator.close()
                    }
                }
        }
    }

    private fun completeLoginFlow(uri: Uri) {
        // This check fails on the caller's thread before any coroutine starts, so an out-of-order
        // call surfaces right away.
        val esiaUrl = checkNotNull(esiaUrl) { "You must call initUrl first" }
        viewModelScope.launch {
            val loadingConfig = LoadingConfig.default()
            val result = try {
                showLoading(loadingConfig)
                // Keeps every other field of the stored esiaUrl and replaces only its url with the
                // redirect address.
                completeLoginFlowUseCase(esiaUrl.copy(url = uri.toString()))
            } finally {
                hideLoading()
            }
            result
                .onSuccess {
                    // The user id is copied from the session only after completion succeeds, and
                    // the coordinator is told last.
                    profilePrefs.saveUserId(session.userId())
                    analyticsManager.logEvent(AuthorizationAnalyticsEvents.loginSuccess())
                    authCoordinator.onLoginCompleted()
                }.onFailure { error ->
                    Timber.tag("Auth/completeLoginFlow").e(error)
                    // On failure the page loading flag is reset so the screen stops showing
                    // progress.
                    loadingState.value = false
                    handleError(error) {
                        authCoordinator.close()
                    }
                }
        }
    }

    /**
     * Returning true means the view model has handled the navigation and the WebView should not
     * load it. Returning false lets the WebView load it. The checks run in order and the first
     * match wins. For example, the two policy URLs also contain "registration/", so they must be
     * tested before the registration check, or they would open the registration flow.
     */
    fun shouldOverrideUrl(url: String, uri: Uri?): Boolean {
        val parsedUri = Uri.parse(url)
        // Authorization redirect: finish the login flow if it was started
        if (parsedUri.path == "") {
            // A redirect that arrives before the login flow has begun is only logged, and false
            // lets the WebView continue.
            if (esiaUrl == null) {
                Timber.tag("Auth/loginFlow").d("Unexpected /aas/oauth2/ac request from $uri")
            } else {
                completeLoginFlow(parsedUri)
                return true
            }
            return false
        }

        if (url.trim(*charArrayOf()) == networkPrefs.startPageUrl().trim(*charArrayOf())) return true

        // Reaching the user page restarts the AUTH flow with a fresh URL instead of showing that
        // page.
        if (url == networkPrefs.userPageUrl() || url.contains("profile/user")) {
            openTypeState.value = WebViewOpenType.AUTH
            openWebViewForType(null)
            return true
        }
        if (url.contains("/toRegistrationScreen/")) {
            return true
        }
        if (url.contains("/pgu/feedback/v2/helpdesk#_msg")) {
            return true
        }

        // Переход на политику пользовательского соглашения
        if (url == "https://id.portal.example/registration/policiesTerms.xhtml") {
            // The replacement address goes out through pageUrlFlow, and returning false leaves the
            // WebView's own navigation alone.
            pageUrlState.value = "https://static.portal.example/content/mp_native/terms_of_use.html"
            return false
        }

        // Переход на политику конфиденциальности
        if (url == "https://id.portal.example/registration/policiesPrivacy.xhtml") {
            pageUrlState.value = "https://static.portal.example/content/mp_native/privacy_policy.html"
            return false
        }

        //Переход на регистрацию
        if (url.contains("registration/")) {
            openTypeState.value = WebViewOpenType.REGISTRATION
            openWebViewForType(null)
            return true
        }

        // A bare portal host with an empty path is swallowed rather than loaded.
        if (parsedUri.host == "portal.example" && parsedUri.path?.trim(*charArrayOf()).isNullOrEmpty()) return true

        // The portal host and any of its subdomains, such as id.portal.example, stay inside the
        // WebView.
        if (parsedUri.host == "portal.example" || parsedUri.host?.endsWith(".portal.example") == true) return false

        // Every other host is handed to the coordinator to open externally.
        authCoordinator.openExternalUrl(url)
        return true
    }

    fun finishLogin() {
        // The closing event is logged only between the script load and the config load, the window
        // in which jschLoaded is true.
        if (jschLoaded) {
            analyticsManager.log(AuthAnalyticsEvents.loginClosed())
        }
        authCoordinator.close()
    }

    fun onPageStarted(url: Uri) {
        // Only a page whose path is /login counts toward login analytics, here and in the resource
        // callbacks below.
        if (url.path?.trimEnd(*charArrayOf()) == "/login") {
            analyticsManager.log(AuthAnalyticsEvents.loginPageOpened())
        }
    }

    fun onResourceError(
        resourceUrl: Uri,
        errorCode: Int,
        topPageUrl: Uri?
    ) {
        if (topPageUrl?.path?.trimEnd(*charArrayOf()) == "/login") {
            // Unlike onResourceLoadFailed, this sends the raw numeric code as the description.
            analyticsManager.log(AuthAnalyticsEvents.resourceError(resourceUrl.toString(), errorCode.toString()))
        }
    }

    fun onResourceLoadFailed(
        resourceUrl: Uri,
        errorCode: Int,
        pageUrl: Uri?
    ) {
        // Known WebViewClient codes map to readable names. Any other code, for example 404, is
        // sent as "404".
        val description = when (errorCode) {
            WebViewClient.ERROR_CONNECT -> "connect_error"
            WebViewClient.ERROR_FAILED_SSL_HANDSHAKE -> "ssl_error"
            WebViewClient.ERROR_HOST_LOOKUP -> "unknown_host"
            WebViewClient.ERROR_TIMEOUT -> "timeout"
            WebViewClient.ERROR_IO -> "network_error"
            else -> errorCode.toString()
        }

        if (pageUrl?.path?.trimEnd(*charArrayOf()) == "/login") {
            analyticsManager.log(AuthAnalyticsEvents.resourceError(resourceUrl.toString(), description))
        }
    }

    fun onPageResourceRequested(
        resourceUrl: Uri,
        pageUrl: Uri?
    ) {
        if (pageUrl?.path?.trimEnd(*charArrayOf()) == "/login") {
            // The config event is logged only if the script was seen first, and it then clears the
            // flag. A config request with no preceding script logs nothing.
            when (resourceUrl.path?.trimEnd(*charArrayOf())) {
                "/aas/oauth2/config" -> if (jschLoaded) {
                    analyticsManager.log(AuthAnalyticsEvents.oauthConfigLoaded())
                    jschLoaded = false
                }
                "/__jsch/static/script.js" -> {
                    analyticsManager.log(AuthAnalyticsEvents.jschScriptLoaded())
                    jschLoaded = true
                }
            }
        }
    }

    fun logBlankPageContent(url: Uri) {
        // Writes the blank page URL to both the debug log and analytics.
        Timber.tag("Auth/blankPageContent").d("url: $url")
        analyticsManager.log(AuthAnalyticsEvents.blankPageContent(url.toString()))
    }
}
