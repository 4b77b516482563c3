/*
 * Gives LoadingIndicator a second name; calls through LoadingUi reach the same object.
 */
package ru.obvera.core.presentation.uiConfigs.loading

typealias LoadingUi = LoadingIndicator
