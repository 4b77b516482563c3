/*
 * Ties third-field collection to the owner's lifecycle by running ThirdFieldFlowCollector inside
 * repeatOnLifecycle.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class ThirdFieldLaunchCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: RfPassportEditingFragment
) {
    suspend operator fun invoke() {
        // Collection starts each time the owner reaches state and is cancelled when it drops below
        // it; invoke returns only once the owner is destroyed.
        owner.repeatOnLifecycle(state) {
            ThirdFieldFlowCollector(flow, fragment)()
        }
    }
}
