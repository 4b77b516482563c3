package ru.obvera.uikit

/**
 * Короткие имена для классов ресурсов UI-кита: каждое вложенное имя указывает на свой класс [R].
 */
object UiKitResources {
    typealias ColorResources = R.color
    typealias DrawableResources = R.drawable
    typealias StyleResources = R.style
    typealias StyleableResources = R.styleable
}
