package ru.obvera.coreproject.di

import android.content.Context
import ru.obvera.core.di.PushApi
import ru.obvera.core.di.PushApiProvider
import ru.obvera.coreproject.MainApplication

/**
 * Доступ к компонентам приложения оттуда, где их не внедряют (активити, фрагменты, сервисы).
 */
object ComponentProvider {
    fun getComponent(context: Context): MainComponent =
        (context.applicationContext as MainApplication).mainComponent

    fun from(context: Context): PushApi = (context.applicationContext as PushApiProvider).providePushApi()
}

/** Компонент экранов приложения для [Context]. */
fun Context.getCoreProjectComponent(): MainComponent = ComponentProvider.getComponent(this)
