package ru.obvera.uicomponents.textutils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.bumptech.glide.Glide

/**
 * Загрузка картинок по адресу в ImageView (Glide).
 */
object ImageLoader {

    /** Картинка по [url]; пока она грузится, без адреса или при ошибке - [placeholder]. */
    fun loadImageFromUrl(imageView: ImageView, url: String?, @DrawableRes placeholder: Int = 0) {
        Glide.with(imageView)
            .load(url?.trim()?.takeIf { it.isNotEmpty() })
            .placeholder(placeholder)
            .error(placeholder)
            .into(imageView)
    }

    /**
     * Аватар по [url] в круге; без адреса - [placeholder], поверх которого видна подпись
     * [titleView] (инициалы).
     */
    fun loadAvatarFromUrl(imageView: ImageView, url: String?, placeholder: Drawable?, titleView: TextView) {
        val avatarUrl = url?.trim()?.takeIf { it.isNotEmpty() }
        titleView.isVisible = avatarUrl == null
        Glide.with(imageView)
            .load(avatarUrl)
            .placeholder(placeholder)
            .error(placeholder)
            .circleCrop()
            .into(imageView)
    }
}
