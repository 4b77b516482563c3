package ru.obvera.sideauthorization

/** Переменные привязки разметок модуля */
object ResIds {
    const val viewModel = BR.viewModel
}
