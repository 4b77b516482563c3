/*
 * Wires the feed API. The component's only dependency, EpguNetworkApi, must supply the Retrofit
 * that FeedApiModule turns into FeedApiService, and Dagger builds FeedRepository through its
 * @Inject constructor. Both are unscoped.
 */
package ru.obvera.feed_api.di

import dagger.Component
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.feed_api.data.network.FeedApiService
import ru.obvera.feed_api.data.repository.FeedRepository

/**
 * What the feed API gives the feed and profile features.
 */
interface FeedApi {
    fun feedRepository(): FeedRepository
}

@Component(dependencies = [EpguNetworkApi::class], modules = [FeedApiModule::class])
interface FeedApiComponent : FeedApi

@Module
class FeedApiModule {
    @Provides
    fun service(retrofit: Retrofit): FeedApiService = retrofit.create(FeedApiService::class.java)
}
