/*
 * Drives a screen that lists the questions of one FAQ subcategory. reInit reads the title, code
 * and origin from the arguments, along with an optional parcelled category. It shows any questions
 * already bundled with that category, then refreshes them from the repository by code. The
 * questions are kept in questionsList, which openFaqItem indexes by position, and are published
 * through the questions flow. A failed load shows a non-cancelable dialog: retry reloads and close
 * navigates back.
 */
package ru.obvera.faq.presentation.viewmodel

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.showErrorDialogSimpleWithCause
import ru.obvera.core.presentation.uiConfigs.showErrorDialogSimpleWithCauseCodeApiError
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.faq.FaqResources
import ru.obvera.faq.analytics.FaqAnalyticsEvents
import ru.obvera.faq.analytics.FaqScreenEvents
import ru.obvera.faq.coordinator.FaqCoordinator
import ru.obvera.faq.model.FaqCategoryItem
import ru.obvera.faq.model.FaqFromType
import ru.obvera.faq.model.FaqQuestionItem
import ru.obvera.faq.model.toParcelable
import ru.obvera.faq_api.data.FaqRepository

class FaqSubcategoriesQuestionsViewModel(
    private val faqRepository: FaqRepository,
    val faqCoordinator: FaqCoordinator,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    /**
     * Parcelled category from the arguments; its title fills the error message and its parent code
     * is passed to opened items.
     */
    private var currentItem: FaqCategoryItem? = null

    var title = ""

    var code = ""

    private var from = FaqFromType.FROM_GENERAL

    private val _currentCategory = MutableStateFlow<FaqCategoryItem?>(null)
    val currentCategory = _currentCategory.asStateFlow()

    var questionsList = mutableListOf<FaqQuestionItem>()

    private val _questions = MutableStateFlow<Resource<List<FaqQuestionItem>>>(Resource.idle())
    val questions = _questions.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        title = args.getString("faqSubcategoriesQuestionsTitle") ?: ""
        code = args.getString("faqSubcategoriesCode") ?: ""
        // Origin of the screen, forwarded unchanged to the details screen in openFaqItem.
        from = FaqFromType.from(args.getInt("faq_from"))
        val data = args.getParcelable<FaqCategoryItem>("faqSubcategoriesCode")
        currentItem = data
        _currentCategory.value = data
        // When a parcelled category is present, its title and code override the string arguments,
        // and its bundled questions are shown at once, before the network refresh below.
        data?.let {
            title = it.title ?: ""
            code = it.code ?: ""
            questionsList.addAll(it.faqs?.map { it.toParcelable() } ?: emptyList())
            _questions.value = Resource.success(questionsList)
        }
        loadSubcategoriesQuestions()
        analyticsManager.track(FaqScreenEvents.subcategoryOpened(data?.title ?: ""))
    }

    fun moveBack() {
        faqCoordinator.goBack()
    }

    fun loadSubcategoriesQuestions() {
        // The loading state is set only when nothing is shown yet, so bundled questions stay
        // visible while the refresh runs.
        if (questionsList.isEmpty()) _questions.value = Resource.loading()
        // The fetch runs on ioDispatcher, and the list and flow are touched only after switching
        // back to uiDispatcher.
        modelScope.launch(ioDispatcher) {
            val response = faqRepository.getFaqCategories(code)
            withContext(uiDispatcher) {
                if (response.isSuccess) {
                    // A success replaces the list rather than appending; a success with no data or
                    // no faqs yields an empty list.
                    questionsList.clear()
                    questionsList.addAll(response.data?.faqs?.map { it.toParcelable() } ?: emptyList())
                    _questions.value = Resource.success(questionsList)
                } else {
                    // An error payload selects the API-error dialog; both dialogs retry with the
                    // same code.
                    response.error?.let {
                        showErrorDialogSimpleWithCauseCodeApiError(
                            actionCallback = { loadSubcategoriesQuestions() },
                            closeCallback = { moveBack() },
                            messageName = FaqResources.FaqStringResources.common_description_error_with_link,
                            params = currentItem?.title,
                            isCancelable = false,
                            errorData = it,
                            coordinator = faqCoordinator
                        )
                    } ?: kotlin.run {
                        // No error details in the response: show the generic dialog
                        showErrorDialogSimpleWithCause(
                            actionCallback = { loadSubcategoriesQuestions() },
                            closeCallback = { moveBack() },
                            messageName = FaqResources.FaqStringResources.common_description_error_with_link,
                            params = currentItem?.title,
                            isCancelable = false,
                            coordinator = faqCoordinator
                        )
                    }
                }
            }
        }
    }

    fun openSearch() {
        faqCoordinator.openSearch("")
    }



    /**
     * The position must be a valid index into questionsList as last loaded. Before navigating, the
     * item is tagged with the current code and the parcelled category's parent code, which is null
     * when no category was passed.
     */
    fun openFaqItem(position: Int) {
        val item = questionsList[position]
        item.categoryCode = code
        item.parentCategoryCode = currentItem?.parentCode

        faqCoordinator.openFaqDetails(item, from)
        analyticsManager.track(
            FaqAnalyticsEvents.faqItemOpened(
                item.title ?: ""
            )
        )
    }
}
