/*
 * Sends each flow value to IssuedByEmitter, with no lifecycle gating.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.Flow

private suspend fun collectIssuedBy(flow: Flow<String>, fragment: RfPassportEditingFragment) = flow.collect(IssuedByEmitter(fragment))
