/*
 * Declares the Dagger graph for the stories screens. It takes CoreApi and EpguNetworkApi as
 * component dependencies and binds the StoriesCoordinator instance passed to the factory. It
 * injects the widget, wizard and wizards-pager fragments. Fragments reach the graph through the
 * application object, which has to implement StoriesComponentProvider.
 */
package ru.obvera.stories.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.obvera.core.di.CoreApi
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.stories.navigation.StoriesCoordinator
import ru.obvera.stories.presentation.view.StoryWidgetFragment
import ru.obvera.stories.presentation.view.WizardFragment
import ru.obvera.stories.presentation.view.WizardsPagerFragment

/**
 * Компонент сторис и визардов; строит его приложение ([StoriesComponentProvider]).
 */
@Component(dependencies = [CoreApi::class, EpguNetworkApi::class], modules = [StoriesModule::class])
interface StoriesComponent {

    fun inject(fragment: StoryWidgetFragment)

    fun inject(fragment: WizardFragment)

    fun inject(fragment: WizardsPagerFragment)

    @Component.Factory
    interface Factory {
        // The coordinator is bound as an instance, so every consumer in this graph gets exactly
        // the object passed here.
        fun create(coreApi: CoreApi, networkApi: EpguNetworkApi, @BindsInstance coordinator: StoriesCoordinator): StoriesComponent
    }

    companion object {
        /**
         * Casting applicationContext throws ClassCastException when the application does not
         * implement StoriesComponentProvider.
         */
        fun create(context: Context): StoriesComponent =
            (context.applicationContext as StoriesComponentProvider).provideStoriesComponent()
    }
}

/** Приложение, отдающее [StoriesComponent]. */
interface StoriesComponentProvider {
    fun provideStoriesComponent(): StoriesComponent
}
