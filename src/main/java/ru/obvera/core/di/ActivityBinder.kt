package ru.obvera.core.di

import ru.obvera.core.presentation.view.BaseActivity

/**
 * Приложение, которому BaseActivity сообщает о текущей активити (null, когда она уничтожена).
 */
interface ActivityBinder {
    fun attach(activity: BaseActivity?)
}
