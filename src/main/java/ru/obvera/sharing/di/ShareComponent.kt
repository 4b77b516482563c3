/*
 * Builds the dependency graph for the share dialog from the core and analytics APIs plus a
 * SharingCoordinator, and injects the dialog. Callers get the component from the application,
 * which must implement ShareComponentProvider.
 */
package ru.obvera.sharing.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.core.di.CoreApi
import ru.obvera.sharing.navigation.SharingCoordinator
import ru.obvera.sharing.presentation.view.ShareCommonBottomSheetDialog
import ru.obvera.sharing.presentation.viewModel.ShareCommonBottomSheetDialogViewModel

/**
 * Компонент окна «Поделиться»; строит его приложение ([ShareComponentProvider]).
 */
@Component(dependencies = [CoreApi::class, AnalyticsApi::class], modules = [ShareModule::class])
interface ShareComponent {

    fun inject(dialog: ShareCommonBottomSheetDialog)

    @Component.Factory
    interface Factory {
        // The coordinator is bound as an instance, so ShareModule can receive it without a
        // provider of its own.
        fun create(coreApi: CoreApi, analyticsApi: AnalyticsApi, @BindsInstance coordinator: SharingCoordinator): ShareComponent
    }

    companion object {
        /**
         * Casting the application context throws ClassCastException if the application does not
         * implement ShareComponentProvider.
         */
        fun create(context: Context): ShareComponent =
            (context.applicationContext as ShareComponentProvider).provideShareComponent()
    }
}

/** Приложение, отдающее [ShareComponent]. */
interface ShareComponentProvider {
    fun provideShareComponent(): ShareComponent
}

@Module
class ShareModule {

    /**
     * Unscoped, so each injection builds a new view model.
     */
    @Provides
    fun shareViewModel(coordinator: SharingCoordinator, analyticsManager: AnalyticsManager) =
        ShareCommonBottomSheetDialogViewModel(coordinator, analyticsManager)
}
