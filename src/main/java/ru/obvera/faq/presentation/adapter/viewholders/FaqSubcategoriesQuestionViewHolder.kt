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
class FaqSubcategoriesQuestionViewHolder(
    private val onClickListener: (Int) -> Unit,
    viewBinding: FaqQuestionBinding,
) : BaseViewHolder<FaqQuestionItem>(viewBinding) {

    override fun bindItem(item: FaqQuestionItem) {
        getItemViewBinding().run {
            if (this !is FaqQuestionBinding)
                return@run

            // Shows item.question, while FaqQuestionDefaultViewHolder shows item.title with the
            // same binding.
            tvTitle.setText(item.question)
            // The click reports the Int from tag.
            container.setOnClickListener {
                onClickListener.invoke(tag as Int)
            }
        }
    }
}
