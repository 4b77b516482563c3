/*
 * Holds the state of a web-form screen. Arguments from a Bundle set the title and the address,
 * which is either passed in or built from the base url and identifiers. The screen collects
 * urlFlow, which sends the current address again on every reload. For each navigation, parseUrl
 * either lets the web view load the link (false) or handles it (true) by opening a dialer or mail
 * chooser, routing through the coordinator or closing. Failed loads go to loadWithRetry, which
 * waits for the network or shows one blocking error dialog until applyArgs resets the flag.
 */
package ru.obvera.coreproject.presentation.viewModel

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import timber.log.Timber
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.coreproject.navigation.main.MainCoordinator
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.epgunetwork.webForm.WebParseUrl
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.services.analytics.ServiceAnalytics
import ru.obvera.services.analytics.ServiceEvents
import ru.obvera.services.coordinator.ServicesCoordinator
import ru.obvera.services.domain.Passport
import ru.obvera.services_api.data.models.service.Service
import ru.rostel.R

/**
 * Экран вебформы
 * Доступна авторизация

 * @param context контекст приложения
 * @param networkPrefs объект, который хранит в себе урлы
 * @param servicesCoordinator координатор услуг
 * @param mainCoordinator координатор мэйна
 * @param cookiesForWebFormProvider провайдер, который хранит в себе куки
 * @param resources ресурсы приложения
 * @param connectionMonitor следит за состоянием интернет соединения
 */
class WebFormWithAuthViewModel(
    val context: Context,
    private val networkPrefs: NetworkPrefs,
    private val servicesCoordinator: ServicesCoordinator,
    private val mainCoordinator: MainCoordinator,
    val cookiesForWebFormProvider: Provider<CookiesForWebForm>,
    private val resources: Provider<Resources>,
    private val analyticsManager: AnalyticsManager,
    private val authPrefs: AuthPrefs,
    val connectionMonitor: ConnectionMonitor,
) : BaseViewModelScreen(), WebParseUrl {

    companion object {
        private const val SCREEN_KEY = "full_epgu_id"
        private const val URL_KEY = "url"
        private const val TITLE_KEY = "title"
        private const val SERVICE_KEY = "service"
        private const val PASSPORT_KEY = "passport"
    }

    /**
     * These values survive between applyArgs calls: a key missing from a later Bundle leaves the
     * previous value in place.
     */
    private var fullEpguId: String? = null
    private var fallbackUrl: String? = null
    private var suffix: String? = null
    private var passport: Passport? = null
    private var service: Service? = null

    /**
     * Keeps showLoadError to one dialog at a time; only applyArgs clears it.
     */
    private var isErrorShown: Boolean = false

    private val urlState: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Subscribers receive nothing until a non-null address has been set.
     */
    val url: Flow<String?> = urlState.filterNotNull()
    val title: MutableStateFlow<String?> = MutableStateFlow(null)

    /** Каждая перезагрузка ([reload]) снова отдаёт текущий url в [urlFlow]. */
    private val reloads = MutableStateFlow(0)

    /** Страница профиля перезагружается один раз: флаг ставит экран. */
    val personalFlag = MutableStateFlow(false)

    fun titleFlow(): Flow<String?> = title

    /**
     * Emits only after both sources have a value, then again on every counter change even when the
     * address is the same string. For example, address "a" with reloads going from 0 to 1 sends
     * "a" a second time.
     */
    fun urlFlow(): Flow<String?> = combine(url, reloads) { url, _ -> url }

    fun reload() {
        // Incrementing guarantees a new value, so the StateFlow emits; setting an equal value
        // would be dropped.
        reloads.value++
    }

    fun loadArguments(args: Bundle) = applyArgs(args)

    fun appContext(): Context = context

    fun cookiesProvider(): Provider<CookiesForWebForm> = cookiesForWebFormProvider

    /** Скачивание файлов веб-формы разрешено вошедшему пользователю. */
    fun downloadConfig() = DownloadConfig(MutableStateFlow(authPrefs.token().isNotEmpty()))

    /** Страница не загрузилась: без сети — повтор [load], когда сеть вернётся, иначе ошибка с повтором. */
    fun loadWithRetry(load: () -> Unit) {
        // A true value means the device is online, so the failure is not about connectivity and
        // the dialog is shown with load as its retry action.
        if (connectionMonitor.connectionFlow().value) {
            showLoadError(load)
        } else {
            modelScope.launch {
                // Suspends until the connection flow reports true, then calls load once, inside
                // the view model's scope.
                connectionMonitor.connectionFlow().first { it }
                load()
            }
        }
    }

    class DownloadConfig(val downloadAllowed: StateFlow<Boolean>)


    override fun reInit(args: Bundle) {
        super.reInit(args)
        applyArgs(args)
        /**
         * Runs after applyArgs so the event carries the title from the new arguments.
         */
        analyticsManager.trackScreen(
            ServiceAnalytics.screenEvent(title.value.orEmpty())
        )
    }

    /**
     * Метод обновления значений приватных полей
     *
     * @param args аргументы, пришедшие при открытии экрана
     */
    fun applyArgs(args: Bundle) {
        // Lets a new set of arguments show the error dialog again.
        isErrorShown = false

        with(args) {
            getParcelable<Service>(SERVICE_KEY)?.let { service = it }
            getParcelable<Passport>(PASSPORT_KEY)?.let { passport = it }
            getString(SCREEN_KEY)?.let { fullEpguId = it }
            getString(TITLE_KEY)?.let { title.tryEmit(it) }
            getString(URL_KEY)?.let { urlState.tryEmit(it) }
            // An address already set by earlier arguments is kept, so the address is built only
            // when none has been set yet.
            if (urlState.value.isNullOrEmpty()) {
                updateUrl()
            }
        }
    }

    /**
     * Закрытие экрана
     */
    fun close() {
        servicesCoordinator.close()
    }

    /**
     * Метод обновления url'а, который будет вставлять в вебВьюшку
     */
    private fun updateUrl() {
        // A local copy lets the null check smart-cast the value for tryEmit.
        val fallbackURL = fallbackUrl
        // Branches are tried in order: fallback address, then passport plus service ids, then
        // fullEpguId plus suffix, then fullEpguId alone. With passport epguId "10" and service
        // epguId "20", the address is baseUrl + "10/20". If fullEpguId is null in the last two
        // branches, nothing is emitted.
        when {
            fallbackURL.isNullOrEmpty().not() -> urlState.tryEmit(fallbackURL)
            passport?.epguId != null && service?.epguId != null -> urlState.tryEmit(
                networkPrefs.baseUrl + passport?.epguId + "/" + service?.epguId
            )
            // если дополнительный url не пустой - дополняем урл к базовому и обновляем
            suffix.isNullOrEmpty().not() -> fullEpguId?.let {
                urlState.tryEmit(networkPrefs.baseUrl + it + suffix)
            }
            // если идентификатор услуги не пустой - то дополняем к базовому урл и обновляем
            else -> fullEpguId?.let {
                urlState.tryEmit(networkPrefs.baseUrl + it)
            }
        }
    }

    /**
     * Метод парсинга урла для перехода на другие экраны
     */
    override fun parseUrl(urlNavigation: String, previousUrl: String?): Boolean {
        Timber.d("webView parseUrl - $urlNavigation")
        val uri = Uri.parse(urlNavigation)
        // The analytics event is sent before any routing, whatever branch is taken below.
        if (isTargetUrl(urlNavigation)) {
            analyticsManager.trackAction(ServiceEvents.serviceEvent(title.value.orEmpty()))
        }
        val domainName =
            urlNavigation.replace("http://", "").replace("https://", "").substringBefore("/") + "/"
        // Returning true means the link is handled here; returning false lets the web view load
        // it.
        when {
            urlNavigation.isEmpty() -> return true
            uri.scheme == "tel" -> {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(urlNavigation))
                // The chooser is started with FLAG_ACTIVITY_NEW_TASK, which Android requires when
                // starting an activity from a non-Activity context.
                context.startActivity(
                    Intent.createChooser(
                        intent, resources.get().getString(R.string.phone_call)
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                return true
            }
            uri.scheme == "mailto" -> {
                // Only the recipient from the mailto link is passed on; any subject or body in it
                // is not put into the intent.
                val intent = Intent(
                    Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", MailTo.parse(urlNavigation).to, null
                    )
                )
                context.startActivity(
                    Intent.createChooser(
                        intent, resources.get().getString(R.string.send_message)
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                return true
            }
            domainName.contains("gosuslugi.ru/") -> {
                // The whole address must end in two numeric path segments, such as ".../600100/1".
                // These stay in the web view unless the address contains help/faq.
                if (urlNavigation.matches(".*/((\\d+)/(\\d+))".toRegex()) &&
                    !urlNavigation.contains("help/faq")
                ) {
                    return false
                } else if (urlNavigation.contains("do.gosuslugi.ru/") ||
                    urlNavigation.contains("dom.gosuslugi.ru/")
                ) {
                    // Leaving a do.gosuslugi.ru page closes this screen before the coordinator
                    // handles the new link.
                    if (previousUrl?.contains("do.gosuslugi.ru/") == true) {
                        close()
                    }
                    servicesCoordinator.handleUrl(urlNavigation)
                    return true
                } else if (urlNavigation.contains("gosuslugi.ru/")) {
                    // Reloading the same address stays in the web view. Any other address is
                    // opened through the coordinator and then still falls through to return false
                    // below.
                    if (previousUrl == urlNavigation) {
                        return false
                    }
                    servicesCoordinator.openUrl(urlNavigation)
                }
            }
            domainName.contains("gosuslugi.ru/").not() -> {
                // Links on other hosts never load in the web view.
                servicesCoordinator.handleUrl(urlNavigation)
                return true
            }
        }

        return false
    }

    /**
     * Проверяем соответствует ли текущий урл целевому
     * @param url текущий урл
     * @return boolean, соответствует ли урл
     */
    private fun isTargetUrl(url: String): Boolean {
        // Path without leading or trailing slashes, so "/orders/all/" becomes "orders/all".
        val pureUrl = Uri.parse(url).path?.trim('/')
        return when {
            // The main url counts only when the path is empty, meaning the root page; the services
            // url counts only for the listed paths.
            url.startsWith(networkPrefs.mainUrl) -> pureUrl.isNullOrEmpty()
            url.startsWith(networkPrefs.servicesUrl) -> pureUrl in listOf("notification", "orders", "orders/all")
            else -> false
        }
    }

    /**
     * Метод, показывающий ошибку при загрузке
     */
    fun showLoadError(onClose: (() -> Unit)?) {
        if (!isErrorShown) {
            isErrorShown = true
            // The details option appears only when a retry callback is given. The click runs the
            // retry, and closing the dialog closes the screen.
            showErrorDialog(
                titleRes = R.string.default_load_error_message,
                descriptionRes = R.string.common_description_error_with_link,
                name = title.value,
                isCancelable = false,
                isFullScreen = true,
                closeCallback = { close() },
                onClick = { onClose?.invoke() },
                coordinator = servicesCoordinator,
                isNeedDetails = onClose != null,
                hasLink = true,
            )
        }
    }
}
