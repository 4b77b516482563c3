/*
 * Lists the objects the host application must hand to the authorization graph.
 * AuthorizationComponentHolder gets the implementation by casting the application context to
 * Provider. Dagger then turns each method into a binding that the view models in
 * AuthorizationModule can request.
 */
package ru.obvera.authorization.di

import androidx.appcompat.app.AppCompatActivity
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.disclaimer_api.data.DisclaimerRepository
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.interactor.ProfileInteractor
import ru.obvera.region_api.RegionRepository

/**
 * Что модуль авторизации получает от приложения: координатор и репозитории api-модулей.
 */
interface AuthorizationDependencies {
    fun authCoordinator(): AuthCoordinator
    fun authRepository(): AuthRepository
    fun disclaimerRepository(): DisclaimerRepository
    fun profileRepository(): ProfileRepository
    fun profileInteractor(): ProfileInteractor
    fun regionRepository(): RegionRepository

    /** Текущая активити (диалог сканера QR) */
    fun activity(): AppCompatActivity

    /** Реализуется приложением */
    interface Provider {
        /**
         * Called on every build of the component, so each rebuild after releaseComponent asks the
         * application again.
         */
        fun provideAuthorizationDependencies(): AuthorizationDependencies
    }
}
