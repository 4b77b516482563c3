/*
 * Supplies the stories repository and the three view models to StoriesComponent. The repository
 * wraps a Retrofit-created StoriesApiService. Retrofit, Context and Resources must be exposed by
 * the component's dependencies, and the coordinator comes from the factory. No provider here is
 * scoped, so each request builds a new instance.
 */
package ru.obvera.stories.di

import android.content.Context
import android.content.res.Resources
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import retrofit2.Retrofit
import ru.obvera.stories.navigation.StoriesCoordinator
import ru.obvera.stories.presentation.viewmodel.StoriesWidgetViewModel
import ru.obvera.stories.presentation.viewmodel.WizardViewModel
import ru.obvera.stories.presentation.viewmodel.WizardsPagerViewModel
import ru.obvera.stories_api.data.StoriesApiService
import ru.obvera.stories_api.data.StoriesRepository
import ru.obvera.stories_api.data.StoriesRepositoryImpl

@Module
class StoriesModule {

    /**
     * Each time a repository is provided, a new StoriesApiService proxy is created from the shared
     * Retrofit.
     */
    @Provides
    fun storiesRepository(retrofit: Retrofit): StoriesRepository =
        StoriesRepositoryImpl(retrofit.create(StoriesApiService::class.java))


    @Provides
    fun storiesWidgetViewModel(context: Context, repository: StoriesRepository, coordinator: StoriesCoordinator) =
        StoriesWidgetViewModel(context, repository, coordinator)

    @Provides
    fun wizardsPagerViewModel(resources: Provider<Resources>, repository: StoriesRepository, coordinator: StoriesCoordinator) =
        WizardsPagerViewModel(resources, repository, coordinator)

    @Provides
    fun wizardViewModel(repository: StoriesRepository, coordinator: StoriesCoordinator, resources: Provider<Resources>) =
        WizardViewModel(repository, coordinator, resources)
}
