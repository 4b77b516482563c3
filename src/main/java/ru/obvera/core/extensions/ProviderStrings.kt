package ru.obvera.core.extensions

import android.content.res.Resources
import androidx.annotation.StringRes
import javax.inject.Provider

/** Строка [id] из ресурсов, которые отдаёт провайдер. */
fun Provider<Resources>.string(@StringRes id: Int): String = get().getString(id)

fun Provider<Resources>.getString(@StringRes id: Int, vararg args: Any): String = get().getString(id, *args)
