package ru.obvera.coreproject.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.obvera.core.navigation.NavigationCommand
import ru.obvera.coreproject.presentation.view.RootPageContainerFragment
import ru.obvera.coreproject.presentation.view.WebFormWithAuthFragment

/**
 * Экраны модуля приложения.
 */
object Screens {

    /**
     * Главный экран: корневой экран с нижним меню, первой открывает главную страницу (лента, информер, ограничения);
     * [args] — например "deeplink_flag_key" — получает она.
     */
    class MainScreen(args: Bundle? = null) : NavigationCommand() {
        init {
            args?.let(::addArgs)
        }

        override fun createFragment(): Fragment = RootPageContainerFragment()
    }

    /**
     * Веб-форма портала с сессией пользователя: [url] открывается как есть,
     * [fullEpguId] (ключ "full_epgu_id") — услуга по её идентификатору.
     */
    class GosuslugiCommand(fullEpguId: String?, url: String, params: Bundle?) : NavigationCommand() {
        init {
            addArgs(bundleOf("full_epgu_id" to fullEpguId, "url" to url))
            params?.let(::addArgs)
        }

        override fun createFragment(): Fragment = WebFormWithAuthFragment()
    }

    /** Веб-форма с сессией по адресу [url] с заголовком [title]. */
    fun webForm(url: String, title: String? = null) = GosuslugiCommand(null, url, title?.let { bundleOf("title" to it) })

    /** Экран модуля-фичи: фрагмент [F] с аргументами [args]; ключ экрана — имя класса фрагмента. */
    inline fun <reified F : Fragment> screen(args: Bundle? = null, noinline create: () -> F = { F::class.java.newInstance() }) =
        FeatureScreen(F::class.java.name, args, create)

    /** Диалог модуля-фичи: навигатор показывает его поверх текущего экрана. */
    inline fun <reified F : DialogFragment> dialog(args: Bundle? = null) =
        DialogScreen(F::class.java.name, args) { F::class.java.newInstance() }

    class DialogScreen(screenKey: String, args: Bundle?, create: () -> Fragment) : FeatureScreen(screenKey, args, create)

    open class FeatureScreen(override val screenKey: String, args: Bundle?, private val create: () -> Fragment) : NavigationCommand() {
        init {
            args?.let(::addArgs)
        }

        override fun createFragment(): Fragment = create()
    }
}
