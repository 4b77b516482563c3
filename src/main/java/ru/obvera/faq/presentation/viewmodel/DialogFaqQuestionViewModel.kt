/*
 * A dialog view model that reads a list of FAQ questions and a title from its arguments and
 * exposes them as flows. reInit fills the held list and publishes it as a success, or as an error
 * when the list is empty. getQuestion reads from that same list by position.
 */
package ru.obvera.faq.presentation.viewmodel

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.core.utils.resource.Resource
import ru.obvera.faq.model.FaqQuestionItem

class DialogFaqQuestionViewModel() : BaseDialogViewModel() {

    private val _questions =
        MutableStateFlow<Resource<List<FaqQuestionItem>>>(Resource.loading())

    val questions = _questions.asStateFlow()

    private var questionsList = mutableListOf<FaqQuestionItem>()

    val title = MutableStateFlow<String?>(null)

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // The passed items replace any held before, so a repeated reInit lists each once. A
        // missing "questions" argument counts as an empty list.
        questionsList.clear()
        questionsList.addAll(args.getParcelableArrayList<FaqQuestionItem>("questions").orEmpty())
        title.value = args.getString("questions_title")
        if (questionsList.isEmpty())
            _questions.value = Resource.error()
        else
            _questions.value = Resource.success(questionsList)
    }

    /**
     * Indexes the list set by the last reInit; a position outside it throws
     * IndexOutOfBoundsException.
     */
    fun getQuestion(position: Int) = questionsList[position]
}
