package ru.obvera.faq.presentation.adapter.viewholders

import ru.obvera.faq.databinding.FaqQuestionBinding
import ru.obvera.faq.model.FaqQuestionItem
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Класс для отображения вопроса в адаптере
 *
 * @property viewBinding Биндинг разметки отображаемого элемента.
 * @property onClickListener Обработчик нажатия на вопрос.
 */
class FaqQuestionDefaultViewHolder(
    private val onClickListener: (Int) -> Unit,
    viewBinding: FaqQuestionBinding,
) : BaseViewHolder<FaqQuestionItem>(viewBinding) {

    override fun bindItem(item: FaqQuestionItem) {
        getItemViewBinding().run {
            // For any other binding type nothing is bound.
            if (this !is FaqQuestionBinding)
                return@run

            tvTitle.text = item.title


            // The listener is set again on every bind, so the click reports the Int from tag for
            // the item bound now.
            container.setOnClickListener {
                onClickListener.invoke(tag as Int)
            }
        }
    }
}
