package ru.obvera.authorization

/** Переменные привязки разметок модуля */
object AuthorizationBindingIds {
    const val viewModel = BR.viewModel
    const val item = BR.item
}
