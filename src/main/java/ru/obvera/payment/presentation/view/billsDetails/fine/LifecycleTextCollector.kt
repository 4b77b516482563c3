/*
 * Keeps the title view in step with a string flow while the owner's lifecycle is at least the
 * given state, and restarts TextCollectCoroutine each time that state is reached again.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FineBinding

internal class LifecycleTextCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val binding: FineBinding
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Collection is cancelled when the state is left, and it resumes on re-entry.
        owner.repeatOnLifecycle(state) {
            TextCollectCoroutine(flow, binding).invoke(this)
        }
    }
}
