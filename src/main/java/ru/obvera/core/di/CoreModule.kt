/*
 * Builds core's shared objects for the app component from the application Context. The scope, the
 * network watchers and the locker are singletons; resources and the map controller are made fresh
 * on each injection.
 */
package ru.obvera.core.di

import android.content.Context
import android.content.res.Resources
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ru.obvera.core.appLocker.AppLocker
import ru.obvera.core.appLocker.AppLockerImpl
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.connectionstate.ConnectionState
import ru.obvera.core.map.MapController
import ru.obvera.core.map.MapControllerImpl

/**
 * Привязки core для компонента приложения.
 */
@Module
class CoreModule {

    /** Живёт, пока жив процесс; один упавший потомок не отменяет остальные. */
    @Provides
    @Singleton
    fun applicationScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @Provides
    fun resources(context: Context): Resources = context.resources

    /**
     * A single instance means every user shares the same callback and flow.
     */
    @Provides
    @Singleton
    fun connectionMonitor(context: Context): ConnectionMonitor = ConnectionMonitor(context)

    @Provides
    @Singleton
    fun connectionState(context: Context): ConnectionState = ConnectionState(context)

    /**
     * Singleton, so unlock cancels the countdown armed by lock from any caller.
     */
    @Provides
    @Singleton
    fun appLocker(): AppLocker = AppLockerImpl()

    /**
     * Each injection gets a new controller, built on the application context rather than an
     * activity.
     */
    @Provides
    fun mapController(context: Context): MapController = MapControllerImpl(context.applicationContext)
}
