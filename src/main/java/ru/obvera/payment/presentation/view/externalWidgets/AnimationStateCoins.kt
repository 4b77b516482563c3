/*
 * Singleton AnimationType chosen for the content animation when there are no fines.
 */
package ru.obvera.payment.presentation.view.externalWidgets

internal object AnimationStateCoins : AnimationType()
