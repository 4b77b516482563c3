/*
 * Routes each string from flow into SeriesNumberEmitter while owner is at least in state; the call
 * suspends until owner is destroyed.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun startSeriesNumber(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<String>,
    fragment: RfPassportEditingFragment
) = owner.repeatOnLifecycle(state) { flow.collect(SeriesNumberEmitter(fragment)) }
