/*
 * Lists FAQ questions as SimpleQuestionViewHolder rows. The optional itemClick is given to the
 * base adapter twice, through its constructor and through setOnItemClickListener. It is also
 * handed to each holder when the holder is created.
 */
package ru.obvera.faq.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.obvera.faq.databinding.SimpleQuestionBinding
import ru.obvera.faq.model.FaqQuestionItem
import ru.obvera.faq.presentation.adapter.viewholders.SimpleQuestionViewHolder
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Reassigning itemClick later does not change holders that already exist, because each holder got
 * the old lambda reference.
 */
class SimpleQuestionsAdapter(
    var itemClick: ((Int) -> Unit)? = null
) : BaseRecyclerAdapter<BaseViewHolder<FaqQuestionItem>, FaqQuestionItem>(itemClick) {

    init {
        setOnItemClickListener(itemClick)
    }

    override fun takeViewHolder(parent: ViewGroup): BaseViewHolder<FaqQuestionItem> {
        return SimpleQuestionViewHolder(
            SimpleQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemClick
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<FaqQuestionItem> = takeViewHolder(parent)

    /**
     * Only delegates to the base binding.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<FaqQuestionItem>, position: Int) {
        super.onBindViewHolder(holder, position)
    }
}
