/*
 * Returns its three arguments unchanged as a Triple in argument order; the class holds no state of
 * its own.
 */
package ru.obvera.profile.presentation.viewModel.access

import ru.obvera.core.utils.resource.Resource

/**
 * Объединяет три значения состояния в [Triple].
 */
internal class ConsentStateCombiner {

    suspend fun combineState(
        isAccepted: Boolean,
        resource: Resource<Boolean>,
        uiState: ConsentViewModel.ConsentButtonState
    ) = Triple(isAccepted, resource, uiState)
}
