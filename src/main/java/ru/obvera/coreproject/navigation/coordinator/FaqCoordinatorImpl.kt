/*
 * Turns help-section navigation requests into AppRouter commands, each screen getting its
 * arguments in a Bundle under string keys that the target fragment reads. Most methods push a
 * screen, and the back-style methods pop the current one. openUrl parses a link itself: a link
 * that matches the help prefix is handed back to the caller's callback as category and question
 * codes, and any other link opens in an in-app web form. openLink instead leaves the app through
 * the activity that the application context currently holds. The class keeps no state beyond the
 * injected router and context.
 */
package ru.obvera.coreproject.navigation.coordinator

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.obvera.core.di.ActivityHolder
import ru.obvera.core.navigation.AppRouter
import ru.obvera.coreproject.navigation.Screens
import ru.obvera.departments.presentation.view.MapFragment
import ru.obvera.faq.coordinator.FaqCoordinator
import ru.obvera.faq.model.FaqCategoryItem
import ru.obvera.faq.model.FaqFromType
import ru.obvera.faq.model.FaqQuestionItem
import ru.obvera.faq.presentation.view.FaqCategoryInfoFragment
import ru.obvera.faq.presentation.view.FaqQuestionDetailPagerFragment
import ru.obvera.faq.presentation.view.FaqQuestionFragment
import ru.obvera.faq.presentation.view.FaqSearchFragment
import ru.obvera.faq.presentation.view.FaqSubcategoriesQuestionsFragment
import ru.obvera.faq.presentation.viewmodel.FaqCategoryInfoViewModel
import ru.obvera.faq_api.data.FaqCategory
import ru.obvera.faq_api.data.FaqItem
import ru.obvera.pso.presentation.view.PsoFragment
import ru.obvera.robot.navigation.RobotScreens

/**
 * Справка: категории, вопросы, поиск; ссылки на справку открывают вопрос, прочие — веб-форму.
 */
class FaqCoordinatorImpl @Inject constructor(
    private val router: AppRouter,
    private val context: Context
) : FaqCoordinator {

    /**
     * All five back-style methods do the same thing, a single router.exit() that pops the top
     * screen.
     */
    override fun back() = router.exit()
    override fun backToParent() = router.exit()
    override fun goBack() = router.exit()
    override fun close() = router.exit()
    override fun popUp() = router.exit()

    /**
     * The full item goes into the bundle only when the category is a FaqCategoryItem. For any
     * other FaqCategory, "category" is null and the screen has only the code under "category_id".
     */
    override fun openCategory(category: FaqCategory) = router.openScreen(
        Screens.screen<FaqCategoryInfoFragment>(bundleOf("category_id" to category.code, "category" to category as? FaqCategoryItem))
    )

    override fun openAllCategories(category: FaqCategory) = router.openScreen(
        Screens.screen<FaqSubcategoriesQuestionsFragment>(
            bundleOf("faqSubcategoriesQuestionsTitle" to category.title, "faqSubcategoriesCode" to category.code)
        )
    )

    /**
     * As in openCategory, "faq_question" is null unless the item is a FaqQuestionItem. The origin
     * is stored as fromType.value rather than as the enum.
     */
    override fun openQuestion(question: FaqItem, fromType: FaqFromType) = router.openScreen(
        Screens.screen<FaqQuestionFragment>(
            bundleOf("faq_question" to question as? FaqQuestionItem, "faqId" to question.code, "faq_title" to question.title, "faq_from" to fromType.value)
        )
    )

    /**
     * Opens the same screen with the same bundle as openQuestion.
     */
    override fun openCurrentQuestion(question: FaqItem, fromType: FaqFromType) = openQuestion(question, fromType)

    /**
     * The pager reads the question under "faqs", not "faq_question", while "faqId" and "faq_from"
     * use the same keys as openQuestion.
     */
    override fun openFaqDetails(question: FaqItem, fromType: FaqFromType) = router.openScreen(
        Screens.screen<FaqQuestionDetailPagerFragment>(bundleOf("faqs" to question as? FaqQuestionItem, "faqId" to question.code, "faq_from" to fromType.value))
    )

    /**
     * Only ids reach the question screen here, and "category" holds the category code as a String,
     * not an item.
     */
    override fun showFaq(faqId: String, categoryCode: String) =
        router.openScreen(Screens.screen<FaqQuestionFragment>(bundleOf("faqId" to faqId, "category" to categoryCode)))

    /**
     * Search opened directly, not from another question, so "faq_from_question" is false.
     */
    override fun openSearch(query: String) = openSearch(query, false)

    override fun openSearch(search: String, openFromOtherQuestion: Boolean) = router.openScreen(
        Screens.screen<FaqSearchFragment>(bundleOf("faq_search" to search, "faq_from_question" to openFromOtherQuestion))
    )

    /** Ссылка на вопрос справки (".../help/faq/<категория>/<вопрос>") отдаётся экрану, остальные открываются веб-формой. */
    override fun openUrl(url: String, onFaqLink: (Map<String, String>) -> Unit) {
        // Suppose the path is the prefix followed by "cat/q1". substringAfter gives "cat/q1" and
        // split gives ["cat", "q1"]. If the path lacks the prefix, the result is "" and split
        // gives [""], one segment. A null path is treated as "".
        val segments = Uri.parse(url).path.orEmpty().substringAfter(FaqCategoryInfoViewModel.FAQ_PREFIX, "").split('/')
        // The prefix is checked on the whole URL but split from the path alone. A URL whose prefix
        // appears only in its query has one segment and goes to the web form. A path ending in
        // "cat/" yields two segments, the second one empty.
        if (url.contains(FaqCategoryInfoViewModel.FAQ_PREFIX) && segments.size >= 2) {
            // Segments after the second are ignored. The caller, not this coordinator, decides
            // where a help link leads.
            onFaqLink(mapOf("category" to segments[0], "faq_id" to segments[1]))
        } else {
            router.openScreen(Screens.webForm(url))
        }
    }

    /**
     * Deeplinks follow exactly the same parsing and fallback as openUrl.
     */
    override fun openDeeplink(url: String, onFaqLink: (Map<String, String>) -> Unit) = openUrl(url, onFaqLink)

    /**
     * The Application must implement ActivityHolder, or the cast throws. With no attached activity
     * the safe call skips startActivity, so nothing opens.
     */
    override fun openLink(url: String) {
        (context.applicationContext as ActivityHolder).attachedActivity()?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun openMfcList() = router.openScreen(Screens.screen<MapFragment>())

    override fun openPso() = router.openScreen(Screens.screen<PsoFragment>())

    /**
     * Both PSO aliases below lead to the same screen as openPso.
     */
    override fun openPsoSearch() = openPso()

    override fun toPso() = openPso()

    override fun openRobot() = router.openScreen(RobotScreens.RobotQuizScreen())
}
