/*
 * Backs a services screen that reads a category item from its arguments, loads one of four kinds
 * of content from the services repository, and exposes the result as state flows of a title,
 * service elements and categories. reInit picks the loader: passport mode, included-services mode,
 * the localized "other" category, or a plain service list. Each loader shows the shared loading
 * indicator and fetches off the main thread. Back on the UI dispatcher it either fills the flows
 * or navigates away, and on failure it shows a non-cancelable error dialog. openService turns a
 * tapped element into navigation, sometimes reopening this same screen with a CategoryItem built
 * from the element's url, so passports, groups and included services chain through repeated reInit
 * calls.
 */
package ru.obvera.services.presentation.viewModel

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.view.barcode.BaseBarcodeFragment
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.services.R
import ru.obvera.services.analytics.CategoryAnalytics
import ru.obvera.services.analytics.ServiceAnalytics
import ru.obvera.services.coordinator.ServicesCoordinator
import ru.obvera.services.domain.Category
import ru.obvera.services.domain.CategoryItem
import ru.obvera.services_api.data.ServicesRepository
import ru.obvera.services_api.data.responses.AddAttrs
import ru.obvera.services_api.data.responses.CategoryElement
import ru.obvera.services_api.data.responses.ElementType
import ru.obvera.services_api.data.responses.ServiceElement
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

/**
 * Implements DialogActionListener so that any dialog button closes the screen; the flows stay
 * empty until reInit receives a category item with a code.
 */
class PassportListViewModel(
    context: Context,
    private val servicesRepository: ServicesRepository,
    private val regionPrefs: RegionPrefs,
    private val analyticsManager: AnalyticsManager,
    private val servicesCoordinator: ServicesCoordinator
) : BaseViewModelScreen(), DialogActionListener {

    /**
     * Kept so localized strings can be read after construction, including the "other" title
     * compared in reInit.
     */
    private val resources: Resources = context.resources

    /**
     * Starts at the default title and is replaced in reInit; passport navigation later sets it to
     * an empty string after leaving the screen.
     */
    val titleState = MutableStateFlow<String>(resources.getString(R.string.services_category_def_title))

    /**
     * Parent category title used in analytics and copied into every CategoryItem built in
     * openService, so chained screens keep the same parent title.
     */
    private var mainCategoryTitle: String = resources.getString(R.string.services_category_def_title)

    /**
     * Set to true only when the category code is "debts"; the loaders themselves use showLoading
     * and hideLoading rather than this flow.
     */
    val loadingState = MutableStateFlow(false)

    /**
     * Filled by the passport, service-list and included-services loaders; each success replaces
     * the whole list.
     */
    private val servicesFlow = MutableStateFlow(emptyList<ServiceElement>())

    val servicesState = servicesFlow.asStateFlow()

    /**
     * Written only by the "other" loader, and cleared by the passport branch that lists several
     * services.
     */
    private val categoriesFlow = MutableStateFlow(emptyList<CategoryElement>())

    val categoriesState = categoriesFlow.asStateFlow()

    /**
     * Runs for each new argument bundle; without a category item or category code the block is
     * skipped and all flows keep their earlier values.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)

        val categoryItem = args.getParcelable<CategoryItem>(ARG_CATEGORY_ITEM)
        val extendedTitle = categoryItem?.passportTitleBeforeGroup
        val isPassports = categoryItem?.isPassport
        val isIncludeService = categoryItem?.isIncludeService

        categoryItem?.categoryCode?.let { categoryCode ->
            titleState.value = categoryItem.categoryTitle
            mainCategoryTitle = categoryItem.mainCategoryTitle.toString()
            loadingState.value = categoryCode == "debts"
            // Analytics rule: a non-passport item with no group title sends the short event, and
            // any item with a non-empty group title sends the three-part event; a passport with no
            // group title sends nothing here, because loadPassportList reports later.
            if (isPassports == false && (extendedTitle == null || extendedTitle.isEmpty())) {
                analyticsManager.sendEvent(ServiceAnalytics.onCategoryClicked(titleState.value))
            } else if (extendedTitle != null && extendedTitle.isNotEmpty()) {
                analyticsManager.sendEvent(
                    ServiceAnalytics.onCategoryClicked(
                        mainCategoryTitle, extendedTitle, titleState.value
                    )
                )
            }
            // Order matters: the passport flag wins over the included-services flag, and only when
            // both are off does the localized title decide between the "other" loader and the
            // plain list.
            if (isPassports == true) {
                loadPassportList(categoryCode)
            } else if (isIncludeService == true) {
                loadIncludedServices(categoryCode)
            } else {
                // Matches on the displayed title, so a category reaches loadOtherServices only if
                // its title equals the localized "other" string exactly.
                if (titleState.value == resources.getString(R.string.services_other_category)) {
                    loadOtherServices(categoryCode)
                } else {
                    loadServiceList(categoryCode)
                }
            }
        }
    }

    /**
     * Fetches the passport for a code and takes the first matching outcome: an EDS attribute opens
     * the EDS list, groups become GROUP rows, and online services are listed or opened directly;
     * if none of these hold, nothing changes.
     */
    private fun loadPassportList(requestCode: String) {
        showLoading()
        modelScope.launch(ioDispatcher) {
            val result = servicesRepository.getPassports(
                category = requestCode, regionPrefs = regionPrefs.getRegionCode()
            )
            withContext(uiDispatcher) {
                hideLoading()
                if (result.isSuccess) {
                    result.data
                        ?.let { passportListResponse ->
                            if (passportListResponse.additionalAttributes?.contains(EDS_ATTR) == true) {
                                servicesCoordinator.openEdsList()
                            } else if (!passportListResponse.groups.isNullOrEmpty()) {
                                analyticsManager.sendEvent(
                                    ServiceAnalytics.onCategoryClicked(
                                        mainCategoryTitle,
                                        titleState.value
                                    )
                                )
                                // Each group row uses requestCode plus "/" plus the group code as
                                // both id and url, e.g. "10000" and group "2" give "10000/2";
                                // tapping it reopens this screen in included-services mode.
                                servicesFlow.value =
                                    passportListResponse.groups?.map { group ->
                                        ServiceElement(
                                            ElementType.GROUP,
                                            requestCode + "/" + group.code,
                                            group.title,
                                            null,
                                            requestCode + "/" + group.code
                                        )
                                    }?.toList() ?: emptyList()
                            } else if (!passportListResponse.passport?.services.isNullOrEmpty()) {
                                // Only services marked online whose recipients are not solely
                                // legal entities remain; a non-empty passport can still filter
                                // down to nothing and fall into the zero case below.
                                val passportServices =
                                    passportListResponse.passport?.services
                                        ?.filter { it.online == true && checkNotOnlyLegal(it.serviceRecipients) }
                                        ?: emptyList()
                                // The remaining count picks the outcome: more than one lists them,
                                // exactly one opens that service directly, and zero opens the
                                // passport code itself.
                                if (passportServices.size > 1) {
                                    analyticsManager.sendEvent(
                                        ServiceAnalytics.onCategoryClicked(
                                            mainCategoryTitle,
                                            titleState.value
                                        )
                                    )
                                    categoriesFlow.value = emptyList()
                                    servicesFlow.value =
                                        passportServices.map { passportService ->
                                            ServiceElement(
                                                ElementType.SERVICE,
                                                passportService.epguId,
                                                passportService.fullTitle,
                                                null,
                                                requestCode + "/" + passportService.epguId
                                            )
                                        }
                                } else if (passportServices.size == 1) {
                                    // shouldClosePrevious replaces this screen, so the user never
                                    // sees a one-item list; the title is cleared after navigating.
                                    navigate(
                                        url = requestCode + "/" + passportServices.first().epguId,
                                        categoryTitle = titleState.value,
                                        shouldClosePrevious = true
                                    )
                                    titleState.value = ""
                                } else {
                                    // Reached when every service was filtered out, and opens the
                                    // passport code itself in place of this screen.
                                    navigate(
                                        url = requestCode,
                                        categoryTitle = titleState.value,
                                        shouldClosePrevious = true
                                    )
                                    titleState.value = ""
                                }
                            }
                        }
                } else {
                    // The error is passed to the shared handler when present, and the dialog is
                    // shown either way; closing that dialog navigates back.
                    result.error?.let { t ->
                        NetworkErrorHandler.handle(
                            t
                        )
                    }
                    showLoadError()
                }
            }
        }
    }

    /**
     * Loads the elements of an ordinary category into servicesFlow; a null body or null elements
     * leaves the list unchanged.
     */
    private fun loadServiceList(categoryCode: String) {
        showLoading()
        modelScope.launch {
            onIO {
                val result = servicesRepository.getServiceList(
                    categoryCode = categoryCode,
                    regionPrefs = regionPrefs.getRegionCode()
                )
                onUI {
                    hideLoading()
                    if (result.isSuccess) {
                        result.data?.let {
                            it.elements?.let { elements ->
                                servicesFlow.value = elements
                                // Conversion runs after assignment but changes the same element
                                // objects the flow now holds, so portal links show as services.
                                convertLinkElementsOf(servicesFlow.value)
                            }
                        }
                    } else {
                        result.error?.let { t ->
                            NetworkErrorHandler.handle(
                                t
                            )
                        }
                        showLoadError()
                    }
                }
            }
        }
    }

    /**
     * Loads grouped categories for the "other" entry; each category's elements are converted in
     * place the same way as the plain list.
     */
    private fun loadOtherServices(categoryCode: String) {
        showLoading()
        viewModelScope.launch {
            onIO {
                val result = servicesRepository.getOtherServices(
                    categoryCode = categoryCode,
                    regionPrefs = regionPrefs.getRegionCode()
                )
                onUI {
                    hideLoading()
                    if (result.isSuccess) {
                        result.data?.let {
                            it.categories?.let { categories ->
                                categoriesFlow.value = categories
                                categoriesFlow.value.forEach { c ->
                                    c.elements?.let { convertLinkElementsOf(elements = it) }
                                }
                            }
                        }
                    } else {
                        result.error?.let { t ->
                            NetworkErrorHandler.handle(
                                t
                            )
                        }
                        showLoadError()
                    }
                }
            }
        }
    }

    /**
     * The url is a code joined by "_", built in openService from a group url, e.g. "10000_2"; the
     * title always comes from the response, or is empty if the response has none.
     */
    private fun loadIncludedServices(url: String) {
        showLoading()
        viewModelScope.launch {
            onIO {
                val result = servicesRepository.getIncludedServices(
                    url = url,
                    regionPrefs = regionPrefs.getRegionCode()
                )
                onUI {
                    hideLoading()
                    if (result.isSuccess) {
                        result.data?.let { includeServices ->
                            titleState.value = includeServices.title ?: ""
                            // Services are listed only for a non-empty "group" response; any other
                            // response, empty or not, leads to navigating to the url itself.
                            if (!includeServices.services.isNullOrEmpty() && includeServices.responseType == "group") {
                                // Each service url keeps only the part before the first "_", e.g.
                                // "10000_2" gives "10000/" followed by the epguId; a url without
                                // "_" is used whole.
                                servicesFlow.value = includeServices.services?.map {
                                    ServiceElement(
                                        ElementType.SERVICE,
                                        it.epguId.toString(),
                                        it.fullName,
                                        it.hrTitle,
                                        "${
                                            url
                                                .replaceAfter("_", "")
                                                .replace("_", "")
                                        }/${it.epguId}"
                                    )
                                } ?: emptyList()
                            } else {
                                // Turns the code back into a path, e.g. "10000_2" becomes
                                // "10000/2".
                                navigate(
                                    url = url.replace("_", "/")
                                )
                            }
                        }
                    } else {
                        result.error?.let { t ->
                            NetworkErrorHandler.handle(
                                t
                            )
                        }
                        showLoadError()
                    }
                }
            }
        }
    }

    // Links leading to the portal are shown as services
    private fun convertLinkElementsOf(elements: List<ServiceElement>): List<ServiceElement> {
        // Changes each element's type in place and returns the same list; only LINK elements whose
        // url contains the portal host become SERVICE.
        elements.forEach {
            it.url?.let { url ->
                if (it.type == ElementType.LINK && url.contains("gosuslugi.ru/")) {
                    it.type = ElementType.SERVICE
                }
            }
        }
        return elements
    }

    // False when recipients are missing or consist of legal entities only
    private fun checkNotOnlyLegal(serviceRecipients: String?): Boolean {
        // Split on commas without trimming: "LEGAL" alone gives false, "A,LEGAL" gives true, an
        // empty string gives one empty entry and so true, and null gives false.
        serviceRecipients?.split(',')?.let {
            if (it.size == 1 && it.contains("LEGAL")) {
                return false
            } else {
                return true
            }
        }
        return false
    }

    /**
     * Single entry point to the coordinator; callers pass either an internal url or an
     * externalUrl, and only the passport branches close the previous screen.
     */
    private fun navigate(
        url: String? = null,
        externalUrl: String? = null,
        categoryTitle: String? = null,
        shouldClosePrevious: Boolean = false
    ) {
        servicesCoordinator.openServiceDetailsOrAnyFeedback(
            url = url,
            externalUrl = externalUrl,
            categoryTitle = categoryTitle,
            shouldClosePrevious = shouldClosePrevious
        )
    }

    override fun onDialogAction(buttonId: Int, textValue: String) {
        servicesCoordinator.closeScreen()
    }

    /**
     * Routes a tapped element by type; PASSPORT and SERVICE urls are tried against the patterns
     * below in order, so the first match wins.
     */
    fun openService(serviceElement: ServiceElement) {
        when (serviceElement.type) {
            ElementType.PASSPORT, ElementType.SERVICE -> {
                serviceElement.url?.let { url ->
                    when {
                        // A code and a number separated by a slash, e.g. "10000/123" or
                        // "health/123", identify a concrete service and open its details directly.
                        // This must be checked before the single-number case below, which would
                        // also match.
                        url.contains("(\\w+)/(\\d+)(\\/?)([^\\?]+)?".toRegex()) -> navigate(
                            url = url,
                            categoryTitle = serviceElement.name
                        )

                        // A url with digits but not a digit/digit pair is treated as a passport
                        // code and reopens this screen in passport mode, with the cleaned url as
                        // the category code.
                        url.contains("(\\d+)".toRegex()) -> {
                            // Leading slashes are dropped and each remaining slash becomes "_",
                            // e.g. "/10000/abc" gives "10000_abc", which then becomes the category
                            // code for passport mode.
                            val requestCode = url
                                .replace("^\\/+".toRegex(), "")
                                .replace("\\/+?".toRegex(), "_")
                            // Reopens this screen in passport mode; the item carries the current
                            // parent title so later analytics keep it.
                            servicesCoordinator.openPassportListScreen(
                                CategoryItem(
                                    Category(requestCode, serviceElement.name, null, null), false, false, null, "", "",
                                    isPassport = true,
                                    isIncludeService = false,
                                    passportTitleBeforeGroup = null,
                                    title = serviceElement.name ?: "",
                                    mainCategoryTitle = mainCategoryTitle
                                )
                            )
                        }

                        // Reached only by urls with no digits, because both patterns above catch
                        // any url that contains a digit.
                        url.contains("gosuslugi.ru/") -> navigate(
                            externalUrl = url,
                            categoryTitle = serviceElement.name ?: ""
                        )

                        else -> navigate(
                            url = url,
                            categoryTitle = serviceElement.name
                        )
                    }
                }
            }

            // Group urls use the same slash-to-underscore conversion, e.g. "10000/2" becomes
            // "10000_2", and open included-services mode with the current title as the group
            // title.
            ElementType.GROUP -> {
                val requestCode = serviceElement.url
                    ?.replace("^\\/+".toRegex(), "")
                    ?.replace("\\/+?".toRegex(), "_")
                requestCode?.let {
                    servicesCoordinator.openPassportListScreen(
                        CategoryItem(
                            Category(it, serviceElement.name, null, null), false, false, null, "", "",
                            isPassport = false,
                            isIncludeService = true,
                            passportTitleBeforeGroup = titleState.value,
                            title = serviceElement.name ?: "",
                            mainCategoryTitle = mainCategoryTitle
                        )
                    )
                }
            }

            // Plain links go straight to the coordinator without a category title.
            ElementType.LINK -> {
                serviceElement.url?.let {
                    servicesCoordinator.openUrl(it)
                }
            }

            ElementType.LS -> {
                serviceElement.url?.let {
                    // A url that lacks the portal base gets the base and a slash prepended, so
                    // relative paths become full external urls.
                    val externalUrl = if (!it.contains("https://www.gosuslugi.ru")) {
                        "https://www.gosuslugi.ru/$it"
                    } else {
                        it
                    }
                    navigate(
                        externalUrl = externalUrl,
                        categoryTitle = serviceElement.name ?: ""
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Opens the barcode screen with a default configuration.
     */
    fun openBarcodeScreen() {
        servicesCoordinator.openBarcodeScreen(config = BaseBarcodeFragment.BarcodeScreenConfig())
    }

    fun navigateBack() {
        servicesCoordinator.navigateBack()
    }

    /**
     * Sends the help analytics event before opening the contacts help.
     */
    fun openHelp() {
        analyticsManager.sendEvent(CategoryAnalytics.onHelpClicked())
        servicesCoordinator.openContactsHelp()
    }

    /**
     * The dialog cannot be dismissed by cancelling, so closing it is the only way out, and that
     * goes back.
     */
    private fun showLoadError() {
        showErrorDialog(
            description = R.string.common_description_error_with_link,
            toolbarText = R.string.default_load_error_message,
            coordinator = servicesCoordinator,
            isCancelable = false,
            onCloseCallback = { navigateBack() }
        )
    }

    companion object {
        internal const val ARG_CATEGORY_ITEM = "category_item"

        /**
         * Matched against the passport response's additional attributes to send EDS-mandatory
         * passports to the EDS list.
         */
        val EDS_ATTR = AddAttrs(
            name = "supportsDS",
            value = "EDS_MANDATORY"
        )
    }
}
