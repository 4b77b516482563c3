package ru.obvera.payment.navigation

/** Экран, на который возвращает оплата (аргумент экрана оплаты "backScreenName"). */
enum class BackScreen(val screen: String) {
    ACCRUALS("accruals"), DETAILS("details"), MAIN("main")
}
