package ru.obvera.stories_api

/**
 * Короткие имена для классов ресурсов модуля: каждое вложенное имя указывает на свой класс [R].
 */
object AppResources {
    typealias color = R.color
    typealias drawable = R.drawable
}
