/*
 * Binds a FaqCategoryItem into the useful-posts row: the title, a plural answer-count subtitle and
 * a root click that passes tag, cast to Int, to the optional itemClick.
 */
package ru.obvera.faq.presentation.adapter.viewholders

import ru.obvera.faq.FaqResources
import ru.obvera.faq.databinding.UsefulPostsBinding
import ru.obvera.faq.model.FaqCategoryItem
import ru.obvera.uicomponents.adapter.BaseViewHolder
import ru.obvera.uicomponents.extensions.setVisible

/**
 * Класс для отображения категории "Полезные посты" в адаптере
 *
 * @property viewBinding Биндинг разметки отображаемого элемента.
 * @property itemClick Обработчик нажатия на вопрос.
 */
class UsefulPostsViewHolder(
    val viewBinding: UsefulPostsBinding,
    val itemClick: ((Int) -> Unit)? = null,
) : BaseViewHolder<FaqCategoryItem>(viewBinding) {

    override fun bindItem(item: FaqCategoryItem) {
        viewBinding.run {
            if (this !is UsefulPostsBinding)
                return@run

            ifupTvTitle.text = item.title

            // Null faqs counts as empty, so the subtitle hides while its text is still set for a
            // count of 0.
            ifupTvSubtitle.setVisible(item.faqs.orEmpty().isNotEmpty())
            // The count goes in twice: once to choose the plural form, once as the format
            // argument.
            ifupTvSubtitle.text = itemView.context.resources.getQuantityString(
                FaqResources.plurals.answers_plural,
                item.faqs.orEmpty().size,
                item.faqs.orEmpty().size
            )

            root.setOnClickListener {
                itemClick?.invoke(tag as Int)
            }
        }
    }
}
