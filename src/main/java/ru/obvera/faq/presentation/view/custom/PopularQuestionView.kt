/*
 * A view that shows FAQ questions in a RecyclerView, backed by a SimpleQuestionsAdapter, with a
 * shimmer placeholder for the loading state. Both constructors inflate the same binding and attach
 * the adapter, so the view can be built from code or from XML. The handler set on onClick is
 * passed on to the adapter, and setupQuestions applies it again before it replaces the items.
 * turnShimmers switches between the placeholder and the list.
 */
package ru.obvera.faq.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import ru.obvera.faq.databinding.PopularQuestionViewBinding
import ru.obvera.faq.model.FaqQuestionItem
import ru.obvera.faq.presentation.adapter.SimpleQuestionsAdapter
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.extensions.setupAdapter

/**
 * View для отображения FAQ вопросов
 */
class PopularQuestionView : LinearLayout {
    private lateinit var viewBinding: PopularQuestionViewBinding
    private var questionsAdapter = SimpleQuestionsAdapter()
    /**
     * Setting this passes the handler straight to the adapter, so the items get it whether it is
     * set before or after setupQuestions.
     */
    var onClick: ((id: Int) -> Unit)? = null
        set(value) {
            field = value
            questionsAdapter.itemClick = value
        }

    constructor(context: Context) : super(context) {
        // The binding is inflated with this view as parent for layout params but not attached, and
        // is then added by addView.
        viewBinding =
            PopularQuestionViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(viewBinding.root)
        viewBinding.run {
            pqvRecyclerView.layoutManager = LinearLayoutManager(context)
            pqvRecyclerView.setupAdapter(questionsAdapter)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding =
            PopularQuestionViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(viewBinding.root)
        viewBinding.run {
            pqvRecyclerView.layoutManager = LinearLayoutManager(context)
            pqvRecyclerView.setupAdapter(questionsAdapter)
        }
    }

    fun setupQuestions(faqs: List<FaqQuestionItem>) {
        questionsAdapter.itemClick = onClick
        questionsAdapter.setupItems(listOf())
        questionsAdapter.setupItems(faqs)
    }

    /**
     * Exactly one of the shimmer and the list is visible: true shows the shimmer and hides the
     * list, and false does the reverse.
     */
    fun turnShimmers(on: Boolean){
        viewBinding.pqvShimmers.root.setVisible(on)
        viewBinding.pqvRecyclerView.setVisible(!on)
    }
}
