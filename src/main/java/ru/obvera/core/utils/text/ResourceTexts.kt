package ru.obvera.core.utils.text

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** Текст из строкового ресурса. */
fun @receiver:StringRes Int.toLocalizedText(): LocalizedText = LocalizedText.Resource(this)

/** Текст из строкового ресурса-шаблона с аргументами [args]. */
fun @receiver:StringRes Int.localizedText(vararg args: Any): LocalizedText = FormattedText(this, args.toList())

/** Готовый текст (оформление текста не сохраняется). */
fun CharSequence.toLocalizedText(): LocalizedText = LocalizedText.Plain(toString())

/** Картинка из drawable-ресурса. */
fun @receiver:DrawableRes Int.imageSourceOf(): ImageSource = ImageSource.Resource(this)
