/*
 * Builds the two side-authorization view models from the same six dependencies. The coordinators
 * come from the component factory, and the interactor and repository come from SideAuthApi.
 * Neither provider is scoped, so every injection gets a new view model instance.
 */
package ru.obvera.sideauthorization.di

import dagger.Module
import dagger.Provides
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.core.connectionstate.ConnectionState
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.sideauthorization.presentation.viewmodel.FinishSideAuthViewModel
import ru.obvera.sideauthorization.presentation.viewmodel.RequestScopesOrPermissionsViewModel
import ru.obvera.sideauthorization_api.data.SideAuthRepository
import ru.obvera.sideauthorization_api.domain.SideAuthInteractor
import ru.obvera.twofactorauth.coordinator.ConfirmationCoordinator

@Module
class SideAuthModule {

    @Provides
    fun finishViewModel(
        interactor: SideAuthInteractor,
        authCoordinator: AuthCoordinator,
        confirmationCoordinator: ConfirmationCoordinator,
        connectionState: ConnectionState,
        profileCoordinator: ProfileCoordinator,
        repository: SideAuthRepository,
    ) = FinishSideAuthViewModel(interactor, authCoordinator, confirmationCoordinator, connectionState, profileCoordinator, repository)

    /**
     * Takes the same dependencies, in the same order, as finishViewModel.
     */
    @Provides
    fun requestViewModel(
        interactor: SideAuthInteractor,
        authCoordinator: AuthCoordinator,
        confirmationCoordinator: ConfirmationCoordinator,
        connectionState: ConnectionState,
        profileCoordinator: ProfileCoordinator,
        repository: SideAuthRepository,
    ) = RequestScopesOrPermissionsViewModel(interactor, authCoordinator, confirmationCoordinator, connectionState, profileCoordinator, repository)
}
