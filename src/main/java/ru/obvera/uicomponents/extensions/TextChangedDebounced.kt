package ru.obvera.uicomponents.extensions

import android.widget.EditText

/**
 * [action] получает текст поля, когда ввод замер на [delay] мс: каждое изменение отменяет
 * ожидающий вызов.
 */
fun EditText.onTextChangedDebounced(delay: Long = DEFAULT_DEBOUNCE_DELAY, action: (String) -> Unit) {
    var pending: Runnable? = null
    onTextChanged { text ->
        pending?.let { removeCallbacks(it) }
        pending = Runnable { action(text) }.also { postDelayed(it, delay) }
    }
}

/** То же для поля [input]. */
@JvmName("onTextChangedDebouncedFor")
fun onTextChangedDebounced(input: EditText, delay: Long = DEFAULT_DEBOUNCE_DELAY, action: (String) -> Unit) =
    input.onTextChangedDebounced(delay, action)

/** [action] получает текст поля, когда ввод замер. */
fun EditText.setDebouncedTextListener(action: (String) -> Unit) = onTextChangedDebounced(action = action)

private const val DEFAULT_DEBOUNCE_DELAY = 300L
