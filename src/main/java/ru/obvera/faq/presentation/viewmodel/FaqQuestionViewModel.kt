/*
 * Drives the FAQ question screen. From the screen arguments it picks one of four load paths: the
 * popular list, a question passed in whole, a question fetched by id or code within a category, or
 * a question found by title inside a loaded category. Each path fetches on ioDispatcher and
 * publishes the question, its sibling questions and the sibling categories as Resource state
 * flows. Successful loads end in processCategory or processPopular, which fill the backing lists
 * that otherQuestions, usefulCategory and nextOtherQuestion later index into. Failures set error
 * states and show a dialog whose retry repeats the failed step.
 */
package ru.obvera.faq.presentation.viewmodel

import android.os.Bundle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.ErrorDialogs
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.faq.R
import ru.obvera.faq.analytics.FaqAnalyticsEvents
import ru.obvera.faq.analytics.FaqEvaluationEvents
import ru.obvera.faq.analytics.FaqScreenEvents
import ru.obvera.faq.coordinator.FaqCoordinator
import ru.obvera.faq.model.FaqCategoryItem
import ru.obvera.faq.model.FaqCategoryModel
import ru.obvera.faq.model.FaqFromType
import ru.obvera.faq.model.FaqModel
import ru.obvera.faq.model.FaqQuestionItem
import ru.obvera.faq.model.toParcelable
import ru.obvera.faq_api.data.FaqRepository
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.network.NetworkPrefs

class FaqQuestionViewModel(
    private val faqRepository: FaqRepository,
    val faqCoordinator: FaqCoordinator,
    val networkPrefs: NetworkPrefs,
    private val analyticsManager: AnalyticsManager,
    val authPrefs: AuthPrefs
) : BaseViewModelScreen() {

    /**
     * Every reInit goes back through setupArgs, which does nothing once a load has set
     * extendedFaqItem, so a screen that has already resolved its question keeps it.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        setupArgs(args)
    }

    /**
     * Decides in loadFaq whether the popular path runs, and is handed on with the next question so
     * the following screen takes the same path.
     */
    private var from: FaqFromType? = null
    private var faqId: Int? = null
    private var faqCode: String? = null
    private var faqTitle: String? = null
    private var faqCategoryCode: String? = null
    /**
     * The question passed in as a parcelable; when present, its code, id, title and category
     * override the separate string arguments.
     */
    private var currentFaqItem: FaqQuestionItem? = null
    private var currentCategory: FaqCategoryItem? = null
    /**
     * The question as resolved by whichever load path ran; it stays null until a load finds it,
     * and its id excludes it from the sibling lists.
     */
    private var extendedFaqItem: FaqQuestionItem? = null
    /**
     * The last category returned by getFaqCategories, read by searchFaqInCategory and
     * processCategory after the request completes.
     */
    private var parentCategory: FaqCategoryItem? = null
    /** Each FAQ link tapped in the answer, the same one again included, reaches the screen's collector. */
    var deeplinkItem: MutableSharedFlow<FaqModel?> = MutableSharedFlow(extraBufferCapacity = 1)

    private var usefulCategoriesList: MutableList<FaqCategoryItem> = arrayListOf()
    /**
     * Children of the loaded category other than the current one; usefulCategory(position) indexes
     * this list, so positions match the list published in _usefulCategories.
     */
    private var otherUsefulCategoriesList: MutableList<FaqCategoryItem> = arrayListOf()
    /**
     * Holds every sibling question, while _otherQuestions shows at most LIMIT_QUESTIONS of them;
     * otherQuestions() and nextOtherQuestion read this full list.
     */
    private var otherQuestionsList: MutableList<FaqQuestionItem> = arrayListOf()
    private var popularQuestions: MutableList<FaqQuestionItem> = arrayListOf()

    /**
     * Set when no title is known at setup, so processCategory can send the screen event later with
     * the resolved title and then clear it.
     */
    private var needSendAnalytics: Boolean = false

    private var _usefulCategories: MutableStateFlow<Resource<List<FaqCategoryItem>>> =
        MutableStateFlow(Resource.idle())

    var usefulCategories: StateFlow<Resource<List<FaqCategoryItem>>> =
        _usefulCategories.asStateFlow()

    private var _otherQuestions: MutableStateFlow<Resource<List<FaqQuestionItem>>> =
        MutableStateFlow(Resource.idle())
    var otherQuestions: StateFlow<Resource<List<FaqQuestionItem>>> =
        _otherQuestions.asStateFlow()


    private val _faqItem: MutableStateFlow<Resource<FaqQuestionItem>> = MutableStateFlow(
        Resource.idle()
    )

    val faqItem: StateFlow<Resource<FaqQuestionItem>> = _faqItem.asStateFlow()

    private val _faqParseModel: MutableStateFlow<FaqModel?> = MutableStateFlow(null)
    val faqParseModel: StateFlow<FaqModel?> = _faqParseModel.asStateFlow()

    /**
     * Cleared as soon as a rating is sent, and set back only when sending fails.
     */
    var isEnableEvaluation: Boolean = true
        private set
    val showMoreVisible = MutableStateFlow(false)


    fun setupArgs(args: Bundle) {
        if (extendedFaqItem == null) {
            currentFaqItem = args.getParcelable("faq_question")
            from = FaqFromType.from(
                args.getInt("faq_from")
            )
            // A numeric value becomes faqId and anything else becomes faqCode, e.g. "42" gives
            // faqId 42 and "card_limit" gives faqCode "card_limit".
            args.getString("faqId")?.let { value ->
                faqId = value.toIntOrNull()
                if (faqId == null) {
                    faqCode = value
                }
            }
            args.getString("category")?.let { faqCategoryCode = it }
            args.getString("faq_title")?.let { faqTitle = it }
            currentFaqItem?.let {
                faqCode = it.code
                faqId = it.id
                faqTitle = it.title
                faqCategoryCode = it.categoryCode
                // The passed item is published straight away; loadForExisted then moves it back to
                // loading while its category is fetched.
                _faqItem.value = Resource.success(it)
            }
            // A title known up front is logged at once; otherwise the event waits for a category
            // load to resolve the question.
            if (!faqTitle.isNullOrEmpty()) {
                analyticsManager.send(FaqScreenEvents.screen(faqTitle ?: ""))
            } else {
                needSendAnalytics = true
            }
            loadFaq()
        }
    }

    fun loadFaq() {
        if (from == FaqFromType.FROM_POPULAR) {
            loadPopular()
        } else {
            loadData()
        }
    }


    fun toSearch(search: String = "") {
        faqCoordinator.openSearch(search = search, openFromOtherQuestion = true)
    }


    /**
     * Загрузить данные для экрана
     */
    private fun loadData() {
        // Branch order matters: a passed item wins, then id or code with a category, then category
        // with a title; if none match, nothing loads and the flows keep their earlier values.
        when {
            currentFaqItem != null -> {
                loadForExisted()

            }
            (faqId != null || faqCode != null) && faqCategoryCode != null -> {
                loadFaqByLink()
            }
            faqCategoryCode != null && !faqTitle.isNullOrEmpty() -> {
                faqCategoryCode?.let {
                    loadFaqCategory(it) {
                        // Must run before processCategory, because processCategory uses
                        // extendedFaqItem's id to pick the current category.
                        searchFaqInCategory()
                        processCategory()
                    }
                }

            }
        }
    }

    /**
     * Найти в списке вопрос по тайтлу из загруженной категории
     */
    private fun searchFaqInCategory() {

        // Only an exact title match counts and the first one wins; with no match extendedFaqItem
        // stays null, and processCategory then publishes an error for the question.
        extendedFaqItem = parentCategory?.faqs?.asSequence()?.filter {
            it.title == faqTitle
        }?.firstOrNull()?.toParcelable()

    }


    /**
     * Загружаем данные для существующего эл-та.
     * Данных не имеем
     */
    private fun loadForExisted() {
        currentFaqItem?.let {
            _faqItem.value = Resource.loading()
            extendedFaqItem = it
            // The parent category code is preferred; if both codes are null, no request is made
            // and _faqItem stays in loading.
            val categoryCode = extendedFaqItem?.parentCategoryCode ?: extendedFaqItem?.categoryCode

            categoryCode?.let { code ->
                loadFaqCategory(code) {
                    processCategory()
                    _faqItem.value = Resource.success(extendedFaqItem!!)
                }

            }
        }
    }


    /**
     * Загружаем сам вопрос, а если успех то еще и категорию, по id и коду категории
     */
    private fun loadFaqByLink() {
        _faqItem.value = Resource.loading()
        recreateScope()
        modelScope.launch {
            val result = withContext(ioDispatcher) {
                // The id is used before the code, e.g. faqId 42 with faqCode "x" requests "42";
                // loadData only reaches here with a non-null category code.
                faqRepository.getQuestion("${faqId ?: faqCode}", faqCategoryCode ?: "")
            }
            if (result.isSuccess) {
                extendedFaqItem = result.data?.toParcelable()
                // Only a question with a parent category gets its category loaded; without one,
                // the question is shown and both sibling sections are set to error.
                if (extendedFaqItem?.parentCategoryCode != null) {
                    loadFaqCategory(extendedFaqItem?.parentCategoryCode!!) {
                        processCategory()
                        _faqItem.value = Resource.success(extendedFaqItem!!)
                    }
                } else {
                    _faqItem.value = Resource.success(extendedFaqItem!!)
                    _otherQuestions.value = Resource.error()
                    _usefulCategories.value = Resource.error()
                }

            } else {
                _faqItem.value = Resource.error()
                // With an error object the dialog gets it plus a message, otherwise only a
                // description; in both cases retry re-runs loadData's whole choice of path.
                val error = result.error
                if (error != null) {
                    ErrorDialogs.showError(this@FaqQuestionViewModel,
                        message = R.string.common_description_error_with_link,
                        subtitle = currentFaqItem?.title ?: "",
                        isCancelable = false,
                        error = error,
                        onBackClicked = { moveBack() },
                        onClicked = { loadData() },
                        coordinator = faqCoordinator)
                } else ErrorDialogs.showError(this@FaqQuestionViewModel,
                    description = R.string.common_description_error_with_link,
                    subtitle = currentFaqItem?.title ?: "",
                    isCancelable = false,
                    onBackClicked = { moveBack() },
                    onClicked = { loadData() },
                    coordinator = faqCoordinator)
            }
        }
    }

    /**
     * Загруаем данные по полезным категориям
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun loadFaqCategory(code: String, completed: (() -> Unit)? = null) {
        // Only a successful response reaches the completion callback; a failure puts all three
        // flows in error, and retry repeats the request with the same code and callback so the
        // chain resumes.
        _otherQuestions.value = Resource.loading()

        recreateScope()
        modelScope.launch {

            val result = withContext(ioDispatcher) {
                faqRepository.getFaqCategories(code)
            }
            if (result.isSuccess) {
                // Stored before completed runs, since searchFaqInCategory and processCategory read
                // it.
                parentCategory = result.data?.toParcelable()
                completed?.invoke()
            } else {
                _otherQuestions.value = Resource.error()
                _usefulCategories.value = Resource.error()
                _faqItem.value = Resource.error()
                val error = result.error
                if (error != null) {
                    ErrorDialogs.showError(this@FaqQuestionViewModel,
                        message = R.string.common_description_error_with_link,
                        subtitle = currentFaqItem?.title,
                        isCancelable = false,
                        error = error,
                        onBackClicked = { moveBack() },
                        onClicked = { loadFaqCategory(code, completed) },
                        coordinator = faqCoordinator)
                } else ErrorDialogs.showError(this@FaqQuestionViewModel,
                    description = R.string.common_description_error_with_link,
                    subtitle = currentFaqItem?.title,
                    isCancelable = false,
                    onBackClicked = { moveBack() },
                    onClicked = { loadFaqCategory(code, completed) },
                    coordinator = faqCoordinator)
            }
        }
    }


    /**
     * Обработка полученныз с сервера полезной категории
     */
    private fun processCategory() {
        // Children are converted with toParcelable; a category with no children yields an empty
        // list rather than null.
        val children = parentCategory?.children?.asSequence()?.map {
            it.toParcelable()
        }?.toList() ?: emptyList()

        usefulCategoriesList.clear()
        usefulCategoriesList.addAll(children)

        // Если children пустой, то текущей категорией становится сам parent
        if (children.isNotEmpty()) {
            // The current category is the first child whose questions include the resolved
            // question's id; if none does, currentCategory is null, every child counts as another
            // category and there are no sibling questions.
            currentCategory = children.firstOrNull {
                it.faqs?.asSequence()?.map { faq -> faq.id }
                    ?.contains(extendedFaqItem?.id) ?: false
            }?.toParcelable()
        } else {
            // Without children the parent is current, so its own questions become siblings and no
            // other categories are shown.
            currentCategory = parentCategory?.toParcelable()
        }

        otherUsefulCategoriesList.clear()
        otherUsefulCategoriesList.addAll(children.filter {
            it.code != currentCategory?.code
        })

        otherQuestionsList.clear()
        // The resolved question is excluded by id, e.g. a category of 7 questions that includes it
        // leaves 6 siblings.
        val faqs: List<FaqQuestionItem> = currentCategory?.faqs?.filter {
            it.id != extendedFaqItem?.id
        }?.asSequence()?.map { it.toParcelable() }?.toList() ?: emptyList()
        otherQuestionsList.addAll(faqs)

        // Publishes the list object itself, which a later processCategory clears and refills in
        // place.
        _usefulCategories.value = Resource.success(otherUsefulCategoriesList)
        // For example, 9 siblings show the first 6 with "show more" on, and exactly 6 also turn it
        // on while all 6 are shown.
        if (otherQuestionsList.size >= LIMIT_QUESTIONS) {
            showMoreVisible.value = true
            _otherQuestions.value = Resource.success(otherQuestionsList.take(LIMIT_QUESTIONS))
        } else {
            showMoreVisible.value = false
            _otherQuestions.value = Resource.success(otherQuestionsList)

        }
        // Resolves the question state last, so a title search that found nothing ends as an error
        // even after the siblings are shown.
        if (extendedFaqItem != null) {
            _faqItem.value = Resource.success(extendedFaqItem!!)
        } else {
            _faqItem.value = Resource.error()
        }
        // Sent at most once per deferred event, because the flag is cleared right after.
        if (needSendAnalytics) {
            analyticsManager.send(FaqScreenEvents.screen(extendedFaqItem?.title ?: ""))
            needSendAnalytics = false
        }

    }

    val updateDefaultEvaluation = MutableStateFlow(false)


    /**
     * Rating is disabled before anything else, so repeat taps do nothing; if faqCode is blank the
     * method returns with rating still disabled and nothing sent.
     */
    fun sendEvaluation(evaluation: Evaluation) {
        isEnableEvaluation = false
        updateDefaultEvaluation.value = false
        if (faqCode.isNullOrBlank()) return

        recreateScope()
        // The request runs on ioDispatcher, and the result is handled on uiDispatcher where state
        // and messages are updated.
        modelScope.launch(ioDispatcher) {
            val answer = faqRepository.sendEvaluation(
                faqCode!!,
                evaluation.evaluationCode,
                getEvaluationUrl()
            )
            withContext(uiDispatcher) {
                if (!answer.isSuccess) {
                    // Failure re-enables rating and sets updateDefaultEvaluation so the screen can
                    // reset its rating controls, then shows a warning.
                    isEnableEvaluation = true
                    updateDefaultEvaluation.value = true
                    UiMessages.showMessage(
                        this@FaqQuestionViewModel,
                        R.string.evaluation_question_internet_error,
                        MessageType.WARN,
                        -1
                    )
                } else {
                    // Analytics record the rating only after the server accepted it.
                    analyticsManager.send(
                        FaqEvaluationEvents.evaluation(
                            evaluation
                        )
                    )
                }
            }
        }
    }

    /**
     * The code is appended to baseUrl() without adding a separator.
     */
    private fun getEvaluationUrl(): String = networkPrefs.baseUrl() + faqCode

    /**
     * Загрузка по популярным вопросам
     */
    private fun loadPopular() {
        val allPopularFaqItems = mutableListOf<FaqQuestionItem>()
        // All three sections go to loading together because the popular path fills them from a
        // single request.
        _faqItem.value = Resource.loading()
        _usefulCategories.value = Resource.loading()
        _otherQuestions.value = Resource.loading()
        recreateScope()
        modelScope.launch {
            val result = withContext(ioDispatcher) {
                faqRepository.getPopular()
            }
            if (result.isSuccess) {
                popularQuestions.clear()
                // A response without a faqs list leaves popularQuestions empty, which later gives
                // an error for the question and no siblings.
                popularQuestions.addAll(result.data?.faqs?.asSequence()?.map {
                    it.toParcelable()
                }?.toList() ?: listOf())
                processPopular()
            } else {
                _faqItem.value = Resource.error()
                _usefulCategories.value = Resource.error()
                _otherQuestions.value = Resource.error()
                val error = result.error
                if (error != null) {
                    ErrorDialogs.showError(this@FaqQuestionViewModel,
                        message = R.string.common_description_error_with_link,
                        subtitle = currentFaqItem?.title,
                        isCancelable = false,
                        error = error,
                        onBackClicked = { moveBack() },
                        onClicked = { loadPopular() },
                        coordinator = faqCoordinator)
                } else ErrorDialogs.showError(this@FaqQuestionViewModel,
                    description = R.string.common_description_error_with_link,
                    subtitle = currentFaqItem?.title,
                    isCancelable = false,
                    onBackClicked = { moveBack() },
                    onClicked = { loadPopular() },
                    coordinator = faqCoordinator)
            }
        }
    }

    /**
     * Обработка для популярных вопросов
     */
    private fun processPopular() {
        // The question is found in the popular list by the passed item's id, so this path depends
        // on currentFaqItem having been supplied.
        extendedFaqItem = popularQuestions.firstOrNull {
            it.id == currentFaqItem?.id
        }
        if (extendedFaqItem != null) {
            _faqItem.value = Resource.success(extendedFaqItem!!)
        } else {
            _faqItem.value = Resource.error()
        }

        // The popular path never has categories, so that section is always an error here.
        _usefulCategories.value = Resource.error()

        otherQuestionsList.clear()
        // Siblings are all other popular questions, capped for display in the same way as in
        // processCategory.
        otherQuestionsList.addAll(popularQuestions.filter {
            it.id != currentFaqItem?.id
        })

        if (otherQuestionsList.size >= LIMIT_QUESTIONS) {
            showMoreVisible.value = true
            _otherQuestions.value = Resource.success(otherQuestionsList.take(LIMIT_QUESTIONS))
        } else {
            showMoreVisible.value = false
            _otherQuestions.value = Resource.success(otherQuestionsList)
        }
        _usefulCategories.value = Resource.error()
    }

    /**
     * Missing category codes are filled in from the resolved question on the stored items
     * themselves, and then the full sibling list is returned as a new ArrayList, not only the
     * first LIMIT_QUESTIONS.
     */
    fun otherQuestions(): ArrayList<FaqQuestionItem> {
        otherQuestionsList.forEach {
            if (it.categoryCode == null) {
                it.categoryCode = extendedFaqItem?.categoryCode
            }
            if (it.parentCategoryCode == null) {
                it.parentCategoryCode = extendedFaqItem?.parentCategoryCode
            }
        }
        val list: ArrayList<FaqQuestionItem> = arrayListOf()
        list.addAll(otherQuestionsList)
        return list
    }

    /**
     * position must be a valid index into otherUsefulCategoriesList, otherwise the lookup throws.
     */
    fun usefulCategory(position: Int): FaqCategoryModel {
        val category = otherUsefulCategoriesList[position]
        // Works on toParcelable copies, then fills only missing codes: the category code from the
        // tapped category and the parent code from the resolved question.
        val faqs = category.faqs?.asSequence()?.map { it.toParcelable() }?.toList() ?: (listOf())

        faqs.forEach {
            if (it.categoryCode == null) {
                it.categoryCode = category.code
            }
            if (it.parentCategoryCode == null) {
                it.parentCategoryCode = extendedFaqItem?.parentCategoryCode
            }
        }
        val list = java.util.ArrayList<FaqQuestionItem>()
        list.addAll(faqs)
        // A category without a title gets an empty string.
        return FaqCategoryModel(category.title ?: "", list)
    }

    /**
     * Unlike otherQuestions(), this overwrites the copy's codes with the resolved question's
     * whenever those are non-null, not only when the copy's are missing.
     */
    fun nextOtherQuestion(position: Int): Pair<FaqQuestionItem, FaqFromType?> {
        val item = otherQuestionsList[position].toParcelable()

        extendedFaqItem?.parentCategoryCode?.let {
            item.parentCategoryCode = it
        }

        extendedFaqItem?.categoryCode?.let {
            item.categoryCode = it
        }
        analyticsManager.send(FaqAnalyticsEvents.nextQuestion())

        return Pair(item, from)
    }

    fun moveBack() = faqCoordinator.back()


    fun openPso() {
        // Same navigation as toPso, but this one also logs the analytics event.
        analyticsManager.send(FaqAnalyticsEvents.openPso())
        faqCoordinator.toPso()
    }

    fun toPso() = faqCoordinator.toPso()

    fun openDeeplink(urlNavigation: String): Boolean {
        // The callback emits only when both "category" and "faq_id" parameters are present; this
        // method returns true whatever the link contains.
        faqCoordinator.openDeeplink(urlNavigation) { parameters ->
            val category = parameters["category"] ?: return@openDeeplink
            val faqId = parameters["faq_id"] ?: return@openDeeplink
            // tryEmit does not suspend, and with no replay an event sent while nothing collects is
            // not delivered later.
            deeplinkItem.tryEmit(FaqModel(
                faqId = faqId,
                categoryCode = category
            ))
        }
        return true
    }

    fun showCommunications() {
        analyticsManager.send(FaqAnalyticsEvents.showCommunications())
    }

    /**
     * evaluationCode is the value passed to the repository: 1 for a like, -1 for a dislike.
     */
    enum class Evaluation(val evaluationCode: Int) {
        LIKE(1), DISLIKE(-1)
    }


    companion object {
        private const val SUCCESS_RESPONSE_CODE = 200
        private const val PSO_INDEX = 0
        /**
         * Caps the sibling questions shown; reaching it also turns on showMoreVisible.
         */
        const val LIMIT_QUESTIONS = 6
        const val ABOUT_CATEGORIES = "about_gosuslugi"
    }
}
