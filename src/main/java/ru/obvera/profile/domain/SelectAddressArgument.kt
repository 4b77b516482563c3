package ru.obvera.profile.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Аргумент для выбора адреса.
 *
 * @param currentAddress текущий адрес
 * @param addressType тип адреса
 * @param title заголовок
 */
@Parcelize
data class SelectAddressArgument(
    val currentAddress: String,
    val addressType: Int = -1,
    val title: String? = null
) : Parcelable
