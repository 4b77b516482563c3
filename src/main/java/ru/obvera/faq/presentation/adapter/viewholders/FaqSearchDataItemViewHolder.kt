package ru.obvera.faq.presentation.adapter.viewholders

import ru.obvera.faq.databinding.FaqSearchDataItemBinding
import ru.obvera.faq.model.FaqSearchModelItem
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Класс для отображения ответа на запрос в адаптере
 *
 * @property viewBinding Биндинг разметки отображаемого элемента.
 * @property onClickListener Обработчик нажатия на вопрос.
 */
class FaqSearchDataItemViewHolder(
    viewBinding: FaqSearchDataItemBinding,
    private val onClickListener: (Int) -> Unit
) : BaseViewHolder<FaqSearchModelItem>(viewBinding) {

    override fun bindItem(item: FaqSearchModelItem) {
        // Only DataItem carries faqItem. Other search items leave the recycled view as it was.
        if (item !is FaqSearchModelItem.DataItem)
            return

        getItemViewBinding().run {
            if (this !is FaqSearchDataItemBinding)
                return@run

            tvTitle.text = item.faqItem.title


            container.setOnClickListener {
                // Unlike the other holders, this passes adapterPosition, which is read at click
                // time; a holder without a position (NO_POSITION) passes nothing.
                adapterPosition.takeIf { it >= 0 }?.let(onClickListener)
            }
        }
    }
}
