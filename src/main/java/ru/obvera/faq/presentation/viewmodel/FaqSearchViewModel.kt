/*
 * Backs an FAQ search screen. reInit resets the list to a lone robot entry, reads the launch
 * arguments and may start a search at once. doSearch runs the repository query off the main
 * thread, keeps the raw hits in items and publishes them as data rows followed by the robot entry.
 * toItem looks up a tapped row by position in items, opens its link through the coordinator and
 * then either navigates to the FAQ or posts it to searchResult, depending on the fromQuestion
 * flag.
 */
package ru.obvera.faq.presentation.viewmodel

import android.os.Bundle
import timber.log.Timber
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.uiConfigs.showNetworkErrorDialog
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.faq.R
import ru.obvera.faq.analytics.ClickFaqItem
import ru.obvera.faq.analytics.FaqScreenEvents
import ru.obvera.faq.model.FaqModel
import ru.obvera.faq.model.FaqSearchModelItem
import ru.obvera.faq.coordinator.FaqCoordinator
import ru.obvera.faq_api.data.FaqRepository
import ru.obvera.faq_api.data.FaqSearchItem

class FaqSearchViewModel(
    internal val faqRepository: FaqRepository,
    private val faqCoordinator: FaqCoordinator,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    companion object {
        /**
         * Queries shorter than this are not sent. For example, "ab" has length 2, so results fall
         * back to the robot entry alone.
         */
        const val MIN_SEARCH = 3
    }

    /**
     * Read from the arguments in reInit. When true, a chosen FAQ is posted to searchResult instead
     * of being opened by the coordinator.
     */
    private var fromQuestion = false
    /**
     * Raw hits from the last successful search. Their indexes match the DataItem rows in results,
     * because the data rows come first and RobotQuestion is appended last.
     */
    private val items = mutableListOf<FaqSearchItem>()
    /**
     * The search in flight. It is cancelled on every doSearch call, so an older response cannot
     * overwrite newer results.
     */
    private var searchJob: Job? = null

    private val _results = MutableStateFlow<List<FaqSearchModelItem>>(listOf())
    val results = _results.asStateFlow()

    /**
     * Set only when fromQuestion is true and the opened link supplied both faq_id and category.
     */
    val searchResult = MutableStateFlow<FaqModel?>(null)

    private val _currentQuery: MutableStateFlow<String> = MutableStateFlow("")
    val currentQuery = _currentQuery.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        _results.value = listOf(FaqSearchModelItem.RobotQuestion)
        fromQuestion = args.getBoolean("faq_from_question", false)

        args.getString("faq_search")?.let {
            _currentQuery.value = it
            // An empty query is stored but not searched, so only the robot entry remains.
            if (it.isNotEmpty()) doSearch(it)
        }

        analyticsManager.sendScreenEvent(FaqScreenEvents.searchScreen())
    }

    fun moveBack() {
        faqCoordinator.backToParent()
    }

    fun toItem(position: Int) {
        // The position must point at a data row. The robot row sits at items.size, which is past
        // the end of this list.
        val item = items[position]
        // The link is taken from the url, or from the title when only the title looks like a link
        val urlString = item.url.takeIf {
            it.lowercase().matches(Regex("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"))
        } ?: item.title.takeIf { string ->
            string.trim().lowercase().matches(Regex("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"))
        } ?: ""

        if (urlString.isNotEmpty())
            // The callback gets parameters from the opened link. Analytics is sent and the FAQ is
            // shown only when both faq_id and category are present.
            faqCoordinator.openUrl(urlString) { params ->
                val category = params["category"]
                val faqId = params["faq_id"]
                if (faqId != null && category != null) {
                    analyticsManager.sendEvent(ClickFaqItem.event(item.title))
                    if (!fromQuestion)
                        faqCoordinator.showFaq(faqId, category)
                    else
                        searchResult.value = FaqModel(
                            faqId = faqId,
                            categoryCode = category
                        )
                }
            }
        else {
            // Shown when neither field holds a link. The positive button leaves the screen.
            showErrorDialog(
                hasPositiveButton = true,
                hasNegativeButton = true,
                onPositiveClicked = {
                    moveBack()
                },
                onNegativeClicked = {},
                callbacks = faqCoordinator
            )
        }
    }

    fun toRobot() {
        faqCoordinator.openRobot()
    }

    fun doSearch(query: String) {
        // The old job is cancelled before the length check, so shortening the query below the
        // minimum also stops a pending search.
        searchJob?.cancel()
        if (query.length >= MIN_SEARCH) {
            searchJob = modelScope.launch {
                // The repository call runs on ioDispatcher. The state updates that follow run back
                // in modelScope.
                val result = withContext(ioDispatcher) {
                    faqRepository.search(query)
                }
                if (!result.isSuccess) {
                    Timber.e(result.error?.message)
                    _results.value = listOf(FaqSearchModelItem.RobotQuestion)
                    val error = result.error
                    if (error != null)
                        // Used when the result carries an error object. In both dialogs the
                        // negative button retries the same query.
                        showNetworkErrorDialog(
                            messageRes = R.string.common_description_error_with_link,
                            isCustomError = true,
                            error = error,
                            onPositiveClicked = {
                                moveBack()
                            },
                            onNegativeClicked = {
                                doSearch(query)
                            },
                            callbacks = faqCoordinator,
                            isRetryAvailable = true
                        )
                    else
                        showErrorDialog(
                            messageRes = R.string.common_description_error_with_link,
                            hasPositiveButton = true,
                            hasNegativeButton = true,
                            onPositiveClicked = {
                                moveBack()
                            },
                            onNegativeClicked = {
                                doSearch(query)
                            },
                            callbacks = faqCoordinator
                        )
                    return@launch
                }
                val items = result.data ?: listOf()
                // The qualifier is needed because the local val items shadows the field.
                this@FaqSearchViewModel.items.clear()
                this@FaqSearchViewModel.items.addAll(items)
                // Two hits a and b give [DataItem(a), DataItem(b), RobotQuestion], so toItem(0)
                // opens a.
                _results.value = items.map {
                    FaqSearchModelItem.DataItem(it)
                } + FaqSearchModelItem.RobotQuestion
            }
        } else {
            _results.value = listOf(FaqSearchModelItem.RobotQuestion)
        }
    }
}
