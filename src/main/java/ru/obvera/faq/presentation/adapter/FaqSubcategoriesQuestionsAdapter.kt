/*
 * Lists the questions of a subcategory as FaqSubcategoriesQuestionViewHolder rows. Every view type
 * gets the same holder. The click listener goes only to the holders, not to the base adapter.
 */
package ru.obvera.faq.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.obvera.faq.databinding.FaqQuestionBinding
import ru.obvera.faq.model.FaqQuestionItem
import ru.obvera.faq.presentation.adapter.viewholders.FaqSubcategoriesQuestionViewHolder
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

class FaqSubcategoriesQuestionsAdapter(
    private val onClickListener: (item: Int) -> Unit
) : BaseRecyclerAdapter<BaseViewHolder<FaqQuestionItem>, FaqQuestionItem>() {

    /**
     * The listener is passed before the binding, which is inflated unattached to its parent.
     */
    override fun takeViewHolder(parent: ViewGroup): BaseViewHolder<FaqQuestionItem> {
        return FaqSubcategoriesQuestionViewHolder(
            onClickListener,
            FaqQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<FaqQuestionItem> = takeViewHolder(parent)
}
