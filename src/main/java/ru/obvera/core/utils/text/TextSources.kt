package ru.obvera.core.utils.text

/** Готовый текст. */
fun String.toLocalizedText(): LocalizedText = LocalizedText.Plain(this)

/** Картинка по адресу. */
fun String.imageUrl(): ImageSource = ImageSource.Url(this)
