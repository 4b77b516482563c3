/*
 * Carries three nullable values: a show flag, a day count and a Long date.
 */
package ru.obvera.profile.data

class BannerConfirmData(
    val isShowBannerConfirm: Boolean?,
    val vrfDays: Int?,
    val vrfDate: Long?
)
