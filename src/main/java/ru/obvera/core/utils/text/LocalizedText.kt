package ru.obvera.core.utils.text

import ru.obvera.uicomponents.textutils.ImageLoader
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Текст, который разрешается в строку по контексту: из ресурса или готовой строкой.
 */
sealed class LocalizedText {
    data class Resource(@StringRes val resId: Int) : LocalizedText()
    data class Plain(val text: String) : LocalizedText()
}

/** Строка текста для [context]. */
fun LocalizedText.resolve(context: Context): String = when (this) {
    is LocalizedText.Resource -> context.getString(resId)
    is LocalizedText.Plain -> text
    is FormattedText -> context.getString(resId, *args.toTypedArray())
}

/** Текст из строкового ресурса. */
fun @receiver:StringRes Int.localizedText(): LocalizedText = LocalizedText.Resource(this)

/** Показывает [text] в TextView. */
fun TextView.setTextResource(text: LocalizedText) {
    this.text = text.resolve(context)
}

/**
 * Картинка для ImageView.
 */
sealed class ImageSource {
    data class Resource(@DrawableRes val resId: Int) : ImageSource()
    data class Url(val url: String) : ImageSource()
}

/** Картинка из drawable-ресурса. */
fun @receiver:DrawableRes Int.imageRes(): ImageSource = ImageSource.Resource(this)

/** Показывает [image] в ImageView. */
fun ImageView.setIcon(image: ImageSource) = when (image) {
    is ImageSource.Resource -> setImageResource(image.resId)
    is ImageSource.Url -> ImageLoader.loadImageFromUrl(this, image.url)
}
