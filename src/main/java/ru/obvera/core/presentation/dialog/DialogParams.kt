package ru.obvera.core.presentation.dialog

import android.content.Context
import androidx.annotation.StringRes
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.textutils.setClickableText

/**
 * Алерт: заголовок, текст (ресурс или строка) и до двух кнопок; [onButtonClick] получает
 * DialogInterface.BUTTON_POSITIVE или BUTTON_NEGATIVE.
 */
data class DialogParams(
    @StringRes val titleRes: Int? = null,
    @StringRes val messageRes: Int? = null,
    val message: String? = null,
    @StringRes val positiveButtonRes: Int? = null,
    @StringRes val negativeButtonRes: Int? = null,
    val isCancelable: Boolean = true,
    val onButtonClick: (Int) -> Unit = {},
    val title: String? = null,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
) : DialogConfig {

    /** Слушатель ссылок в тексте: с ним текст показывается с нажимаемыми ссылками. */
    var textActionListener: DialogActionListener? = null
        private set

    /** Диалог, в тексте [text] которого ссылки: нажатие на ссылку передаётся в [textActionListener]. */
    constructor(
        @StringRes title: Int,
        @StringRes text: Int,
        textActionListener: DialogActionListener,
        @StringRes name1: Int,
        @StringRes name2: Int,
        onCompleteListener: (Int) -> Unit
    ) : this(titleRes = title, messageRes = text, positiveButtonRes = name1, negativeButtonRes = name2,
        onButtonClick = onCompleteListener) {
        this.textActionListener = textActionListener
    }

    /** Диалог из строковых ресурсов; [onResult] получает нажатую кнопку. */
    constructor(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positiveButton: Int,
        @StringRes negativeButton: Int,
        onResult: (Int) -> Unit
    ) : this(titleRes = title, messageRes = message, positiveButtonRes = positiveButton, negativeButtonRes = negativeButton,
        onButtonClick = onResult)

    /** Диалог из строковых ресурсов с одной кнопкой [positiveButton], которая его закрывает. */
    constructor(@StringRes title: Int, @StringRes message: Int, @StringRes positiveButton: Int) :
        this(titleRes = title, messageRes = message, positiveButtonRes = positiveButton)

    /** Диалог из строк: [text] - текст, [onResult] получает нажатую кнопку (без него кнопки только закрывают). */
    constructor(
        title: String?,
        text: String?,
        positiveButtonText: String? = null,
        negativeButtonText: String? = null,
        onResult: ((Int) -> Unit)?
    ) : this(message = text, onButtonClick = onResult ?: {}, title = title, positiveButtonText = positiveButtonText,
        negativeButtonText = negativeButtonText)

    override fun create(context: Context): AlertDialog = AlertDialog.Builder(context).apply {
        titleRes?.let { setTitle(it) }
        title?.let { setTitle(it) }
        (message ?: messageRes?.let { context.getString(it) })?.let { text ->
            textActionListener?.let { setView(TextView(context).apply { setClickableText(text, it) }) } ?: setMessage(text)
        }
        setPositiveButton(positiveButtonText ?: context.getString(positiveButtonRes ?: android.R.string.ok)) { _, which -> onButtonClick(which) }
        (negativeButtonText ?: negativeButtonRes?.let { context.getString(it) })?.let { setNegativeButton(it) { _, which -> onButtonClick(which) } }
        setCancelable(isCancelable)
    }.create()
}
