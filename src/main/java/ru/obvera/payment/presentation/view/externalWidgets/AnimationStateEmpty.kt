/*
 * Singleton AnimationType chosen for the content animation when the fine count is negative.
 */
package ru.obvera.payment.presentation.view.externalWidgets

internal object AnimationStateEmpty : AnimationType()
