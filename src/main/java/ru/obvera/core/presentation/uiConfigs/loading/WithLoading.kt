/*
 * Runs a suspend block while the default loading state is shown.
 */
package ru.obvera.core.presentation.uiConfigs.loading

/** Выполняет [block], показывая индикатор загрузки. */
suspend fun <T> UiConfigurable.withLoading(block: suspend () -> T): T {
    LoadingIndicator.show(this)
    return try {
        block()
    } finally {
        // Runs in finally, so loading is cleared even when the block throws or is cancelled.
        LoadingIndicator.hide(this)
    }
}
