/*
 * Shows popular questions as one-line rows. A tap passes the whole FaqItem to onClick, which opens
 * the answer. The visible text is chosen from the item's own fields, with a fallback.
 */
package ru.obvera.profile.presentation.adapter.electronicSignature

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.faq_api.data.FaqItem
import ru.obvera.profile.databinding.ElectronicSignatureFaqItemBinding
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Популярные вопросы: заголовок вопроса, нажатие открывает ответ ([onClick]).
 */
class FaqItemAdapter(
    private val onClick: (FaqItem) -> Unit
) : BaseRecyclerAdapter<FaqItemAdapter.ViewHolder, FaqItem>() {

    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(ElectronicSignatureFaqItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ViewHolder(private val binding: ElectronicSignatureFaqItemBinding) : BaseViewHolder<FaqItem>(binding) {
        override fun bindItem(item: FaqItem) {
            // Uses title when present, otherwise question, and empty text when both are null.
            binding.ifiTvTitle.text = item.title ?: item.question.orEmpty()
            binding.root.setOnClickListener { onClick(item) }
        }
    }
}
