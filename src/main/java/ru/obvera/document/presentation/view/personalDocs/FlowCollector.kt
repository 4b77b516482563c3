/*
 * Generic counterpart that collects a flow of any type into a LifecycleEmitter built for the
 * fragment.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.Flow

suspend inline fun <T> FlowCollector(
    flow: Flow<T>,
    fragment: SnilsEditingV2Fragment
) {
    flow.collect(LifecycleEmitter(fragment))
}
