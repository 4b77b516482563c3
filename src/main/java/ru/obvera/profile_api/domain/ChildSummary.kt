package ru.obvera.profile_api.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ru.obvera.prefs.model.UserGender

/**
 * Класс для хранения данных о дочерних учетках
 */
@Parcelize
data class ChildSummary(
    val id: Long,
    @SerializedName("lastName") val surname: String,
    @SerializedName("firstName") val name: String,
    @SerializedName("middleName") val patronymic: String?,
    val gender: UserGender.Gender?,
    val birthDate: String,
    val snils: String?,
    val inn: String?
): Parcelable
