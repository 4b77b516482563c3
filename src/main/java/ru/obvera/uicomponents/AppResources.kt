package ru.obvera.uicomponents

/**
 * Короткие имена для классов ресурсов модуля: каждое вложенное имя указывает на свой класс [R].
 */
object AppResources {
    typealias string = R.string
    typealias StringRes = R.string
    typealias ProfileStrings = R.string
    typealias ButtonStrings = R.string
    typealias dimen = R.dimen
    typealias DimenRes = R.dimen
    typealias color = R.color
    typealias Color = R.color
    typealias Colors = R.color
    typealias ColorResources = R.color
    typealias AppColors = R.color
    typealias drawable = R.drawable
    typealias DrawableRes = R.drawable
    typealias Drawables = R.drawable
    typealias Id = R.id
    typealias Ids = R.id
    typealias LayoutIds = R.layout
    typealias Styleable = R.styleable
}
