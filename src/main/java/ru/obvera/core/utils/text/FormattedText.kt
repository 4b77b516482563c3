package ru.obvera.core.utils.text

import androidx.annotation.StringRes

/** Текст из строкового ресурса-шаблона с аргументами [args]. */
data class FormattedText(@StringRes val resId: Int, val args: List<Any>) : LocalizedText()

/** Текст из шаблона [this] с аргументами [args]: `R.string.x localized arrayOf(a, b)`. */
infix fun @receiver:StringRes Int.localized(args: Array<out Any>): LocalizedText = FormattedText(this, args.toList())

/** Текст из шаблона [resId] с аргументами [args]. */
fun localizedFormat(@StringRes resId: Int, vararg args: Any): LocalizedText = FormattedText(resId, args.toList())
