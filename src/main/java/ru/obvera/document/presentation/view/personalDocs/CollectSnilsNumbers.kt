/*
 * Passes every SnilsData value, null included, from the flow to a SnilsNumberEmitter for the
 * fragment.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Observer для номеров СНИЛС.
 */
internal suspend inline fun LifecycleOwner.collectSnilsNumbers(
    state: Lifecycle.State,
    flow: Flow<SnilsData?>,
    fragment: SnilsEditingV2Fragment,
) = repeatOnLifecycle(state) {
    // A fresh emitter is built each time repeatOnLifecycle restarts this block.
    flow.collect(SnilsNumberEmitter(fragment))
}
