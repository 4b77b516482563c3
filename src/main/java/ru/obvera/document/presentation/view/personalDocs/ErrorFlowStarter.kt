/*
 * Feeds EditBottomMessage values to an ErrorMessageFlowCollector, which also receives the flow
 * itself, while owner stays at least in state.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.uicomponents.data.EditBottomMessage

/**
 * A fresh collector is built each time the lifecycle restarts collection.
 */
private suspend fun startErrorFlow(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<EditBottomMessage>,
    fragment: RfPassportEditingFragment
) = owner.repeatOnLifecycle(state) { flow.collect(ErrorMessageFlowCollector(flow, fragment)) }
