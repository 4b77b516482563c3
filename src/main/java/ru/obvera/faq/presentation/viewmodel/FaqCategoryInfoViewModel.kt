/*
 * Shows one FAQ category and drives navigation from it. reInit reads the screen arguments, shows
 * any passed category at once, and sends a screen event. If a canonical id was passed, it first
 * resolves that id to a category code through the repository and then loads the category;
 * otherwise it loads straight away. Both loads run on the IO dispatcher, publish a Resource into
 * categoryInfo, and on failure show a non-terminal error whose retry button repeats the same load.
 * The remaining methods read currentCategoryItem to open questions, subcategories, search or PSO
 * through the coordinator, and most of them also log an analytics event.
 */
package ru.obvera.faq.presentation.viewmodel

import android.os.Bundle

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow

import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.showError
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.faq.FaqResources.FaqStringResources
import ru.obvera.faq.analytics.FaqAnalyticsEvents
import ru.obvera.faq.analytics.FaqScreenEvents.FaqScreenEventsDefaults
import ru.obvera.faq.coordinator.FaqCoordinator
import ru.obvera.faq.model.FaqCategoryItem
import ru.obvera.faq.model.FaqFromType
import ru.obvera.faq.model.toParcelable
import ru.obvera.faq_api.data.FaqRepository

class FaqCategoryInfoViewModel(
    private val faqCoordinator: FaqCoordinator,
    private val faqRepository: FaqRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    companion object {
        const val FAQ_PREFIX = "/help/faq/"
    }

    /**
     * Starts as initial and is set to loading at the start of each load. If a load fails and no
     * category was passed in, it stays at loading, because only the error dialog is shown.
     */
    private val _categoryInfo = MutableStateFlow<Resource<FaqCategoryItem>>(value = Resource.initial())

    private var categoryCode: String? = null
    private var preCanonicalCode: String? = null
    private var categoryName: String? = null
    private var currentCategoryItem: FaqCategoryItem? = null
    /**
     * True when reInit had no category title, so the screen event already sent had an empty name.
     * A second screen event is then sent once a loaded title is known.
     */
    private var needSendAnalytics = false

    val categoryInfo = _categoryInfo.asStateFlow()

    override fun reInit(args: Bundle) {
        preCanonicalCode = args.getString("category_cananonical_id")
        categoryCode = args.getString("category_id")
        // A passed category overrides "category_id" as categoryCode and is published as success
        // before any network call, so the screen has content while it refreshes.
        currentCategoryItem = args.getParcelable("category")
        currentCategoryItem?.apply {
            categoryCode = code
            this@FaqCategoryInfoViewModel._categoryInfo.value = Resource.success(data = this)
            categoryName = title
        }

        analyticsManager.sendEvent(event = FaqScreenEventsDefaults.screenEvent(categoryName.orEmpty()))
        needSendAnalytics = categoryName.isNullOrEmpty()
        // The canonical path runs first because it sets categoryCode and then calls loadCategories
        // itself.
        if (preCanonicalCode != null) {
            loadCategoryCanonical()
        } else {
            loadCategories()
        }
    }

    fun loadCategories() {
        val code = categoryCode
        // With no code, nothing happens and the state is left as it was.
        if (code == null) {
            return
        }
        _categoryInfo.value = Resource.loading()
        modelScope.launch {
            val result = withContext(ioDispatcher) {
                faqRepository.getFaqCategories(code)
            }
            if (result.isSuccess) {
                result.data?.apply {
                    // Replaces whatever category was passed in, so later taps on questions and
                    // subcategories use the fresh data.
                    currentCategoryItem = toParcelable()
                    currentCategoryItem?.apply {
                        _categoryInfo.value = Resource.success(data = this)
                        categoryName = title
                    }
                    if (needSendAnalytics) {
                        analyticsManager.sendEvent(event = FaqScreenEventsDefaults.screenEvent(categoryName.orEmpty()))
                        needSendAnalytics = false
                    }
                }

            } else {
                // On failure, a category passed in the arguments is published again as success, so
                // the screen leaves the loading state and keeps its earlier content.
                currentCategoryItem?.apply {
                    _categoryInfo.value = Resource.success(data = this)
                    categoryName = title
                }

                result.error?.let {
                    NetworkErrorHandler.handle(error = it)
                }

                // With an error object, its reasons are shown and the category name goes in the
                // title. With no error object, the same text is used as the description. In both
                // cases the extra button retries this load and the main button goes back.
                result.error?.apply {
                    showError(
                        title = FaqStringResources.common_description_error_with_link,
                        titleArgs = (categoryName ?: currentCategoryItem?.title).orEmpty(),
                        isTerminal = false,
                        reasons = this,
                        mainCallback = ::moveBack,
                        additionalCallback = ::loadCategories,
                        callbacks = faqCoordinator,
                    )
                } ?: showError(
                    isTerminal = false,
                    description = FaqStringResources.common_description_error_with_link,
                    descriptionArgs = (categoryName ?: currentCategoryItem?.title).orEmpty(),
                    mainCallback = ::moveBack,
                    additionalCallback = ::loadCategories,
                    callbacks = faqCoordinator,
                )
            }
        }
    }

    private fun loadCategoryCanonical() {
        val code = preCanonicalCode
        if (code == null) {
            return
        }
        _categoryInfo.value = Resource.loading()
        modelScope.launch {
            val result = withContext(ioDispatcher) {
                faqRepository.getCanonicalCategoryInfo(code)
            }
            // Example: a canonicalUrl of "/help/faq/tv" gives "tv". A null URL, or one that is
            // exactly "/help/faq/", becomes empty, so the code falls back to preCanonicalCode.
            if (result.isSuccess) {
                // The category code is the canonical URL without the FAQ path prefix
                categoryCode = result.data?.canonicalUrl
                    ?.replace(oldValue = FAQ_PREFIX, newValue = "")
                    .orEmpty()
                    .takeIf { it.isNotEmpty() } ?: preCanonicalCode
                loadCategories()
            } else {
                result.error?.let {
                    NetworkErrorHandler.handle(error = it)
                }
                result.error?.apply {
                    showError(
                        title = FaqStringResources.common_description_error_with_link,
                        titleArgs = (categoryName ?: currentCategoryItem?.title).orEmpty(),
                        isTerminal = false,
                        reasons = this,
                        mainCallback = ::moveBack,
                        additionalCallback = ::loadCategoryCanonical,
                        callbacks = faqCoordinator,
                    )
                } ?: showError(
                    isTerminal = false,
                    description = FaqStringResources.common_description_error_with_link,
                    descriptionArgs = (categoryName ?: currentCategoryItem?.title).orEmpty(),
                    mainCallback = ::moveBack,
                    additionalCallback = ::loadCategoryCanonical,
                    callbacks = faqCoordinator,
                )
            }
        }
    }

    fun moveBack() {
        faqCoordinator.back()
    }

    fun openPso() {
        analyticsManager.sendEvent(FaqAnalyticsEvents.openPsoEvent())
        faqCoordinator.openPso()
    }

    fun openFaqItem(position: Int) {
        currentCategoryItem?.faqs?.get(position)?.let { item ->
            item.categoryCode = currentCategoryItem?.code
            // A top-level category has no parentCode, so its own code serves as the parent. The
            // item is changed in place before it is converted and passed to the question screen.
            item.parentCategoryCode = currentCategoryItem?.parentCode ?: currentCategoryItem?.code
            faqCoordinator.openQuestion(item.toParcelable(), fromType = FaqFromType.FROM_GENERAL)
            analyticsManager.sendEvent(FaqAnalyticsEvents.faqItemEvent(item.title.orEmpty()))
        }
    }

    fun toSubcategory(position: Int) {
        // The child gets this screen's code as its parent, so the next screen can set the parent
        // code on its own questions.
        val category = currentCategoryItem?.children?.get(position)?.apply { parentCode = categoryCode }
        category?.toParcelable()?.apply { faqCoordinator.openCategory(this) }
        // Sent even when no child exists at that position, and then with an empty title.
        analyticsManager.sendEvent(FaqAnalyticsEvents.subcategoryEvent(title = category?.title.orEmpty()))
    }

    fun openSearch() {
        // Opens the search screen with no query filled in.
        faqCoordinator.openSearch(query = "")
    }
}
