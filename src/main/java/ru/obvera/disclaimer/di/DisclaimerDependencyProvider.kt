/*
 * Gets the disclaimer component from the application context, which must implement
 * DisclaimerComponent.Provider or the cast throws ClassCastException.
 */
package ru.obvera.disclaimer.di

import android.content.Context

/**
 * Компонент модуля из приложения.
 */
object DisclaimerDependencyProvider {

    fun getComponent(context: Context): DisclaimerComponent =
        (context.applicationContext as DisclaimerComponent.Provider).provideDisclaimerComponent()
}
