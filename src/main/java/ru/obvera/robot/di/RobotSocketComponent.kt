/*
 * Dagger wiring for the chat assistant socket. The component takes its inputs from the core,
 * analytics, prefs, network and storage APIs, and its single module builds the repository and the
 * socket manager from them. Both provides methods are scoped @Singleton, so one component instance
 * holds one manager and one repository, and the manager's RobotInitUseCase wraps that same
 * repository.
 */
package ru.obvera.robot.di

import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.di.CoreApi
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.robot.service.RobotInitUseCase
import ru.obvera.robot.service.RobotSocketManager
import ru.obvera.robot.service.RobotSocketManagerImpl
import ru.obvera.robot.service.RobotStorageManager
import ru.obvera.robot_api.data.broker.EpguRobotApiService
import ru.obvera.robot_api.data.broker.RobotApiService
import ru.obvera.robot_api.data.broker.RobotRepository
import ru.obvera.robot_api.data.broker.RobotRepositoryImpl
import ru.obvera.robot_api.websockets.ExtraSocketParams
import ru.obvera.robot_api.websockets.SocketOwner
import ru.obvera.storage.data.StorageDao
import ru.obvera.storage.di.StorageApi

/** Что чат-помощник отдаёт другим компонентам: один сокет на приложение. */
interface RobotApi {
    fun robotSocketManager(): RobotSocketManager
    fun robotRepository(): RobotRepository
}

/**
 * Сокет чата-помощника; строит его приложение ([RobotSocketComponentProvider]).
 */
@Singleton
@Component(
    dependencies = [CoreApi::class, AnalyticsApi::class, PrefsApi::class, EpguNetworkApi::class, StorageApi::class],
    modules = [RobotSocketModule::class]
)
/**
 * The generated builder needs every listed dependency interface. Retrofit, Gson, OkHttpClient,
 * both prefs, Session, StorageDao and ConnectionMonitor must be reachable through them, since the
 * module itself provides none of these.
 */
interface RobotSocketComponent : RobotApi

/** Приложение, отдающее [RobotSocketComponent]. */
interface RobotSocketComponentProvider {
    fun provideRobotSocketComponent(): RobotSocketComponent
}

@Module
class RobotSocketModule {

    /**
     * One Retrofit instance backs both service interfaces, so they share its base URL and HTTP
     * client.
     */
    @Provides
    @Singleton
    fun robotRepository(retrofit: Retrofit): RobotRepository =
        RobotRepositoryImpl(retrofit.create(RobotApiService::class.java), retrofit.create(EpguRobotApiService::class.java))

    /**
     * The manager is assembled from four parts: the init use case over the singleton repository, a
     * SocketOwner built from Gson, both prefs, the session and the HTTP client, a
     * RobotStorageManager sharing the same Gson, and the connection monitor.
     */
    @Provides
    @Singleton
    fun robotSocketManager(
        repository: RobotRepository,
        gson: Gson,
        client: OkHttpClient,
        networkPrefs: NetworkPrefs,
        profilePrefs: ProfilePrefs,
        session: Session,
        storageDao: StorageDao,
        connectionMonitor: ConnectionMonitor
    ): RobotSocketManager = RobotSocketManagerImpl(
        RobotInitUseCase(repository),
        SocketOwner(gson, networkPrefs, profilePrefs, session, ExtraSocketParams(client, client)),
        RobotStorageManager(storageDao, gson),
        connectionMonitor
    )
}
