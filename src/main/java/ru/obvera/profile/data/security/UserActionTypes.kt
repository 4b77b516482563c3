package ru.obvera.profile.data.security

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obvera.profile_api.data.models.UserActionType

/**Модель списка выбранных типов событий для фильтра*/
@Parcelize
data class UserActionTypes(
    val types: Set<UserActionType>
) : Parcelable
