/*
 * Drives a web-form screen for one service. reInit reads the navigation arguments and checks the
 * account level. resolveServiceKey then either fetches the service by an explicit path or builds
 * the path from a passport and service already passed in. checkServiceAccess filters the service
 * by recipient type, region and hidden flags, and updateScreenState picks the first URL (booking,
 * form, order form or card) from the shared fields servicePath, service, passport, orderId and
 * queryParams. After that, parseUrl judges each navigation the web view attempts, and failures end
 * in showErrorState, which sets title, image and text together.
 */
package ru.obvera.services.presentation.viewModel

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import timber.log.Timber
import java.math.BigDecimal
import javax.inject.Provider
import kotlinx.coroutines.b.y
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.result.EpguErrorCode
import ru.obvera.epgunetwork.result.NetworkErrorHandler
import ru.obvera.epgunetwork.webForm.WebParseUrl
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.profile.model.AccountLevel
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.services.R
import ru.obvera.services.coordinator.ServicesCoordinator
import ru.obvera.services.domain.Passport
import ru.obvera.services.utils.mappers.toPassport
import ru.obvera.services_api.data.ServicesRepository
import ru.obvera.services_api.data.models.service.Service
import ru.obvera.services_api.data.responses.FindServiceResponse
import ru.obvera.uicomponents.dialog.actions.DialogActionListener

class WebFormServiceViewModelOld : BaseViewModelScreen(), WebParseUrl, DialogActionListener {

    /**
     * Used for navigation calls: going back, profile, orders, queue entries, menus, help and
     * opening URLs outside the screen.
     */
    lateinit var servicesRepository: ServicesCoordinator
    lateinit var servicesApi: ServicesRepository
    /**
     * Supplies the region code for the service fetch and the region name for the REGION error
     * text.
     */
    lateinit var formPrefs: RegionPrefs
        private set
    /**
     * baseUrl prefixes every URL built here, and host is compared against navigation targets in
     * parseUrl.
     */
    private lateinit var prefs: NetworkPrefs
    private lateinit var context: Context
    private lateinit var settingsPrefs: ProfilePrefs
    private lateinit var resources: Provider<Resources>

    /**
     * Two-part key "<passport epguId>/<service epguId>", so passport 123 and service 4 give
     * "123/4"; it is either passed in or built in resolveServiceKey, and card, form and booking
     * URLs all append it.
     */
    var servicePath: String? = null
    private var orderId: String? = null
    private var deeplinkId: Long? = null
    private var queryParams: String? = null
    private var serviceInfo: FindServiceResponse? = null
    /**
     * When set and every access check passes, it marks service.skipCard, which makes
     * updateScreenState open the form instead of the card.
     */
    private var skipCard: Boolean = false

    var passport: Passport? = null

    var service: Service? = null

    lateinit var formUrl: y<String>

    lateinit var titleLiveData: y<String?>
    private lateinit var errorTextLiveData: y<String>
    private lateinit var internalErrorTitle: y<String>
    private lateinit var errorImage: y<Int>
    private lateinit var progressVisible: y<Boolean>

    /**
     * Each "?: field" keeps the earlier value when the bundle lacks that key, so a repeated reInit
     * with fewer arguments keeps the state it had. deeplinkId and skipCard have no fallback and
     * take the bundle defaults of 0 and false. Only a PCD account goes on to load the service; any
     * other level gets LVL_ACCOUNT.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        servicePath = args.getString("") ?: servicePath
        deeplinkId = args.getLong("")
        orderId = args.getString("order_id") ?: orderId
        queryParams = args.getString("query_params") ?: queryParams
        serviceInfo = args.getParcelable("service_info") ?: serviceInfo
        skipCard = args.getBoolean("deeplink_skip_card")

        passport = args.getParcelable("passport") ?: passport
        service = args.getParcelable("service") ?: service

        if (settingsPrefs.getAccountLevel() == AccountLevel.PCD) {
            resolveServiceKey()
        } else {
            showErrorState(ErrorType.LVL_ACCOUNT)
        }
    }

    private fun resolveServiceKey() {
        val path = servicePath
        if (path != null) {
            //Путь задан явно - загружаем услугу по нему
            val res = Regex("").find(path) ?: return
            val orgId = res.groupValues[2]
            val srvId = res.groupValues[3]

            // Both ids empty also leaves the screen untouched; one empty id is still sent.
            if (orgId.isEmpty() && srvId.isEmpty()) return

            // The network call runs on ioDispatcher, and all field and screen updates are made
            // back on uiDispatcher.
            modelScope.launch(ioDispatcher) {
                val response = servicesApi.fetchService(
                    "newPopular,family,passport,transport,learning,taxes,health,pensions,license,property,safety,job,culture,business,production,communication,nature",
                    orgId, srvId, formPrefs.getRegionCode()
                )
                withContext(uiDispatcher) {
                    if (response.isSuccess) {
                        // Only the first service of the response is used. An empty list leaves
                        // service null, which passes every check in checkServiceAccess and shows
                        // the screen under the passport title.
                        service = response.data?.service?.getOrNull(0)
                        passport = response.data?.toPassport()
                        checkServiceAccess()
                    } else {
                        response.error?.let {
                            // Every error is handed to the shared handler first. NOT_FOUND then
                            // gets its own state, and any other failure shows NETWORK_PROBLEM.
                            NetworkErrorHandler.handle(it)
                        }
                        if (response.error?.code == EpguErrorCode.NOT_FOUND) {
                            showErrorState(ErrorType.NOT_FOUND)
                        } else {
                            showErrorState(ErrorType.NETWORK_PROBLEM)
                        }
                    }
                }
            }
        } else {
            //Путь собирается из паспорта и услуги
            if (passport != null && service != null) {
                // Fields passed in directly are joined into the key and still go through the
                // access checks.
                servicePath = "${passport!!.epguId}/${service?.epguId}"
                checkServiceAccess()
            } else if (serviceInfo != null) {
                val info = serviceInfo!!
                servicePath = "${info.epguId}/${info.service?.get(0)?.epguId}"
                passport = info.toPassport()
                service = info.service?.get(0)
                updateScreenState()
            }
        }
    }

    /**
     * The first matching branch wins. A null recipient list passes the type check, but a list
     * without "PERSON" fails. Only an explicit region false fails the region check, so null
     * passes. A hidden service still shows the screen, but skipCard is not applied to it.
     */
    private fun checkServiceAccess() {
        when {
            //Тип пользователя
            service != null && service?.serviceRecipients != null && service?.serviceRecipients?.contains("PERSON") != true -> {
                showErrorState(ErrorType.TYPE_ACCOUNT)
            }
            //Не привязана услуга к региону
            service?.region == false -> {
                showErrorState(ErrorType.REGION)
            }
            //Услуга недоступна для отображения Api/UI
            service?.hideService == true -> {
                updateScreenState()
            }
            //Все проверки услуги пройдены
            else -> {
                if (skipCard) {
                    service?.skipCard = true
                }
                updateScreenState()
            }
        }
    }

    /**
     * Priority is electronic queue, then direct form, then order form, then card. For example,
     * with skipCard set and servicePath "123/4" the URL is "<baseUrl>mobile/form/123/4".
     * queryParams is appended right after the path with no separator.
     */
    private fun updateScreenState() {
        titleLiveData.b(service?.title ?: passport?.title)
        when {
            service?.openEqueue == true -> {
                formUrl.b(buildBookingUrl(null))
            }
            service?.skipCard == true -> {
                formUrl.b(
                    if (!queryParams.isNullOrEmpty()) {
                        "${prefs.baseUrl}mobile/form/$servicePath$queryParams"
                    } else {
                        "${prefs.baseUrl}mobile/form/$servicePath"
                    }
                )
            }
            orderId != null -> {
                formUrl.b(buildFormUrl(null, orderId))
            }
            else -> {
                formUrl.b("${prefs.baseUrl}mobile/card/$servicePath")
            }
        }
    }

    /**
     * Branches are tried in order and the first match decides. Most branches handle the URL or
     * ignore it and return true. Going back, switching formUrl to another card or to the form, and
     * the unmatched portal case return false.
     */
    override fun parseUrl(urlNavigation: String, previousUrl: String?): Boolean {
        Timber.d("webView parseUrl - $urlNavigation")
        var firstMatch: String? = null
        return when {
            urlNavigation.isEmpty() -> true
            // Trimming with an empty character set leaves the string as it is, so these checks are
            // plain endsWith and equality tests.
            urlNavigation.trimEnd(*charArrayOf()).endsWith("/maps") -> {
                openUrl(urlNavigation, false)
                true
            }
            // Navigating to the bare host or to "/" leaves the screen through the coordinator.
            urlNavigation.trim(*charArrayOf()) == prefs.host.trim(*charArrayOf()) || urlNavigation == "/" -> {
                servicesRepository.goBack()
                false
            }
            urlNavigation.trimEnd(*charArrayOf()).endsWith("/notifications") -> {
                true
            }
            urlNavigation.trimEnd(*charArrayOf()).endsWith("profile/user") -> {
                servicesRepository.openProfile()
                true
            }
            urlNavigation.trimEnd(*charArrayOf()).endsWith("profile/user/personal") -> {
                servicesRepository.openProfile()
                true
            }
            // The queue id is capture group 1, everything after "EQUEUE/"; if no id is found, the
            // URL is still swallowed.
            urlNavigation.contains("notifications/details/EQUEUE/(?<equeueId>.+)".toRegex()) -> {
                firstMatch =
                    "notifications/details/EQUEUE/(?<equeueId>.+)".toRegex().find(urlNavigation)
                        ?.groupValues?.getOrNull(1)
                firstMatch?.let { servicesRepository.openEqueue(it) }
                true
            }
            // Order results open with removeOldOrder true, order notifications below with false.
            // The capture is digits only, so BigDecimal parses it, but toLong keeps only the low
            // 64 bits of a larger number.
            urlNavigation.contains("orders/result/(?<orderId>\\d+)".toRegex()) -> {
                firstMatch =
                    "orders/result/(?<orderId>\\d+)".toRegex().find(urlNavigation)?.groupValues?.lastOrNull()
                firstMatch?.let { openOrder(BigDecimal(it).toLong(), true) }
                true
            }
            urlNavigation.contains("notifications/details/ORDER/(?<orderId>\\d+)".toRegex()) -> {
                firstMatch =
                    "notifications/details/ORDER/(?<orderId>\\d+)".toRegex().find(urlNavigation)
                        ?.groupValues?.lastOrNull()
                firstMatch?.let { openOrder(BigDecimal(it).toLong(), false) }
                true
            }
            // The description anchor reloads the service link, or leaves the screen when no
            // service is loaded.
            urlNavigation.trimEnd(*charArrayOf()).endsWith("html#_description") -> {
                if (service != null) {
                    formUrl.b(getServiceLink(service!!))
                } else {
                    servicesRepository.goBack()
                }
                true
            }
            urlNavigation.trim(*charArrayOf()).startsWith("structure") || urlNavigation.contains("structure/(?<structureId>\\d+)".toRegex()) -> {
                openUrl(urlNavigation, false)
                true
            }
            urlNavigation.trimEnd(*charArrayOf()).endsWith("booking") -> {
                // Only services with a serviceTargetExtId react. The host and every "booking"
                // occurrence are removed, and the rest must equal servicePath before formUrl
                // switches to the booking URL; a null service stops at "?: return true".
                if (!service?.serviceTargetExtId.isNullOrEmpty()) {
                    val wvPath = urlNavigation.replace(prefs.host, "").replace("booking", "").trim(*charArrayOf())

                    if (urlNavigation.isNotEmpty() && !servicePath.isNullOrEmpty() && wvPath == servicePath?.trimEnd(*charArrayOf())) {
                        formUrl.b(service?.let { buildBookingUrl(it) } ?: return true)
                    } else if (servicePath == urlNavigation.replace("booking", "").trim(*charArrayOf())) {
                        service?.let {
                            formUrl.b(buildBookingUrl(it))
                        }
                    }
                }
                true
            }
            urlNavigation.trimEnd(*charArrayOf()).endsWith("info") -> {
                openUrl(urlNavigation, false)
                true
            }
            urlNavigation.trim(*charArrayOf()).endsWith("form") -> {
                // Only a service whose form code is non-empty is checked. If the URL, with "form"
                // removed, ends with servicePath, formUrl switches to the current service's form
                // and false is returned; other form URLs are swallowed.
                if (service?.let { getFormCode(it) }.isNullOrEmpty().not()) {
                    val wvPath = urlNavigation.replace("form", "").trim(*charArrayOf())
                    if (urlNavigation.isNotEmpty() && wvPath.endsWith(servicePath!!)) {
                        formUrl.b(buildFormUrl(service!!, null))
                        return false
                    }
                }
                true
            }
            // For the current service, getServiceLink finds the same epguId and so returns the
            // card URL.
            servicePath != null && service != null && urlNavigation.trim(*charArrayOf()) == servicePath -> {
                service?.let { formUrl.b(getServiceLink(it)) }
                true
            }
            // A URL equal to the passport id that servicePath starts with, such as "123" for
            // "123/4", leaves the screen.
            servicePath?.startsWith(urlNavigation) == true && ((passport?.epguId?.trim(*charArrayOf())) == (urlNavigation.trim(*charArrayOf()))) -> {
                servicesRepository.goBack()
                false
            }
            urlNavigation.contains("help/*payment$".toRegex()) -> {
                openUrl(urlNavigation, false)
                true
            }
            urlNavigation.contains("mailto") -> {
                // Only the recipient parsed from the mailto address is kept; the intent is shown
                // through a chooser titled with send_message.
                val emailIntent = Intent(
                    Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", MailTo.parse(urlNavigation).to, null
                    )
                )
                context.startActivity(
                    Intent.createChooser(
                        emailIntent,
                        resources.get().getString(R.string.send_message)
                    )
                )
                true
            }
            else -> {
                // A URL whose last captured group is non-empty and differs from servicePath loads
                // that card and returns false. URLs outside the portal domain, or on its do.
                // subdomain, open externally, and the remaining portal URLs return false.
                if (!"".toRegex().find(urlNavigation)?.groupValues?.last().isNullOrEmpty() && "".toRegex()
                        .find(urlNavigation)?.groupValues?.last() != servicePath
                ) {
                    val match = "".toRegex().find(urlNavigation)?.groupValues?.last()
                        ?: return false
                    formUrl.b("${prefs.baseUrl}mobile/card/$match")
                    false
                } else if (!urlNavigation.contains("gosuslugi.ru") || urlNavigation.contains("do.gosuslugi.ru")) {
                    openUrl(urlNavigation, false)
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun openOrder(orderId: Long, removeOldOrder: Boolean) {
        servicesRepository.openOrder(orderId, removeOldOrder)
    }

    /**
     * For a different service, that service's epguId string itself is returned as the link;
     * otherwise the card URL for servicePath.
     */
    private fun getServiceLink(service: Service): String {
        if (service.epguId != null && service.epguId != this.service?.epguId) {
            return service.epguId!!
        }
        return "${prefs.baseUrl}mobile/card/$servicePath"
    }

    /**
     * A null service, the current service, or a missing passport reuses servicePath. Otherwise,
     * passport 123 with service 7 gives "<baseUrl>mobile/booking/123/7".
     */
    private fun buildBookingUrl(service: Service?): String {
        val serviceCode = if (service == null || service == this.service || passport == null) {
            servicePath
        } else {
            "${passport?.epguId}/${service.epguId}"
        }
        return "${prefs.baseUrl}mobile/booking/$serviceCode"
    }

    /**
     * Branches are checked in order: the formMnemonic test first, then orderId, then a plain form.
     * With an orderId, the order goes either as an order query parameter or as an /order/<id> path
     * segment, depending on the servicePath test.
     */
    private fun buildFormUrl(service: Service?, orderId: String?): String {
        return when {
            service?.formMnemonic == "" -> {
                "${prefs.baseUrl}mobile/zkh/"
            }
            orderId != null -> {
                if (servicePath == "") {
                    "${prefs.baseUrl}mobile/form/$servicePath?order=$orderId"
                } else {
                    "${prefs.baseUrl}mobile/form/$servicePath/order/$orderId"
                }
            }
            else -> {
                // A different service is matched by equality against the passport's service list
                // to read its epguId; the current service reuses servicePath, which must be
                // non-null here.
                val servicePath = if (service != this.service) {
                    //Ищем, чтобы получить актуальный epguId
                    val id = this.passport?.service?.firstOrNull { it == service }?.epguId
                    "${this.passport}/$id"
                } else {
                    this.servicePath!!
                }
                "${prefs.baseUrl}mobile/form/$servicePath"
            }
        }
    }

    /**
     * formMnemonic must be non-null. When the pattern matches, only the part before the first
     * underscore is kept, so "abc_2" gives "abc".
     */
    private fun getFormCode(service: Service): String = service.formMnemonic!!.let {
        if (it.contains("".toRegex())) {
            service.formMnemonic!!.split("_")[0]
        } else {
            service.formMnemonic!!
        }
    }

    private fun openUrl(url: String, rejectedUrlsEnabled: Boolean) {
        servicesRepository.openUrl(url, rejectedUrlsEnabled)
    }

    /**
     * menuAction codes outside 0 to 5 are ignored. Code 3 with a null servicePath opens the
     * address with an empty path.
     */
    override fun onMenuAction(menuAction: Int, textValue: String) {
        when (menuAction) {
            0 -> servicesRepository.openMenu()
            1 -> servicesRepository.closeMenu()
            2 -> openUrl(
                "https://www.gosuslugi.ru/help/faq/c-1/2",
                false
            )
            3 -> openUrl(
                "https://www.gosuslugi.ru/${servicePath ?: ""}",
                false
            )
            4 -> servicesRepository.openHelp()
            5 -> openUrl(prefs.baseUrl + servicePath, false)
        }
    }

    /**
     * Title and progressVisible are set for every error type, and errorImage is set inside each
     * branch before its text is chosen. Only NETWORK_PROBLEM also sets internalErrorTitle. The
     * account-level text differs for PVD and for every other level.
     */
    private fun showErrorState(errorType: ErrorType) {
        titleLiveData.b(service?.title ?: passport?.title)
        progressVisible.b(true)
        errorTextLiveData.b(
            when (errorType) {
                ErrorType.LVL_ACCOUNT -> {
                    errorImage.b(R.drawable.error_image_cat)
                    if (settingsPrefs.getAccountLevel() == AccountLevel.PVD) {
                        resources.get().getString(R.string.services_need_verification_text)
                    } else {
                        resources.get().getString(R.string.services_go_to_profile_text)
                    }
                }
                ErrorType.TYPE_ACCOUNT -> {
                    errorImage.b(R.drawable.error_image_cat)
                    resources.get().getString(R.string.services_user_type_error_link_portal)
                }
                ErrorType.REGION -> {
                    errorImage.b(R.drawable.error_image_cat)
                    resources.get()
                        .getString(R.string.services_region_error_f, formPrefs.getRegionName())
                }
                ErrorType.NETWORK_PROBLEM -> {
                    internalErrorTitle.b(
                        resources.get().getString(R.string.services_internal_server_error_title)
                    )
                    errorImage.b(R.drawable.error_image_space)
                    resources.get().getString(R.string.services_internal_server_error_body)
                }
                ErrorType.NOT_FOUND -> {
                    errorImage.b(R.drawable.error_image_space)
                    resources.get().getString(R.string.services_not_found_response)
                }
            }
        )
    }

    enum class ErrorType {
        LVL_ACCOUNT, //нужно обновить аккаунт до цпд
        TYPE_ACCOUNT, //услуга не для типа физика
        REGION, //для региона сервис не доступен
        /**
         * Used for every failed fetch whose error code is not NOT_FOUND.
         */
        NETWORK_PROBLEM,
        NOT_FOUND
    }

    companion object
}
