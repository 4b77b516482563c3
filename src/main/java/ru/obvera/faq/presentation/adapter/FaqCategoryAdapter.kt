/*
 * Lists FAQ categories as FaqCategoryViewHolder rows. onCreateViewHolder delegates to
 * takeViewHolder for every view type. The required click callback goes only to the holders; the
 * base adapter is built without one.
 */
package ru.obvera.faq.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.obvera.faq.databinding.FaqCategoryBinding
import ru.obvera.faq.model.FaqCategoryItem
import ru.obvera.faq.presentation.adapter.viewholders.FaqCategoryViewHolder
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

class FaqCategoryAdapter(
    private val itemClick: (item: Int) -> Unit
) : BaseRecyclerAdapter<BaseViewHolder<FaqCategoryItem>, FaqCategoryItem>() {

    /**
     * The binding is inflated unattached, and the parent is used only for its context and layout
     * params.
     */
    override fun takeViewHolder(parent: ViewGroup): BaseViewHolder<FaqCategoryItem> {
        return FaqCategoryViewHolder(
            FaqCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            itemClick
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<FaqCategoryItem> = takeViewHolder(parent)
}
