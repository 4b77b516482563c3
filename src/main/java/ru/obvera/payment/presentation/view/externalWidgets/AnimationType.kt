/*
 * Closed set of animation choices passed to AmountFormatter.applyAnimation by the informer widget.
 */
package ru.obvera.payment.presentation.view.externalWidgets

internal sealed class AnimationType
