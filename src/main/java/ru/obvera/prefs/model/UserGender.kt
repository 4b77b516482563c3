package ru.obvera.prefs.model

/**
 * Данные пользователя из учётной записи: пол и уровень учётной записи.
 */
class UserGender {

    enum class Gender { M, F }

    /**
     * Уровень учётной записи: PS — упрощённая (10), PVD — стандартная (15), PCD — подтверждённая (20).
     */
    enum class AccountLevel {
        PS, PVD, PCD;

        @get:JvmName("accountLvl10") val isAccountLvl10: Boolean get() = this == PS
        @get:JvmName("accountLvl15") val isAccountLvl15: Boolean get() = this == PVD
        @get:JvmName("accountLvl20") val isAccountLvl20: Boolean get() = this == PCD

        fun isAccountLvl10() = isAccountLvl10
        fun isAccountLvl15() = isAccountLvl15
        fun isAccountLvl20() = isAccountLvl20
        fun isAccountLevel15() = isAccountLvl15
        fun isAccountLevel20() = isAccountLvl20
    }
}
