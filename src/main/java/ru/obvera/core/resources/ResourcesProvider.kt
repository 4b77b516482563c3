package ru.obvera.core.resources

import android.content.res.Resources
import androidx.annotation.StringRes
import javax.inject.Provider

/** Строка ресурса [id] из ресурсов провайдера. */
fun Provider<Resources>.getString(@StringRes id: Int): String = get().getString(id)
