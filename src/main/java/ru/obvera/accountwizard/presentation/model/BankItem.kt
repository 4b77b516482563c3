package ru.obvera.accountwizard.presentation.model

import ru.obvera.core.utils.text.ImageSource
import ru.obvera.core.utils.text.LocalizedText

/**
 * Строка списка выбора (банк или способ подтверждения): [icon] — картинка, [placeholderImage] —
 * картинка, пока её нет.
 */
data class BankItem(
    val id: String,
    val name: LocalizedText,
    val icon: ImageSource? = null,
    val placeholderImage: ImageSource? = null,
    val onClick: () -> Unit,
)
