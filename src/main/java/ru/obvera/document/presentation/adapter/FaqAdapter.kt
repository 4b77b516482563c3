/*
 * Lists frequently asked questions in the shared two-line row. A tap is turned from a row position
 * into the question itself before it reaches the callback.
 */
package ru.obvera.document.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.document.databinding.EducationListItemBinding
import ru.obvera.faq_api.data.FaqItem
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/** Популярные вопросы раздела: вопрос и краткий ответ; нажатие на вопрос передаётся в [onClick]. */
class FaqAdapter(onClick: (FaqItem) -> Unit) : BaseRecyclerAdapter<FaqAdapter.ViewHolder, FaqItem>() {

    init {
        // The base adapter reports the tapped position, which indexes its items so the whole
        // question is passed on.
        setOnItemClickListener { onClick(items[it]) }
    }

    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(EducationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: EducationListItemBinding) : BaseViewHolder<FaqItem>(binding) {
        override fun bindItem(item: FaqItem) {
            // A null question falls back to the item's title.
            binding.eliTvTitle.text = item.question ?: item.title
            binding.eliTvDescription.text = item.shortAnswer
        }
    }
}
