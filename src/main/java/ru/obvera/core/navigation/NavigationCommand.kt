package ru.obvera.core.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Экран-команда навигации: создаёт фрагмент и передаёт ему накопленные аргументы.
 */
abstract class NavigationCommand : FragmentScreen {

    private val args = Bundle()

    /** Добавляет аргументы, которые получит фрагмент. */
    fun addArgs(bundle: Bundle) {
        args.putAll(bundle)
    }

    abstract fun createFragment(): Fragment

    override fun createFragment(factory: FragmentFactory): Fragment =
        createFragment().apply {
            arguments = (arguments ?: Bundle()).apply { putAll(args) }
        }
}
