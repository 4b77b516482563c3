/*
 * Attaches a keyboard scroll helper to each new fragment view, linking the activity's window decor
 * view with the fragment view, and detaches its listener when that view is destroyed.
 */
package ru.obvera.document.presentation.view

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.keyboard.ScrollKeyboardHelper

/**
 * Старый базовый фрагмент для редактирования документов.
 */
abstract class BaseDocumentEditingFragmentOld<VM : BaseViewModelScreen, B : ViewBinding> :
    BaseFragmentScreen<VM, B>() {

    private lateinit var scrollKeyboard: ScrollKeyboardHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an activity window, onViewCreated returns here and the helper is neither created
        // nor started.
        scrollKeyboard = ScrollKeyboardHelper(activity?.window?.decorView ?: return, view)
        scrollKeyboard.setupListener()
    }

    override fun onDestroyView() {
        // The listener is removed before the parent tears down the view.
        scrollKeyboard.removeListener()
        super.onDestroyView()
    }
}
