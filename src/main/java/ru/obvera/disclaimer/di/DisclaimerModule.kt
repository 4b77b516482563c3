/*
 * Builds the four disclaimer view models for DisclaimerComponent, each from the repository,
 * preferences and coordinator it needs. No provider method is scoped, so every injection creates a
 * new view model instance, and two fragments never share one through this module.
 */
package ru.obvera.disclaimer.di

import dagger.Module
import dagger.Provides
import ru.obvera.disclaimer.coordinator.DisclaimerCoordinator
import ru.obvera.disclaimer.presentation.viewModel.DisclaimerMainViewModelWidget
import ru.obvera.disclaimer.presentation.viewModel.DisclaimerNaViewModelWidget
import ru.obvera.disclaimer.presentation.viewModel.DisclaimerServiceTargetViewModelWidget
import ru.obvera.disclaimer.presentation.viewModel.DisclaimerViewModel
import ru.obvera.disclaimer_api.data.DisclaimerRepository
import ru.obvera.prefs.disclaimer.DisclaimerPrefs
import ru.obvera.prefs.profile.ProfilePrefs

@Module
class DisclaimerModule {

    /**
     * The only view model given the coordinator, which the component factory binds as an instance.
     */
    @Provides
    fun disclaimerViewModel(coordinator: DisclaimerCoordinator, disclaimerPrefs: DisclaimerPrefs) =
        DisclaimerViewModel(coordinator, disclaimerPrefs)

    @Provides
    fun mainViewModel(repository: DisclaimerRepository, disclaimerPrefs: DisclaimerPrefs) =
        DisclaimerMainViewModelWidget(repository, disclaimerPrefs)

    @Provides
    fun naViewModel(repository: DisclaimerRepository) = DisclaimerNaViewModelWidget(repository)

    @Provides
    fun serviceTargetViewModel(
        repository: DisclaimerRepository,
        disclaimerPrefs: DisclaimerPrefs,
        profilePrefs: ProfilePrefs,
    ) = DisclaimerServiceTargetViewModelWidget(repository, disclaimerPrefs, profilePrefs)
}
