/*
 * Lists FAQ questions for the "another question" block, one row type per item. The callback is
 * handed to the base adapter and also to each FaqQuestionDefaultViewHolder, so both can report a
 * clicked position.
 */
package ru.obvera.faq.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.obvera.faq.databinding.FaqQuestionBinding
import ru.obvera.faq.model.FaqQuestionItem
import ru.obvera.faq.presentation.adapter.viewholders.FaqQuestionDefaultViewHolder
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

class FaqAnotherQuestionAdapter(
    private val itemClick: (item: Int) -> Unit
) : BaseRecyclerAdapter<BaseViewHolder<FaqQuestionItem>, FaqQuestionItem>(itemClick) {

    /**
     * This holder takes the callback first and the inflated binding second, unlike the category
     * holders.
     */
    override fun takeViewHolder(parent: ViewGroup): BaseViewHolder<FaqQuestionItem> {
        return FaqQuestionDefaultViewHolder(
            itemClick,
            FaqQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<FaqQuestionItem> = takeViewHolder(parent)
}
