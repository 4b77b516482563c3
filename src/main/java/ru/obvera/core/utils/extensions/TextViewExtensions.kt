package ru.obvera.core.utils.extensions

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import ru.obvera.core.utils.text.ImageSource
import ru.obvera.core.utils.text.LocalizedText
import ru.obvera.core.utils.text.applyText
import ru.obvera.core.utils.text.setIcon

/** Показывает текст [text]; без текста поле скрыто. */
fun TextView.setTextOrHide(text: LocalizedText?) {
    isVisible = text != null
    applyText(text)
}

/** Показывает картинку [image]; без неё картинка скрыта. */
fun ImageView.loadImage(image: ImageSource?) {
    isVisible = image != null
    image?.let { setIcon(it) }
}
