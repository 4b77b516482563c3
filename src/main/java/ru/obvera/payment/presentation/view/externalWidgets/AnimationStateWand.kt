/*
 * Singleton AnimationType chosen for the content animation when at least one fine exists.
 */
package ru.obvera.payment.presentation.view.externalWidgets

internal object AnimationStateWand : AnimationType()
