package ru.obvera.document.presentation.view

import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import ru.obvera.core.animation.TransitionAnimator
import ru.obvera.core.animation.aggregator.createAnimationAggregator
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.document.R
import ru.obvera.document.presentation.view.widget.DocumentBottomWidget

abstract class BaseDocumentFragment<VM : BaseViewModelScreen, B : ViewBinding> :
    BaseFragmentScreen<VM, B>() {

    open val contentView: View? = null

    /** Место нижнего виджета документа (его действий) на экране, если оно есть. */
    open fun getBottomWidgetView(): View? = null

    /** Вид экрана уже показывали: на экран вернулись (например, из редактора документа). */
    private var shown = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Вернувшись на экран, он загружает документ снова и показывает сохранённое в редакторе.
        if (shown) viewModel.updateData() else shown = true
        // Панель действий документа встаёт на своё место; после пересоздания её восстанавливает менеджер фрагментов.
        val place = getBottomWidgetView() ?: return
        if (savedInstanceState == null) childFragmentManager.beginTransaction().replace(place.id, DocumentBottomWidget()).commit()
    }

    /**
     * Круговое раскрытие при переходе на старый фрагмент редактирования, иначе обычная анимация.
     */
    override val transitionAnimator: TransitionAnimator get() {
        return createAnimationAggregator {
            addCircleRevealAnimator {
                startPoint {
                    // The reveal starts at the top-left corner of contentView, truncated to whole
                    // pixels (x = 12.7f gives 12), or at (0, 0) when there is no contentView.
                    Point(contentView?.x?.toInt() ?: 0, contentView?.y?.toInt() ?: 0)
                }
                colors {
                    Pair(
                        ContextCompat.getColor(requireContext(), R.color.alice_blue_rtl),
                        ContextCompat.getColor(requireContext(), R.color.white_rtl)
                    )
                }
                // This predicate and the one below are complementary, so for any target exactly
                // one of them matches.
                predicate { _, to -> to is BaseDocumentEditingFragment<*, *> }
            }
            addAnimator { _, to -> to !is BaseDocumentEditingFragment<*, *> }
        }
    }
}
