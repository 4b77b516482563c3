package ru.obvera.core.di

import androidx.appcompat.app.AppCompatActivity
import ru.obvera.core.presentation.view.BaseActivity

/**
 * Хранит текущую активити приложения; BaseActivity передаёт её через [ActivityBinder].
 */
interface ActivityHolder : ActivityBinder {
    fun attachActivity(activity: AppCompatActivity?)

    fun attachedActivity(): AppCompatActivity?

    override fun attach(activity: BaseActivity?) = attachActivity(activity)
}
