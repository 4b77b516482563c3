package ru.obvera.core.utils.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import ru.obvera.uicomponents.textutils.ImageLoader

/**
 * Картинка по адресу [url] в [imageView]; без адреса - [placeholder] с надписью [initials] поверх.
 */
fun loadImage(imageView: ImageView, url: String?, placeholder: Drawable?, initials: TextView) {
    val hasUrl = !url.isNullOrBlank()
    initials.isVisible = !hasUrl
    if (hasUrl) ImageLoader.loadImageFromUrl(imageView, url) else imageView.setImageDrawable(placeholder)
}
