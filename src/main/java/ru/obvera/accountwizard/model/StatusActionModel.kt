package ru.obvera.accountwizard.model

import ru.obvera.core.utils.text.LocalizedText

/** Действие карточки или экрана: текст кнопки [title] и обработчик [onClick]. */
data class StatusActionModel(
    val title: LocalizedText,
    val onClick: (() -> Unit)? = null,
)
