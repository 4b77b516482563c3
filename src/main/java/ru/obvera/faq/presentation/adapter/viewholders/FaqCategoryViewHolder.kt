package ru.obvera.faq.presentation.adapter.viewholders

import ru.obvera.faq.FaqResources
import ru.obvera.faq.databinding.FaqCategoryBinding
import ru.obvera.faq.model.FaqCategoryItem
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Класс для отображения категории вопросов в адаптере
 *
 * @param binding Биндинг разметки отображаемого элемента.
 * @property itemClick Обработчик нажатия на вопрос, возвращает позицию вопроса
 */
class FaqCategoryViewHolder(
    binding: FaqCategoryBinding,
    private val itemClick: ((Int) -> Unit)? = null,
) : BaseViewHolder<FaqCategoryItem>(binding) {

    override fun bindItem(item: FaqCategoryItem) {
        // The holder must be created with a FaqCategoryBinding; otherwise this cast throws.
        val viewBinding = getItemViewBinding() as FaqCategoryBinding
        viewBinding.tvTitle.text = item.title

        // The count is passed twice, once to pick the plural form and once as the format argument.
        // A null faqs list counts as 0, e.g. 3 questions gives the "3 …" form.
        viewBinding.tvAnswersCount.text = itemView.context.resources.getQuantityString(
            FaqResources.plurals.answers_plural,
            (item.faqs ?: emptyList()).size,
            (item.faqs ?: emptyList()).size
        )

        viewBinding.container.setOnClickListener {
            itemClick?.invoke(tag as Int)
        }
    }
}
