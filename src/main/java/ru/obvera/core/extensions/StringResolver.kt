/*
 * Resolves string resources from a Resources or a Provider<Resources>, optionally formatted with
 * arguments. Every overload, including the top-level getString and getFormattedString functions,
 * ends in the Resources-taking resolve, so one branch decides whether formatting happens.
 */
package ru.obvera.core.extensions

import android.content.res.Resources
import androidx.annotation.StringRes
import javax.inject.Provider

/**
 * Строки из ресурсов для view model, которым внедрены Resources; с аргументами строка форматируется.
 */
object StringResolver {

    /**
     * With no args the plain getString(id) is used, so a resource holding a literal % comes back
     * untouched; with args the vararg is spread into getString(id, formatArgs).
     */
    fun resolve(resources: Resources, @StringRes id: Int, vararg args: Any?): String =
        if (args.isEmpty()) resources.getString(id) else resources.getString(id, *args)

    /**
     * Calls get() on the provider on every call, then delegates; spreading an empty vararg keeps
     * it empty, so the no-format branch still applies.
     */
    fun resolve(resources: Provider<Resources>, @StringRes id: Int, vararg args: Any?): String =
        resolve(resources.get(), id, *args)

    fun getString(resources: Resources, @StringRes id: Int, vararg args: Any?) = resolve(resources, id, *args)

    /**
     * Lets the object be called like a function, for example StringResolver(provider, R.string.x),
     * which returns the string unformatted.
     */
    operator fun invoke(resourcesProvider: Provider<Resources>, @StringRes stringRes: Int): String =
        resolve(resourcesProvider, stringRes)

    fun getString(resources: Provider<Resources>, @StringRes id: Int, vararg args: Any?) = resolve(resources, id, *args)

    /**
     * getString and getFormattedString behave exactly like resolve; the name has no effect, and
     * only an empty or non-empty args decides formatting.
     */
    fun getFormattedString(resources: Resources, @StringRes id: Int, vararg args: Any?) = resolve(resources, id, *args)

    fun getFormattedString(resources: Provider<Resources>, @StringRes id: Int, vararg args: Any?) =
        resolve(resources, id, *args)
}

/** Строка ресурса [id], отформатированная [args]. */
fun getString(resources: Resources, @StringRes id: Int, vararg args: Any?): String =
    StringResolver.resolve(resources, id, *args)

/** Строка ресурса [id], отформатированная [args]. */
fun getString(resources: Provider<Resources>, @StringRes id: Int, vararg args: Any?): String =
    StringResolver.resolve(resources, id, *args)

/** Строка ресурса [id], отформатированная [args]. */
fun getFormattedString(resources: Provider<Resources>, @StringRes id: Int, vararg args: Any?): String =
    StringResolver.resolve(resources, id, *args)
