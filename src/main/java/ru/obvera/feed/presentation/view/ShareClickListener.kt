package ru.obvera.feed.presentation.view

import android.view.View
import ru.obvera.feed.presentation.viewModel.EqueueDetailsViewModel

/**
 * Слушатель нажатия на поля текста(Адрес отделения) для шера.
 *
 * @property fragment Фрагмент, из которого запускается нажатие на поля адреса.
 */
internal class ShareClickListener(private val fragment: EqueueDetailsFragment) :
    View.OnClickListener {

    /**
     * The view argument is ignored; the cast throws ClassCastException if the fragment's viewModel
     * is not an EqueueDetailsViewModel.
     */
    override fun onClick(v: View?) {
        (fragment.viewModel as EqueueDetailsViewModel).shareFeedMapInfo()
    }
}
