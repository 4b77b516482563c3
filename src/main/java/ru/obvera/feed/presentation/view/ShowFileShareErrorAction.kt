package ru.obvera.feed.presentation.view

import ru.obvera.feed.presentation.viewModel.EqueueDetailsViewModel

/**
 * Действие на ошибку шера файла.
 *
 * @property fragment Фрагмент, в котором вызывается ошибка.
 */
internal class ShowFileShareErrorAction(private val fragment: EqueueDetailsFragment) : () -> Unit {

    /**
     * The viewModel is cast on every call; any other view model type throws ClassCastException.
     */
    override fun invoke() {
        (fragment.viewModel as EqueueDetailsViewModel).showFileShareError()
    }
}
