package ru.obvera.coreproject.navigation.coordinator

import android.content.Context
import ru.obvera.core.di.ActivityHolder
import ru.obvera.core.navigation.AppRouter
import ru.obvera.coreproject.navigation.Screens
import ru.rostel.R

/**
 * Открывает заново экран, открытый сейчас в контейнере MainActivity, с теми же аргументами:
 * его view model загружает данные снова (обновление и повтор после ошибки).
 */
internal fun AppRouter.reloadScreen(context: Context) {
    val activity = (context.applicationContext as ActivityHolder).attachedActivity() ?: return
    val current = activity.supportFragmentManager.findFragmentById(R.id.ab_fl_main_container) ?: return
    replaceScreen(Screens.FeatureScreen(current.javaClass.name, current.arguments) { current.javaClass.newInstance() })
}
