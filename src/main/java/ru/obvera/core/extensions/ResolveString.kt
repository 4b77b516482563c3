package ru.obvera.core.extensions

import android.content.res.Resources
import androidx.annotation.StringRes
import javax.inject.Provider

/** Строка [id] из ресурсов провайдера [resources]. */
fun resolveString(resources: Provider<Resources>, @StringRes id: Int): String = resources.get().getString(id)
