/*
 * Exposes the profile repository and interactor, which any component implementing this interface
 * supplies to dependents.
 */
package ru.obvera.profile_api.di

import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.interactor.ProfileInteractor

/**
 * What profile_api gives other components.
 */
interface ProfileApi {
    fun profileRepository(): ProfileRepository
    fun profileInteractor(): ProfileInteractor
}
