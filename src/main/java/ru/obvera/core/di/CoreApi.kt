package ru.obvera.core.di

import android.content.Context
import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import ru.obvera.core.appLocker.AppLocker
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.connectionstate.ConnectionState
import ru.obvera.core.map.MapController

/**
 * Зависимости core, которые получают компоненты модулей (dependencies = [CoreApi::class]).
 * Их даёт [CoreModule]; компоненту приложения нужна привязка Context (контекст приложения).
 */
interface CoreApi {
    fun context(): Context
    fun resources(): Resources
    fun applicationScope(): CoroutineScope
    fun connectionMonitor(): ConnectionMonitor
    fun connectionState(): ConnectionState
    fun appLocker(): AppLocker
    fun mapController(): MapController
}
