package ru.obvera.feed

/**
 * Короткие имена для классов ресурсов фида: каждое вложенное имя указывает на свой класс [R].
 */
object FeedResources {
    typealias FeedStrings = R.string
    typealias string = R.string
    typealias ColorRes = R.color
    typealias Dimen = R.dimen
    typealias dimen = R.dimen
    typealias Drawable = R.drawable
    typealias Id = R.id
    typealias Layout = R.layout
    typealias Menu = R.menu
    typealias integer = R.integer
}
