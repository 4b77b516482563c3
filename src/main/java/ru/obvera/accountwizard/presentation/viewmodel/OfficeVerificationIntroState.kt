package ru.obvera.accountwizard.presentation.viewmodel

import ru.obvera.accountwizard.model.StatusActionModel
import ru.obvera.core.utils.text.ImageSource
import ru.obvera.core.utils.text.LocalizedText

/** Экран очного подтверждения: картинка, тексты, главное и дополнительное действия. */
data class OfficeVerificationIntroState(
    val image: ImageSource,
    val title: LocalizedText,
    val description: LocalizedText,
    val mainAction: StatusActionModel?,
    val additionalAction: StatusActionModel?,
)
