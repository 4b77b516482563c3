package ru.obvera.document.presentation.view

import android.text.Editable
import androidx.viewbinding.ViewBinding
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.document.presentation.viewModel.BaseDocumentEditingViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.view.edit_text.GuEditText
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher

/**
 * Базовый фрагмент для редактирования документов.
 */
internal abstract class BaseDocumentEditingFragment<VM : BaseDocumentEditingViewModel, B : ViewBinding> :
    BaseFragmentScreen<VM, B>() {

    override fun onDestroyView() {
        // The keyboard is hidden before the parent tears down the view, while the activity is
        // still reachable.
        activity?.hideKeyboard()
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
