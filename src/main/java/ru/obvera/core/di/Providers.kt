package ru.obvera.core.di

/** Приложение, отдающее [CoreApi]. */
interface CoreApiProvider {
    fun provideCoreApi(): CoreApi
}

/** Приложение, отдающее [CoreComponent]. */
interface CoreComponentProvider {
    fun provideCoreComponent(): CoreComponent
}

/** Приложение, отдающее [NavigationApi]. */
interface NavigationApiProvider {
    fun provideNavigationApi(): NavigationApi
}

/** Приложение, отдающее [PushApi]. */
interface PushApiProvider {
    fun providePushApi(): PushApi
}
