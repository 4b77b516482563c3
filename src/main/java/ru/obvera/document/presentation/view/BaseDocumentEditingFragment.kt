package ru.obvera.document.presentation.view

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.viewbinding.ViewBinding
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.keyboard.ScrollKeyboardHelper
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.view.edit_text.GuEditText
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher

/**
 * Базовый фрагмент для редактирования документов.
 */
abstract class BaseDocumentEditingFragment<VM : BaseViewModelScreen, B : ViewBinding> :
    BaseFragmentScreen<VM, B>() {

    private var scrollKeyboard: ScrollKeyboardHelper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The helper needs both the window's decor view and this fragment's root view. Without an
        // activity window, setup is skipped and no listener is attached.
        scrollKeyboard = ScrollKeyboardHelper(activity?.window?.decorView ?: return, view)
            .also { it.setupListener() }
    }

    override fun onDestroyView() {
        // The keyboard is hidden and the listener added in onViewCreated removed before the parent
        // tears down the view, while the activity is still reachable.
        activity?.hideKeyboard()
        scrollKeyboard?.removeListener()
        super.onDestroyView()
    }

    /**
     * Добавляет [SimpleTextWatcher], который устанавливает кнопку "Очистить" в поле ввода.
     * Устанавливает видимость кнопки "Очистить" в [GuEditText] в зависимости от ввода в поле ввода.
     */
    fun addClearIconWatcher(editText: GuEditText) {
        editText.addTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the field holds text; a null Editable counts as
                // empty.
                editText.setEndIconVisible(!s.isNullOrEmpty())
            }
        })
    }

    /**
     * Устанавливает видимость кнопки "Очистить" в [GuEditText] в зависимости от ввода в поле ввода.
     */
    fun updateClearIconVisibility(editText: GuEditText, newValue: Boolean) =
        editText.setEndIconVisible(newValue && editText.inputText.isNotEmpty())
}
