package ru.obvera.faq.presentation.adapter.viewholders

import ru.obvera.faq.databinding.FaqSearchRobotQuestionBinding
import ru.obvera.faq.model.FaqSearchModelItem
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Класс для отображения вопроса с результатами поиска в адаптере
 *
 * @property viewBinding Биндинг разметки отображаемого элемента.
 * @property onClickListener Обработчик нажатия на вопрос.
 */
class FaqSearchRobotQuestionViewHolder(
    viewBinding: FaqSearchRobotQuestionBinding,
    private val onClickListener: () -> Unit
) : BaseViewHolder<FaqSearchModelItem>(viewBinding) {

    /**
     * The item's data is never read. The row is static, and its click passes no position to the
     * listener.
     */
    override fun bindItem(item: FaqSearchModelItem) {
        getItemViewBinding().run {
            if (this !is FaqSearchRobotQuestionBinding)
                return@run

            container.setOnClickListener { onClickListener.invoke() }
        }
    }
}
