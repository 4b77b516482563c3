package ru.obvera.faq.presentation.adapter.viewholders

import ru.obvera.faq.databinding.SimpleQuestionBinding
import ru.obvera.faq.model.FaqQuestionItem
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Класс для отображения простого вопроса в адаптере
 *
 * @property viewBinding Биндинг разметки отображаемого элемента.
 * @property itemClick Обработчик нажатия на вопрос.
 */
class SimpleQuestionViewHolder(
    val viewBinding: SimpleQuestionBinding,
    private val itemClick: ((Int) -> Unit)? = null,
) : BaseViewHolder<FaqQuestionItem>(viewBinding) {

    override fun bindItem(item: FaqQuestionItem) {
        // The binding comes typed from the constructor, so no type check is needed.
        viewBinding.tvTitle.text = item.title

        // If itemClick is null, a tap does nothing.
        viewBinding.container.setOnClickListener {
            itemClick?.invoke(tag as Int)
        }
    }
}
