package ru.obvera.accountwizard.di

import android.content.Context

/** Даёт экранам мастера подтверждения учётной записи компонент, который строит приложение. */
object AccountWizardInjector {

    val factory = Factory()

    class Factory internal constructor() {
        fun createComponent(context: Context): AccountWizardComponent =
            (context.applicationContext as AccountWizardComponentProvider).provideAccountWizardComponent()
    }
}

/** Приложение, отдающее [AccountWizardComponent]. */
interface AccountWizardComponentProvider {
    fun provideAccountWizardComponent(): AccountWizardComponent
}
