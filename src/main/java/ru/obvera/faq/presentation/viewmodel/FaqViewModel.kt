package ru.obvera.faq.presentation.viewmodel

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.uiConfigs.showErrorDialogWithServiceInfo
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.faq.R
import ru.obvera.faq.analytics.FaqAnalyticsEventsFactory
import ru.obvera.faq.analytics.FaqScreenEvents
import ru.obvera.faq.coordinator.FaqCoordinator
import ru.obvera.faq.model.FaqCategoryItem
import ru.obvera.faq.model.FaqFromType
import ru.obvera.faq.model.FaqQuestionItem
import ru.obvera.faq.model.toParcelable
import ru.obvera.faq_api.data.ElementType
import ru.obvera.faq_api.data.FaqRepository
import ru.obvera.faq_api.data.FaqSection

/**
 * Вью-модель для фичи "Вопросы и ответы".
 * @param appContext контекст
 * @param faqRepository репозиторий
 * @param faqCoordinator координатор
 */
class FaqViewModel(
    val appContext: Context,
    private val faqRepository: FaqRepository,
    val faqCoordinator: FaqCoordinator,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    companion object Constants {

        /**
         * Ограничение списка популярных видимых вопросов.
         */
        const val LIMIT_POPULAR = 4

        /**
         * Ограничение списка видимых категорий.
         */
        const val LIMIT_CATEGORIES = 5

        /**
         * Категория популярных вопросов.
         */
        const val POPULAR_CATEGORIES = "popular"

        /**
         * Категория о портале.
         */
        const val ABOUT_CATEGORIES = "about_gosuslugi"
    }

    /**
     * Секции ЧаВо.
     */
    val faqBlocks: MutableStateFlow<List<FaqSection>> = MutableStateFlow(emptyList())

    /**
     * Изменяемые популярные вопросы FAQ.
     */
    private val _popularFaqQuestions =
        MutableStateFlow<Resource<List<FaqQuestionItem>>>(Resource.initial())

    /**
     * Популярные вопросы FAQ.
     */
    val popularFaqQuestions = _popularFaqQuestions.asStateFlow()

    /**
     * Список всех категорий вопросов.
     */
    private val questionCategories = mutableListOf<FaqCategoryItem>()

    /**
     * Изменяемые видимые категории вопросов.
     */
    private val _visibleCategories =
        MutableStateFlow<Resource<List<FaqCategoryItem>>>(Resource.initial())

    /**
     * Видимые категории вопросов.
     */
    val visibleCategories = _visibleCategories.asStateFlow()

    /**
     * Категории о портале.
     */
    private val _aboutCategories =
        MutableStateFlow<Resource<List<FaqCategoryItem>>>(Resource.initial())

    /**
     * Категории о портале.
     */
    val aboutCategories = _aboutCategories.asStateFlow()

    /**
     * Категории о портале.
     */
    private val aboutCategoriesList = mutableListOf<FaqCategoryItem>()

    /**
     * Список всех популярных FAQ.
     */
    private val popularQuestionsList = mutableListOf<FaqQuestionItem>()

    /**
     * Текущее состояние списка категорий: раскрыт или скрыт.
     */
    private val _showExpanded = MutableStateFlow(false)

    /**
     * Текущее состояние списка категорий: раскрыт или скрыт.
     */
    val showExpanded = _showExpanded.asStateFlow()

    /**
     * Показан ли пункт "Показать ещё".
     */
    private val _showMoreVisible = MutableStateFlow(false)

    /**
     * Показан ли пункт "Показать ещё".
     */
    val showMoreVisible = _showMoreVisible.asStateFlow()

    /**
     * Текущее состояние списка категорий: раскрыт или скрыт.
     */
    private var _isCategoriesExpanded = false

    /**
     * Вызывается при повторном входе в фрагмент.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        // The screen event is tracked on every re-entry, then the data is reloaded from scratch.
        analyticsManager.trackScreen(FaqScreenEvents.FaqScreenEventsDefaults.showFaqScreen())
        loadFaqData()
    }

    /**
     * Загрузка данных для FAQ.
     */
    fun loadFaqData() {
        // Loading is emitted before the coroutine starts so the UI shows progress immediately.
        // Each later branch replaces it with data, empty or error.
        _aboutCategories.tryEmit(Resource.loading())
        _popularFaqQuestions.tryEmit(Resource.loading())
        _visibleCategories.tryEmit(Resource.loading())
        modelScope.launch {
            val faqBlocks = withContext(ioDispatcher) {
                faqRepository.getFaqBlocks()
            }
            if (faqBlocks.isSuccess) {
                // A successful response with null data is treated as an empty list, so every
                // section ends in Empty rather than Loading.
                val faqs = faqBlocks.data ?: emptyList()
                // Processing runs on the UI dispatcher because it mutates the backing lists and
                // flows that the position-based handlers read.
                withContext(uiDispatcher) {
                    processFaqs(faqs)
                }
            } else {
                // All three flows get the error so none of them stays in Loading.
                _visibleCategories.tryEmit(Resource.error(faqBlocks.error?.throwable))
                _popularFaqQuestions.tryEmit(Resource.error(faqBlocks.error?.throwable))
                _aboutCategories.tryEmit(Resource.error(faqBlocks.error?.throwable))
                //показать ошибку
                faqBlocks.error?.let {
                    showErrorDialogWithServiceInfo(
                        description = R.string.common_description_error_with_link,
                        toolbarText = R.string.faq_title_toolbar,
                        isCancelable = false,
                        error = it,
                        onCloseCallback = { moveBack() },
                        onActionCallback = { loadFaqData() },
                        coordinator = faqCoordinator
                    )
                } ?: run {
                    showErrorDialog(
                        description = R.string.common_description_error_with_link,
                        toolbarText = R.string.faq_title_toolbar,
                        isCancelable = false,
                        onCloseCallback = { moveBack() },
                        onTryAgainCallback = { loadFaqData() },
                        coordinator = faqCoordinator
                    )
                }
            }
        }
    }

    /**
     * Обработать полученный список ЧаВо.
     * @param faqs список ЧаВо
     */
    private fun processFaqs(faqs: List<FaqSection>) {
        faqBlocks.tryEmit(faqs)
        //обработка популярных вопросов
        faqs.find {
            // Only the first section matching both element type and category code is used. If none
            // matches, the result is an empty list and Empty is emitted.
            it.elementType == ElementType.FAQ && it.categoryCode == POPULAR_CATEGORIES
        }?.faqs.orEmpty().map { it.toParcelable() }.let {
            popularQuestionsList.clear()
            // Only the first LIMIT_POPULAR questions are kept, so openQuestion positions must be
            // below 4 and within this list.
            popularQuestionsList.addAll(it.take(LIMIT_POPULAR))
            _popularFaqQuestions.tryEmit(
                if (popularQuestionsList.isEmpty()) Resource.empty()
                else Resource.success(
                    popularQuestionsList

                )
            )
        }
        //обработка категорий
        questionCategories.clear()
        faqs.find {
            it.elementType == ElementType.ALL_CATEGORIES
        }?.categories.orEmpty().map { it.toParcelable() }
            .let { it ->
                questionCategories.addAll(it)
                // The "show more" item appears only when there are more than 5 categories, so
                // expanding always reveals additional items.
                _showMoreVisible.tryEmit(questionCategories.size > LIMIT_CATEGORIES)
            }
        // This must run after questionCategories is refilled. It keeps the current expanded state
        // across reloads instead of resetting it.
        changeCategories()
        //обработка категорий о портале
        aboutCategoriesList.clear()
        faqs.find {
            it.elementType == ElementType.CATEGORY && it.categoryCode == ABOUT_CATEGORIES
        }?.categories.orEmpty().map { it.toParcelable() }
            .let { it ->
                aboutCategoriesList.addAll(it)
                _aboutCategories.tryEmit(
                    if (aboutCategoriesList.isEmpty()) Resource.empty()
                    else Resource.success(
                        aboutCategoriesList

                    )
                )
            }
    }

    /**
     * Открыть категорию о портале.
     * @param position позиция категории в списке
     */
    fun openAboutCategory(position: Int) {
        // This sets parentCode on the stored item itself before navigating, so the change persists
        // on that item until the next reload.
        aboutCategoriesList[position].apply {
            parentCode = ABOUT_CATEGORIES
            faqCoordinator.openCategory(this)
        }
    }

    /**
     * Открыть категорию.
     * @param position позиция категории в списке
     */
    fun openCategory(position: Int) {
        // The position indexes the full questionCategories list, which matches the visible list
        // because that list is always its prefix.
        questionCategories[position].apply {
            // A null title is tracked as an empty string.
            analyticsManager.track(FaqAnalyticsEventsFactory.openCategory(this.title ?: ""))
            faqCoordinator.openAllCategories(this)
        }
    }

    /**
     * Открыть вопрос со списка популярных.
     * @param position позиция вопроса в списке
     */
    fun openQuestion(position: Int) {
        popularQuestionsList[position].apply {
            faqCoordinator.openCurrentQuestion(this, FaqFromType.FROM_POPULAR)
            analyticsManager.track(FaqAnalyticsEventsFactory.openQuestionPopular())
        }
    }

    /**
     * Открыть поиск.
     */
    fun openSearch() {
        // The search opens with an empty query.
        faqCoordinator.openSearch("")
    }

    /**
     * Открыть МФЦ.
     */
    fun openMfc() {
        faqCoordinator.openMfcList()
    }

    /**
     * Открыть ПСО.
     */
    fun openPso() {
        analyticsManager.track(FaqAnalyticsEventsFactory.openPso())
        faqCoordinator.openPsoSearch()
    }

    /**
     * Раскрыть/свернуть список категорий.
     */
    fun expandCategories() {
        // The flag is toggled first so both the recomputed list and the analytics event reflect
        // the new state.
        _isCategoriesExpanded = !_isCategoriesExpanded
        changeCategories()
        analyticsManager.track(FaqAnalyticsEventsFactory.expanded(_isCategoriesExpanded))
    }

    /**
     * Поменять категории.
     */
    private fun changeCategories() {
        val categories = mutableListOf<FaqCategoryItem>()
        if (!_isCategoriesExpanded) {
            categories.addAll(
                if (questionCategories.size >= LIMIT_CATEGORIES) {
                    questionCategories.take(LIMIT_CATEGORIES)
                } else {
                    questionCategories
                }
            )
        } else {
            categories.addAll(questionCategories)
        }
        _visibleCategories.tryEmit(
            if (categories.isEmpty()) Resource.empty() else Resource.success(
                categories
            )
        )
        // The expanded flag is emitted after the category list, so both describe the same state.
        _showExpanded.tryEmit(_isCategoriesExpanded)
    }

    /**
     * Вернуться на предыдущий экран.
     */
    fun moveBack() {
        faqCoordinator.popUp()
    }

    /**
     * Отправить событие аналитики о показе коммуникаций.
     */
    fun showCommunications(){
        analyticsManager.track(FaqAnalyticsEventsFactory.show())
    }
}
