/*
 * Shows FAQ categories in a single-type list for the all-questions screen. Each row is a
 * FaqAllQuestionsCategoryViewHolder over a freshly inflated binding. The optional click callback
 * goes only to the view holders, not to the base adapter constructor.
 */
package ru.obvera.faq.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.obvera.faq.databinding.FaqAllQuestionsCategoryBinding
import ru.obvera.faq.model.FaqCategoryItem
import ru.obvera.faq.presentation.adapter.viewholders.FaqAllQuestionsCategoryViewHolder
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

class FaqAllQuestionsAdapter(
    private val itemClick: ((item: Int) -> Unit)? = null

) : BaseRecyclerAdapter<BaseViewHolder<FaqCategoryItem>, FaqCategoryItem>() {

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself; a null
     * itemClick is passed through as is.
     */
    override fun takeViewHolder(parent: ViewGroup): BaseViewHolder<FaqCategoryItem> {
        return FaqAllQuestionsCategoryViewHolder(
            FaqAllQuestionsCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            itemClick
        )
    }

    /**
     * View types are ignored, so every position gets the same holder kind.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<FaqCategoryItem> = takeViewHolder(parent)
}
