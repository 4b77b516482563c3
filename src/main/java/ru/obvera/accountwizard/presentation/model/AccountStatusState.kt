package ru.obvera.accountwizard.presentation.model

import androidx.annotation.ColorRes
import ru.obvera.accountwizard.model.StatusActionModel
import ru.obvera.core.utils.text.ImageSource
import ru.obvera.core.utils.text.LocalizedText
import ru.obvera.prefs.model.account.AccountStatusType

/** Где на карточке статуса стоит картинка. */
enum class AccountStatusPictureType {
    STATIC_END_CENTER,
    STATIC_END_BOTTOM,
    MOVING_END,
}

/**
 * Карточка статуса учётной записи: заголовок, описание, картинка и её место, цвет полосы проверки
 * ([progressColor], пока идёт проверка), действие; [checkingState] отмечает карточку ошибки сети.
 */
data class AccountStatusState(
    val title: LocalizedText,
    val descrip: LocalizedText,
    val icon: ImageSource? = null,
    val pictureType: AccountStatusPictureType = AccountStatusPictureType.STATIC_END_CENTER,
    @ColorRes val progressColor: Int? = null,
    val action: StatusActionModel? = null,
    val checkingState: AccountStatusType? = null,
)
