package ru.obvera.sideauthorization_api.di

import ru.obvera.sideauthorization_api.data.ConfirmationRepository
import ru.obvera.sideauthorization_api.data.SideAuthRepository
import ru.obvera.sideauthorization_api.domain.SideAuthInteractor

/**
 * What the side-authorization API gives the sign-in and confirmation screens; one repository
 * keeps the client's request for all of them.
 */
interface SideAuthApi {
    fun sideAuthRepository(): SideAuthRepository
    fun sideAuthInteractor(): SideAuthInteractor
    fun confirmationRepository(): ConfirmationRepository
}
