package ru.obvera.services

/**
 * Короткие имена для классов ресурсов модуля.
 */
object AppResources {
    typealias StringRes = R.string
    typealias DimenRes = R.dimen
}
