/*
 * Supplies the two fragment view models to TwoFactorAuthComponent. The coordinators come from the
 * component factory, while Context, the repositories, the interactor and ProfilePrefs must be
 * exposed by its dependency components.
 */
package ru.obvera.twofactorauth.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.sideauthorization_api.data.ConfirmationRepository
import ru.obvera.sideauthorization_api.data.SideAuthRepository
import ru.obvera.sideauthorization_api.domain.SideAuthInteractor
import ru.obvera.twofactorauth.coordinator.ConfirmationCoordinator
import ru.obvera.twofactorauth.presentation.viewmodel.SmsCodeViewModel
import ru.obvera.twofactorauth.presentation.viewmodel.TwoFactorAuthGuideViewModel

@Module
class TwoFactorAuthModule {

    /**
     * There is no scope annotation, so each injection calls this method and creates a new
     * TwoFactorAuthGuideViewModel.
     */
    @Provides
    fun guideViewModel(
        context: Context,
        authCoordinator: AuthCoordinator,
        repository: ConfirmationRepository,
        confirmationCoordinator: ConfirmationCoordinator,
        interactor: SideAuthInteractor,
        profilePrefs: ProfilePrefs,
        sideAuthRepository: SideAuthRepository,
    ) = TwoFactorAuthGuideViewModel(
        context, authCoordinator, repository, confirmationCoordinator, interactor, profilePrefs, sideAuthRepository
    )

    /**
     * Unlike the guide view model, this one takes neither Context nor ProfilePrefs.
     */
    @Provides
    fun smsCodeViewModel(
        authCoordinator: AuthCoordinator,
        confirmationCoordinator: ConfirmationCoordinator,
        interactor: SideAuthInteractor,
        repository: ConfirmationRepository,
        sideAuthRepository: SideAuthRepository,
    ) = SmsCodeViewModel(authCoordinator, confirmationCoordinator, interactor, repository, sideAuthRepository)
}
