/*
 * Binds a FaqCategoryItem into the all-questions category row. It loads the trimmed icon URL and
 * sets the title. It shows the description only when it has text, with its first letter
 * lowercased. A container click passes tag, cast to Int, to the optional itemClick, so tag must
 * hold an Int by then.
 */
package ru.obvera.faq.presentation.adapter.viewholders

import androidx.core.view.isVisible
import java.util.Locale
import ru.obvera.faq.databinding.FaqAllQuestionsCategoryBinding
import ru.obvera.faq.model.FaqCategoryItem
import ru.obvera.uicomponents.adapter.BaseViewHolder
import ru.obvera.uicomponents.textutils.ImageLoader

/**
 * Класс для отображения категории со всеми вопросами в адаптере
 *
 * @property viewBinding Биндинг разметки отображаемого элемента.
 * @property itemClick Обработчик нажатия на вопрос.
 */
class FaqAllQuestionsCategoryViewHolder(
    viewBinding: FaqAllQuestionsCategoryBinding,
    private val itemClick: ((Int) -> Unit)? = null,
) : BaseViewHolder<FaqCategoryItem>(viewBinding) {

    override fun bindItem(item: FaqCategoryItem) {
        getItemViewBinding().run {
            // Any other binding type leaves the row unbound; the check also smart-casts the views
            // below.
            if (this !is FaqAllQuestionsCategoryBinding)
                return@run

            // Trimming drops whitespace around the URL; a null icon is passed through as null.
            ImageLoader.loadImageFromUrl(ifaqcIvIcon, item.icon?.trim())
            ifaqcTvTitle.text = item.title
            // A null, empty or whitespace-only description hides the view.
            if (item.description.isNullOrBlank()) {
                ifaqcTvDescription.isVisible = false
            } else {
                ifaqcTvDescription.isVisible = true
            }
            // For example, "Оплата" becomes "оплата"; Locale.ROOT keeps the case change
            // independent of the device locale.
            ifaqcTvDescription.text = item.description?.replaceFirstChar { letter ->
                letter.lowercase(Locale.ROOT)
            }
            ifaqcContainer.setOnClickListener {
                itemClick?.invoke(tag as Int)
            }
        }
    }
}
