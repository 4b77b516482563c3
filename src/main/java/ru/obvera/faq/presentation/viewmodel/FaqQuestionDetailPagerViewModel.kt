/*
 * Keeps the stack of FAQ questions shown by a detail pager and announces each question that is
 * added. reInit seeds the stack from the arguments. Each openFaqItem overload either appends a
 * question and emits a FaqModel on addedQuestion, or, for an item already in the list, publishes
 * its index on foundPosition. removeBack drops the last entry, and close hands off to the
 * coordinator.
 */
package ru.obvera.faq.presentation.viewmodel

import android.os.Bundle
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.faq.coordinator.FaqCoordinator
import ru.obvera.faq.model.FaqFromType
import ru.obvera.faq.model.FaqModel
import ru.obvera.faq.model.FaqQuestionItem

class FaqQuestionDetailPagerViewModel(
    val coordinator: FaqCoordinator
) : BaseViewModelScreen() {

    private var categoryCode: String? = null
    private var from: FaqFromType? = null
    private var faqId: String? = null

    private var currentQuestionItem: FaqQuestionItem? = null

    private val questionsList = mutableListOf<FaqQuestionItem>()

    private val _questions = MutableStateFlow<List<FaqQuestionItem>>(emptyList())
    val questions = _questions.asStateFlow()

    /**
     * A replay of one with DROP_OLDEST means tryEmit never fails, and a collector that starts late
     * still receives the latest added question.
     */
    private val _addedQuestion = MutableSharedFlow<FaqModel>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val addedQuestion = _addedQuestion.asSharedFlow()

    private var _foundPosition = MutableStateFlow<Int?>(null)
    var foundPosition = _foundPosition.asStateFlow()

    /**
     * A FaqQuestionItem under "faqs" overrides the category and id read from the other arguments
     * and is appended to the list. A missing "faq_from" is read as 0 before conversion.
     */
    override fun reInit(args: Bundle) {
        categoryCode = args.getString("category")
        faqId = args.getString("faqId")
        from = FaqFromType.from(args.getInt("faq_from"))
        args.getParcelable<FaqQuestionItem>("faqs")?.let {
            categoryCode = it.categoryCode
            faqId = it.id.toString()
            questionsList.add(it)
            currentQuestionItem = it
        }
        // The flow holds the live list itself, so questions added later can be seen through its
        // value.
        _questions.value = questionsList
        _addedQuestion.tryEmit(
            FaqModel(
                faqId = faqId,
                categoryCode = categoryCode,
                from = from,
                faqItem = currentQuestionItem
            )
        )
    }

    fun removeBack() {
        // Throws NoSuchElementException when the list is empty.
        questionsList.removeLast()
    }

    fun close() {
        coordinator.close()
    }

    fun openFaqItem(id: String) {
        openFaqItem(id, "")
    }

    fun openFaqItem(id: String, categoryCode: String) {
        // The id matches either the numeric id as text or the code: "42" finds an item with id 42
        // or with code "42".
        val findItem = questionsList.firstOrNull {
            it.id.toString() == id || it.code == id
        }
        if (findItem != null) {
            openFaqItem(findItem)
        } else {
            var faqModel = FaqModel(
                faqId = id,
                categoryCode = categoryCode
            )

            // For an unknown id a placeholder item is appended. Its id is set only when the string
            // parses as an Int, and the emitted model carries no faqItem.
            val faqItem = FaqQuestionItem()
            id.toIntOrNull()?.let { faqItem.id = it }
            faqItem.code = id
            faqItem.categoryCode = categoryCode

            questionsList.add(faqItem)
            _addedQuestion.tryEmit(faqModel)
        }
    }

    fun openFaqItem(faq: FaqQuestionItem, from: FaqFromType? = null) {
        // Membership uses equals: for a list [a, b], opening b again sets foundPosition to 1 and
        // emits nothing on addedQuestion.
        if (!questionsList.contains(faq)) {
            questionsList.add(faq)
            _addedQuestion.tryEmit(
                FaqModel(
                    faqId = faq.id.toString(),
                    from = from,
                    faqItem = faq
                )
            )
        } else {
            _foundPosition.value = questionsList.indexOf(faq)
        }
    }
}
