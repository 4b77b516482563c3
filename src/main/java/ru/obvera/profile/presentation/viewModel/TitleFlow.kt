/*
 * Maps each Boolean from the upstream flow to a title string: the view model's titleRes picks a
 * resource id, and resourcesProvider resolves it.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TitleFlow(
    private val upstream: Flow<Boolean>,
    private val model: EmailViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect {
            collector.emit(
                model.resourcesProvider.get().getString(model.titleRes(it))
            )
        }
    }
}
