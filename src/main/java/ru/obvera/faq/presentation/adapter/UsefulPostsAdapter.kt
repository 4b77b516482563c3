/*
 * Shows useful-post entries, modelled as FaqCategoryItem, with a single UsefulPostsViewHolder row
 * type. The optional click callback, null by default, is passed both to the base adapter
 * constructor and to every holder.
 */
package ru.obvera.faq.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.obvera.faq.databinding.UsefulPostsBinding
import ru.obvera.faq.model.FaqCategoryItem
import ru.obvera.faq.presentation.adapter.viewholders.UsefulPostsViewHolder
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

class UsefulPostsAdapter(
    private val itemClick: ((item: Int) -> Unit)? = null
) : BaseRecyclerAdapter<BaseViewHolder<FaqCategoryItem>, FaqCategoryItem>(itemClick) {

    override fun takeViewHolder(parent: ViewGroup): BaseViewHolder<FaqCategoryItem> {
        return UsefulPostsViewHolder(
            UsefulPostsBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false
            ),
            itemClick
        )
    }

    /**
     * View types are ignored, so each position uses the same holder kind.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<FaqCategoryItem> = takeViewHolder(parent)
}
